/*
 * Lets a user sign in, register or sign out through Firebase Authentication. onCreate reads the
 * current user once. It then shows either the email and password form with sign-in and sign-up
 * buttons, or the signed-in email with only a sign-out button. Sign-in and sign-up check that both
 * fields are filled, then call Firebase asynchronously and close the screen only on success.
 * Sign-out closes it at once. Each way out sets RESULT_CANCELED.
 */
package com.example.inet_fun_01;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

//Diese Klasse ist die Klasse für den Anmeldungsfenster
public class Login extends AppCompatActivity {
    public Global global;
    FirebaseAuth.AuthStateListener mAuthStateListener;
    FirebaseAuth mFirebaseAuth;
    /**
     * Read only in onCreate, so it holds the user at the moment this screen opened and is not
     * refreshed after a later sign-in or sign-out here.
     */
    FirebaseUser mFirebaseUser;
    private TextView text_login;
    private TextView tvLogineMail;
    private TextView tvLoginPassword;
    private EditText etEmail;
    private EditText etPassword;
    private Button butSignIn;
    private Button butSignUp;
    private Button butSignOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("Anmeldung");

        //Veraueit Variabel auf die Elleman UI
        text_login = findViewById(R.id.text_login);
        tvLogineMail = findViewById(R.id.tvLogineMail);
        tvLoginPassword = findViewById(R.id.tvLoginPassword);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        butSignIn = findViewById(R.id.butSignIn);
        butSignUp = findViewById(R.id.butSignUp);
        butSignOut = findViewById(R.id.butSignOut);

        //Überprüfen ob User angemeldet ist
        mFirebaseAuth = FirebaseAuth.getInstance();
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        // This branch decides the whole layout. The two branches give the same seven views
        // opposite visibility, so a view added to the form must be set in both.
        if(mFirebaseUser != null){
            Toast.makeText(Login.this,"Sie sind angemeldet.",Toast.LENGTH_SHORT).show();
            //Für angemeldete Leute

            // Wenn User schon angemeldet ist, werden Eingabefelder und Anmelde-Buttons ausgeblendet
            text_login.setText(mFirebaseUser.getEmail().toString());
            tvLogineMail.setVisibility(View.GONE);
            tvLoginPassword.setVisibility(View.GONE);
            butSignIn.setVisibility(View.GONE);
            butSignUp.setVisibility(View.GONE);
            butSignOut.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.GONE);
            etPassword.setVisibility(View.GONE);
        }
        else{
            Toast.makeText(Login.this,"Sie sind nicht angemeldet.",Toast.LENGTH_SHORT).show();
            //Für nicht angemeldete Leute
            // Wenn User nicht angemeldet ist, erscheinen alle Beschriftungen und EditText
            text_login.setText("");
            tvLogineMail.setVisibility(View.VISIBLE);
            tvLoginPassword.setVisibility(View.VISIBLE);
            butSignIn.setVisibility(View.VISIBLE);
            butSignUp.setVisibility(View.VISIBLE);
            butSignOut.setVisibility(View.GONE);
            etEmail.setVisibility(View.VISIBLE);
            etPassword.setVisibility(View.VISIBLE);
        }
        //Anmeldungs Button
        butSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //In Variable Speichern
                String email = etEmail.getText().toString();
                String pwd = etPassword.getText().toString();
                // Email is checked before password, so with both empty only the email field gets
                // an error and focus. No network call is made until both fields hold text.
                if (email.isEmpty()) {
                    etEmail.setError("Bitte geben Sie Ihre Email Adresse ein!");
                    etEmail.requestFocus();

                } else if (pwd.isEmpty()) {
                    etPassword.setError("Bitte geben Sie Ihr Passwort ein!");
                    etPassword.requestFocus();
                } else {
                    //Authentifizierungsmanager
                    mFirebaseAuth.signInWithEmailAndPassword(email, pwd).addOnCompleteListener(Login.this, new OnCompleteListener<AuthResult>() {
                        // Because the activity is passed to addOnCompleteListener, this callback
                        // runs on the main thread and is dropped if the activity stops first, so
                        // the finish below cannot run after the screen is left.
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            //Anmeldung wird überprüft
                            if (!task.isSuccessful()) {
                                // The task's exception is not shown, so a wrong password, an
                                // unknown account and a network failure all give this same message
                                // and leave the form open.
                                Toast.makeText(getApplicationContext(), "Anmeldung ist fehlgeschlagen, Bitte nochmal versuchen!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "Anmeldung war erfolgreich!", Toast.LENGTH_SHORT).show();
                                // Registration and sign-out set the same result code, so from it a
                                // caller learns only that the screen closed, not which action
                                // succeeded.
                                setResult(RESULT_CANCELED);
                                finish();
                            }
                        }
                    });
                }
            }
        });

        // Validates exactly as sign-in does; only the Firebase call and the messages differ.
        butSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //In Variable Speichern
                String email = etEmail.getText().toString();
                String pwd = etPassword.getText().toString();
                if (email.isEmpty()) {
                    etEmail.setError("Bitte geben Sie Ihre Email Adresse ein!");
                    etEmail.requestFocus();

                } else if (pwd.isEmpty()) {
                    etPassword.setError("Bitte geben Sie Ihr Passwort ein!");
                    etPassword.requestFocus();
                } else {
                    // On success Firebase also signs the new account in, so after registration the
                    // current user is the new email.
                    mFirebaseAuth.createUserWithEmailAndPassword(email, pwd).addOnCompleteListener(Login.this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            //Registrierung wird überprüft
                            if (!task.isSuccessful()) {
                                Toast.makeText(getApplicationContext(), "Registrierung ist fehlgeschlagen, Bitte nochmal versuchen!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "Registrierung war erfolgreich!", Toast.LENGTH_SHORT).show();
                                setResult(RESULT_CANCELED);
                                finish();
                            }
                        }
                    });
                }
            }
        });

        butSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Abmeldung wird gemacht
                FirebaseAuth.getInstance().signOut();
                // After signOut, getCurrentUser returns null, which JokeNewActivity checks when it
                // opens.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

    }
}
