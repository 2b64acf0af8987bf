package com.example.inet_fun_01;

//Diese Klasse ist die Klasse Game. Aus den Bestandteilen dieser Klasse wird später die Daten aus der Datenbank mit der View des Fensters verbunden.
public class Game {
    /**
     * The public empty constructor and the getter and setter pairs let Firebase's
     * DataSnapshot.getValue build this object by reflection; keep both when adding fields.
     */
    String Game_ID;
    String Game_email;
    /**
     * An object made by the empty constructor has score 0 and null strings until the setters run.
     */
    int  Game_Score;
    /**
     * Timestamps are kept as Strings, so sorting by them compares text character by character, not
     * points in time.
     */
    String Game_Start_TimeStamp;
    String Game_End_TimeStamp;

    //Standard Konstruktor
    public Game(){}

    //Standard Konstruktor mit Parameter
    public Game(String game_ID, String game_email, int game_Score, String game_Start_TimeStamp, String game_End_TimeStamp) {
        Game_ID = game_ID;
        Game_email = game_email;
        Game_Score = game_Score;
        Game_Start_TimeStamp = game_Start_TimeStamp;
        Game_End_TimeStamp = game_End_TimeStamp;
    }

    //Getters und Setters für Game_ID
    public String getGame_ID() {
        return Game_ID;
    }
    public void setGame_ID(String game_ID) {
        Game_ID = game_ID;
    }

    //Getters und Setters für Game_email
    public String getGame_email() {
        return Game_email;
    }

    public void setGame_email(String game_email) {
        Game_email = game_email;
    }

    //Getters und Setters für Game_Score
    public int getGame_Score() {
        return Game_Score;
    }

    public void setGame_Score(int game_Score) {
        Game_Score = game_Score;
    }

    //Getters und Setters für Game_Start_TimeStamp
    public String getGame_Start_TimeStamp() {
        return Game_Start_TimeStamp;
    }

    public void setGame_Start_TimeStamp(String game_Start_TimeStamp) {
        Game_Start_TimeStamp = game_Start_TimeStamp;
    }

    //Getters und Setters für Game_End_TimeStamp
    public String getGame_End_TimeStamp() {
        return Game_End_TimeStamp;
    }

    public void setGame_End_TimeStamp(String game_End_TimeStamp) {
        Game_End_TimeStamp = game_End_TimeStamp;
    }
}
