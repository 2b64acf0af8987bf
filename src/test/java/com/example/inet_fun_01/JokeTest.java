/*
 * Runs the joke list and the joke form under Robolectric against the FirebaseDatabase and
 * FirebaseAuth singletons, so their state outlives a single test unless a test resets it. Jokes
 * get in either by writing the database directly or by filling the form through fill() and save(),
 * and they are read back through rows(), which lays the list out so its rows exist. Each check
 * then looks at the row text, whether the form closed, and which toasts and field errors appeared.
 */
package com.example.inet_fun_01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JokeTest {
    private final DatabaseReference jokes = FirebaseDatabase.getInstance().getReference("Joke");

    @Before
    public void empty() {
        // Writing null removes the whole Joke node, so each test starts with no jokes; the final
        // zero-row check in the form test relies on this.
        jokes.setValue(null);
    }

    /** Each row's ID and email, as the list shows them. */
    static List<String> rows(JokeActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvJoke);
        // A RecyclerView creates no child views until it is measured and laid out, and
        // getChildCount counts only the rows laid out, so the 2000-pixel height leaves room for
        // every row these tests write.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row becomes "ID email", the form that the assertions compare.
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tvJoke_ID)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tvJoke_email)).getText());
        }
        return rows;
    }

    @Test
    public void listsJokesInTimestampTextOrder() {
        // Keys and scores run a, b, c, but the timestamp texts sort as b, then c, then a, so the
        // expected order shows that the list sorts by timestamp text.
        jokes.child("a").setValue(new Joke("a", "a@example.com", "Witz a", 1, "2026.03.02 09:00:00"));
        jokes.child("b").setValue(new Joke("b", "b@example.com", "Witz b", 2, "2026.01.15 10:00:00"));
        jokes.child("c").setValue(new Joke("c", "c@example.com", "Witz c", 3, "2026.02.10 08:00:00"));

        JokeActivity activity = Robolectric.buildActivity(JokeActivity.class).setup().get();
        assertEquals(Arrays.asList("b b@example.com", "c c@example.com", "a a@example.com"), rows(activity));

        // Calls the activity's listener directly with a cancelled read, checking that the error
        // reaches the user as a toast with this prefix.
        activity.valueEventListener.onCancelled(new DatabaseError("Permission denied"));
        assertEquals("DatabaseError: Permission denied", ShadowToast.getTextOfLatestToast());
    }

    static JokeNewActivity fill(Intent intent, String id, String message, String score) {
        // Each call builds a new form from the given intent, so only the database and auth
        // singletons carry over between calls.
        JokeNewActivity form = Robolectric.buildActivity(JokeNewActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.et_joke_id)).setText(id);
        ((EditText) form.findViewById(R.id.et_joke_message)).setText(message);
        ((EditText) form.findViewById(R.id.et_joke_score)).setText(score);
        // The click runs the save handler at once, so isFinishing afterwards tells whether the
        // form closed.
        form.findViewById(R.id.btn_joke_save).performClick();
        return form;
    }

    static void save(Intent intent, String id, String message) {
        // A closed form here means the joke was accepted.
        assertTrue(fill(intent, id, message, "5").isFinishing());
    }

    @Test
    public void saveKeepsTheFormOpenWithoutUserScoreOrValidId() {
        // With nobody signed in, a filled form must stay open and show the not-logged-in toast.
        FirebaseAuth.getInstance().signOut();
        assertFalse(fill(null, "x", "Witz", "5").isFinishing());
        assertEquals("You are not loged in", ShadowToast.getTextOfLatestToast());

        // Creating the account also signs it in, so the following forms run with a user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("form@example.com", "geheim");
        JokeNewActivity noScore = fill(null, "x", "Witz", "");
        assertFalse(noScore.isFinishing());
        assertNotNull(((EditText) noScore.findViewById(R.id.et_joke_score)).getError());

        // The ID holds a '.', a character that database child paths reject, so the ID field must
        // carry an error and the form must stay open.
        JokeNewActivity badId = fill(null, "x.y", "Witz", "5");
        assertFalse(badId.isFinishing());
        assertNotNull(((EditText) badId.findViewById(R.id.et_joke_id)).getError());
        // A fresh list after both refused saves has no rows, which shows that neither save wrote
        // anything.
        JokeActivity list = Robolectric.buildActivity(JokeActivity.class).setup().get();
        assertEquals(0, rows(list).size());
    }

    @Test
    public void newJokesAreListedOnReturn() {
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("witz@example.com", "geheim");
        ActivityController<JokeActivity> list = Robolectric.buildActivity(JokeActivity.class).setup();
        list.get().findViewById(R.id.btn_joke_new).performClick();
        // This intent, captured from the new-joke button, is reused for every save below.
        Intent form = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(JokeNewActivity.class.getName(), form.getComponent().getClassName());

        // An empty ID still produces a row, and saving "eigener" a second time replaces the first
        // joke instead of adding one, so two rows are expected.
        save(form, "eigener", "Erster");
        save(form, "", "Zweiter");
        save(form, "eigener", "Ersetzt");
        // Pausing and resuming puts the list back in front, and it is expected to show the saved
        // jokes after that.
        list.pause().resume();

        List<String> rows = rows(list.get());
        assertEquals(2, rows.size());
        assertTrue(rows.contains("eigener witz@example.com"));
        rows.remove("eigener witz@example.com");
        // The remaining row's ID is a generated key that the test cannot know, so only its shape
        // is checked: non-blank text, then the email.
        assertTrue(rows.get(0).matches("\\S+ witz@example\\.com"));
    }
}
