package com.example.inet_fun_01;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.inet_fun_01.ui.home.HomeFragment;

//Diese Klasse ist die Startklasse. Sie zeigt den Startbildschirm und öffnet die anderen Fenster.
public class MainActivity extends AppCompatActivity implements HomeFragment.OnHomeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new HomeFragment())
                    .commit();
        }
    }

    //Anmeldungsfenster öffnen
    @Override
    public void onRegister() {
        startActivity(new Intent(this, Login.class));
    }

    //Witze Tab öffnen
    @Override
    public void onFavorite() {
        startActivity(new Intent(this, JokeActivity.class));
    }
}
