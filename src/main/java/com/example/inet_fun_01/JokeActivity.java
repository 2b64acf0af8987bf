package com.example.inet_fun_01;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

//Diese Klasse ist die Klasse für den Witze Tab. Dieses übernimmt die Funktion für die Datenbank und buttons.
public class JokeActivity extends AppCompatActivity implements JokeAdapter.OnJokeListener {
    private RecyclerView recyclerView;
    private List<Joke> jokeList;
    private JokeAdapter jokeAdapter;
    private String joke_id;
    DatabaseReference db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joke);
        setTitle("Joke Activity");

        //RecyclerView der Witze Tab
        recyclerView = findViewById(R.id.rvJoke);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //Liste für die Witze
        jokeList = new ArrayList<>();
        // The adapter holds this same list object, so rows update by filling jokeList and calling
        // notifyDataSetChanged; assigning a new list here would detach it from the adapter.
        jokeAdapter = new JokeAdapter(this, jokeList, this);
        recyclerView.setAdapter(this.jokeAdapter);

        //Button für einen neuen Witz
        findViewById(R.id.btn_joke_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(JokeActivity.this, JokeNewActivity.class));
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();

        db = FirebaseDatabase.getInstance().getReference("Joke");

        //Witz wird nach TimeStamp sortiert und in der Datenbank abgefragt
        Query query = FirebaseDatabase.getInstance().getReference("Joke").orderByChild("joke_TimeStamp");
        // Loading in onResume rather than onCreate fetches again each time the screen returns to
        // the front, for example after JokeNewActivity finishes. A single-value listener reads
        // once and does not follow later changes.
        query.addListenerForSingleValueEvent(valueEventListener);
    }

    @Override
    public void onJokeClick(String joke_ID, String joke_email) {
    }

    //Mit der ValueEventListener werden die Witze aus der Datenbank abgefragt.
    ValueEventListener valueEventListener = new ValueEventListener() {
        // Clearing first keeps repeated resumes from stacking duplicate rows. Children arrive in
        // joke_TimeStamp text order (the name the getter is stored under), and the list keeps it.
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            //Liste wird gelescht
            jokeList.clear();

            //Spalte wird abgefragt und in der Liste gespeichert
            for (DataSnapshot ds : snapshot.getChildren()) {
                Joke joke = ds.getValue(Joke.class);
                jokeList.add(joke);
            }

            //Daten wird angezeigt
            jokeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            //Datenbankfehler anzeigen
            Toast.makeText(JokeActivity.this, "DatabaseError: " + databaseError.getMessage(), Toast.LENGTH_LONG).show();
        }
    };
}
