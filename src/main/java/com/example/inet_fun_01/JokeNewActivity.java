package com.example.inet_fun_01;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

//Diese Klasse ist die Klasse für die neue Witze in den Datenbank zu legen.
public class JokeNewActivity extends AppCompatActivity {
    EditText et_joke_id;
    EditText et_joke_email;
    EditText et_joke_message;
    EditText et_joke_score;
    EditText et_joke_timestamp;
    Button btn_joke_save;
    Joke joke;
    DatabaseReference database;
    public FirebaseUser mFirebaseUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joke_new);

        //Veraueit Variabel auf die Elleman UI
        et_joke_id = findViewById(R.id.et_joke_id);
        et_joke_email = findViewById(R.id.et_joke_email);
        et_joke_message = findViewById(R.id.et_joke_message);
        et_joke_score = findViewById(R.id.et_joke_score);
        et_joke_timestamp = findViewById(R.id.et_joke_timestamp);

        btn_joke_save = findViewById(R.id.btn_joke_save);

        //Überprüfen ob User angemeldet ist
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // This only shows a toast and the screen stays open. The save handler reads
        // mFirebaseUser's email, so without a user who was signed in when this screen opened it
        // shows the toast again and saves nothing.
        if (mFirebaseUser == null) {
            Toast.makeText(this, "You are not loged in", Toast.LENGTH_SHORT).show();
        }

        btn_joke_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFirebaseUser == null) {
                    Toast.makeText(JokeNewActivity.this, "You are not loged in", Toast.LENGTH_SHORT).show();
                    return;
                }
                //Timestamp wird generiert
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                // Year first and the 0 to 23 hour, so the text order of these stamps is the
                // order in time.
                String Joke_TimeStamp = sdf.format(new Date());

                //String in Int umwandeln
                String Joke_Score = et_joke_score.getText().toString();
                // An empty or non-numeric score field is marked and nothing is saved.
                int myJoke_Score;
                try {
                    myJoke_Score = Integer.parseInt(Joke_Score);
                } catch (NumberFormatException e) {
                    et_joke_score.setError("Please enter a whole number");
                    et_joke_score.requestFocus();
                    return;
                }

                //Datenbank
                database = FirebaseDatabase.getInstance().getReference("Joke");
                Joke joke = new Joke(et_joke_id.getText().toString(),
                        mFirebaseUser.getEmail().toString(),
                        et_joke_message.getText().toString(),
                        myJoke_Score,
                        Joke_TimeStamp);

                //Legt ein neue Witz in den Datenbank
                if (!(et_joke_id.getText().toString().equals(""))) {
                    joke.setJoke_ID(et_joke_id.getText().toString());
                } else {
                    //Keine ID angegeben, neue ID von Firebase holen
                    String id = database.push().getKey();
                    // push().getKey() makes a unique key locally without writing anything.
                    joke.setJoke_ID(id);
                }
                // A typed ID that already exists overwrites that joke.
                try {
                    database.child(joke.getJoke_ID()).setValue(joke);
                } catch (DatabaseException e) {
                    et_joke_id.setError("The ID must not contain '.', '#', '$', '[' or ']'");
                    et_joke_id.requestFocus();
                    return;
                }

                // setValue is asynchronous; the screen closes without waiting for the write to
                // finish.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
