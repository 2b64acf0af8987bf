/*
 * Plain data holder for a favourited joke: the five Joke fields plus a Fav_ID and a Fav_email,
 * with no logic beyond getters and setters.
 */
package com.example.inet_fun_01;

//Diese Klasse ist die Klasse Joke_Favourite. Aus den Bestandteilen dieser Klasse wird später die Daten aus der Datenbank mit der View des Fensters verbunden.
public class Joke_Favourite {
    String Joke_ID;
    String Joke_email;
    String Joke_Message;
    int  Joke_Score;
    String Joke_TimeStamp;
    String Joke_Fav_ID;
    String Joke_Fav_email;

    /**
     * Firebase's class mapping, used with Joke in JokeActivity, builds objects through this empty
     * constructor and then fills them through the setters.
     */
    public Joke_Favourite(){}

    /**
     * Takes the values in field order and checks nothing, so null IDs or emails are stored as
     * given.
     */
    public Joke_Favourite(String joke_ID, String joke_email, String joke_Message, int joke_Score, String joke_TimeStamp, String joke_Fav_ID, String joke_Fav_email) {
        Joke_ID = joke_ID;
        Joke_email = joke_email;
        Joke_Message = joke_Message;
        Joke_Score = joke_Score;
        Joke_TimeStamp = joke_TimeStamp;
        Joke_Fav_ID = joke_Fav_ID;
        Joke_Fav_email = joke_Fav_email;
    }

    public String getJoke_ID() {
        return Joke_ID;
    }

    public void setJoke_ID(String joke_ID) {
        Joke_ID = joke_ID;
    }

    public String getJoke_email() {
        return Joke_email;
    }

    public void setJoke_email(String joke_email) {
        Joke_email = joke_email;
    }

    public String getJoke_Message() {
        return Joke_Message;
    }

    public void setJoke_Message(String joke_Message) {
        Joke_Message = joke_Message;
    }

    public int getJoke_Score() {
        return Joke_Score;
    }

    public void setJoke_Score(int joke_Score) {
        Joke_Score = joke_Score;
    }

    public String getJoke_TimeStamp() {
        return Joke_TimeStamp;
    }

    public void setJoke_TimeStamp(String joke_TimeStamp) {
        Joke_TimeStamp = joke_TimeStamp;
    }

    /**
     * Firebase stores this under the getter name with its first letter lowered, "joke_Fav_ID", in
     * the same way Joke's timestamp is kept under the "joke_TimeStamp" key that JokeActivity sorts
     * by.
     */
    public String getJoke_Fav_ID() {
        return Joke_Fav_ID;
    }

    public void setJoke_Fav_ID(String joke_Fav_ID) {
        Joke_Fav_ID = joke_Fav_ID;
    }

    public String getJoke_Fav_email() {
        return Joke_Fav_email;
    }

    public void setJoke_Fav_email(String joke_Fav_email) {
        Joke_Fav_email = joke_Fav_email;
    }
}
