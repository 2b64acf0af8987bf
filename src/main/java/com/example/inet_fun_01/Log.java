package com.example.inet_fun_01;

//Diese Klasse ist die Klasse Log. Aus den Bestandteilen dieser Klasse wird später die Daten aus der Datenbank mit der View des Fensters verbunden.
public class Log {
    /**
     * Inside this package the simple name Log means this class, not android.util.Log; code here
     * that needs Android logging must import or qualify android.util.Log.
     */
    String Log_ID;
    String Log_email;
    String Log_Message;
    String Log_TimeStamp;

    /**
     * This empty constructor allows reflective mapping from snapshots.
     */
    public Log(){}

    public Log(String logID, String log_email, String log_Message, String log_TimeStamp) {
        Log_ID = logID;
        Log_email = log_email;
        Log_Message = log_Message;
        Log_TimeStamp = log_TimeStamp;
    }

    public String getLog_ID() {
        return Log_ID;
    }

    public void setLog_ID(String logID) {
        Log_ID = logID;
    }

    public String getLog_email() {
        return Log_email;
    }

    public void setLog_email(String log_email) {
        Log_email = log_email;
    }

    public String getLog_Message() {
        return Log_Message;
    }

    public void setLog_Message(String log_Message) {
        Log_Message = log_Message;
    }

    public String getLog_TimeStamp() {
        return Log_TimeStamp;
    }

    public void setLog_TimeStamp(String log_TimeStamp) {
        Log_TimeStamp = log_TimeStamp;
    }
}
