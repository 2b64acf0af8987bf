/*
 * Drives the Login screen under Robolectric against the FirebaseAuth singleton, which is signed
 * out before each test. press() opens a new Login, fills both fields, clicks one button and drains
 * the main looper. Each check then reads the toast, the current user, field errors and whether the
 * screen is finishing. The tests cover sign-up, a repeated email, wrong and right passwords, empty
 * fields, and the signed-in view with its sign-out button.
 */
package com.example.inet_fun_01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void signedOut() {
        // Only the current user is cleared; accounts created in earlier tests still exist, so each
        // test uses its own email.
        FirebaseAuth.getInstance().signOut();
    }

    /** Opens Login, types both fields and clicks the button; returns the closed-or-open screen. */
    static Login press(int button, String email, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(button).performClick();
        // Task callbacks are delivered on the main looper, so idling it lets them show their
        // toasts and finish the screen before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void signUpSignsInAndATakenEmailFails() {
        // A successful sign-up closes the screen and leaves the new account signed in.
        assertTrue(press(R.id.butSignUp, "new@example.com", "geheim").isFinishing());
        assertEquals("Registrierung war erfolgreich!", ShadowToast.getTextOfLatestToast());
        assertEquals("new@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());

        FirebaseAuth.getInstance().signOut();
        // The same email a second time fails: the screen stays open and nobody is signed in.
        assertFalse(press(R.id.butSignUp, "new@example.com", "anders").isFinishing());
        assertEquals("Registrierung ist fehlgeschlagen, Bitte nochmal versuchen!", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signInNeedsTheRightPassword() {
        // Creates the account, then signs out, so the sign-in attempts below start with nobody
        // signed in.
        press(R.id.butSignUp, "in@example.com", "richtig");
        FirebaseAuth.getInstance().signOut();

        assertFalse(press(R.id.butSignIn, "in@example.com", "falsch").isFinishing());
        assertEquals("Anmeldung ist fehlgeschlagen, Bitte nochmal versuchen!", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        assertTrue(press(R.id.butSignIn, "in@example.com", "richtig").isFinishing());
        assertEquals("in@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void emptyFieldsSetTheirError() {
        // Each empty field sets its own error text; the other field is filled so that only one
        // check can fire.
        Login login = press(R.id.butSignIn, "", "richtig");
        assertEquals("Bitte geben Sie Ihre Email Adresse ein!", ((EditText) login.findViewById(R.id.etEmail)).getError());
        login = press(R.id.butSignUp, "x@example.com", "");
        assertEquals("Bitte geben Sie Ihr Passwort ein!", ((EditText) login.findViewById(R.id.etPassword)).getError());
        // Neither empty-field attempt may close the screen or sign anyone in.
        assertFalse(login.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void showsTheStateAndSignsOut() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // While signed out, the inputs and the sign-in button show and the sign-out button is
        // gone.
        assertEquals(View.VISIBLE, login.findViewById(R.id.etEmail).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.butSignIn).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.butSignOut).getVisibility());

        press(R.id.butSignUp, "out@example.com", "geheim");
        // A new Login opened after sign-up shows the signed-in state: the email as text, the
        // inputs hidden and sign-out visible.
        login = Robolectric.buildActivity(Login.class).setup().get();
        assertEquals("out@example.com", ((TextView) login.findViewById(R.id.text_login)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.etEmail).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.butSignUp).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.butSignOut).getVisibility());

        login.findViewById(R.id.butSignOut).performClick();
        // Signing out both closes the screen and clears the current user.
        assertTrue(login.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
