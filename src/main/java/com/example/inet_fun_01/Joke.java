package com.example.inet_fun_01;

//Diese Klasse ist die Klasse Joke. Aus den Bestandteilen dieser Klasse wird später die Daten aus der Datenbank mit der View des Fensters verbunden.
public class Joke {
    /**
     * JokeActivity reads instances with DataSnapshot.getValue(Joke.class), which needs the empty
     * constructor below and these getter and setter pairs.
     */
    String Joke_ID;
    String Joke_email;
    String Joke_Message;
    int  Joke_Score;
    /**
     * JokeNewActivity fills this with the pattern "yyyy.MM.dd HH:mm:ss", and JokeActivity orders
     * the list by this text, stored under "joke_TimeStamp".
     */
    String Joke_TimeStamp;

    public Joke(){}

    public Joke(String joke_ID, String joke_email, String joke_Message, int joke_Score, String joke_TimeStamp) {
        Joke_ID = joke_ID;
        Joke_email = joke_email;
        Joke_Message = joke_Message;
        Joke_Score = joke_Score;
        Joke_TimeStamp = joke_TimeStamp;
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
}
