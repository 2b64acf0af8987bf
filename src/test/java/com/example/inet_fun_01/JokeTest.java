package com.example.inet_fun_01;

import static org.junit.Assert.assertEquals;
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
        jokes.setValue(null);
    }

    /** Each row's ID and email, as the list shows them. */
    static List<String> rows(JokeActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvJoke);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tvJoke_ID)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tvJoke_email)).getText());
        }
        return rows;
    }

    @Test
    public void listsJokesInTimestampTextOrder() {
        jokes.child("a").setValue(new Joke("a", "a@example.com", "Witz a", 1, "15.01.2026 10:00:00"));
        jokes.child("b").setValue(new Joke("b", "b@example.com", "Witz b", 2, "02.03.2026 09:00:00"));
        jokes.child("c").setValue(new Joke("c", "c@example.com", "Witz c", 3, "10.02.2026 08:00:00"));

        JokeActivity activity = Robolectric.buildActivity(JokeActivity.class).setup().get();
        assertEquals(Arrays.asList("b b@example.com", "c c@example.com", "a a@example.com"), rows(activity));

        activity.valueEventListener.onCancelled(new DatabaseError("Permission denied"));
        assertEquals("DatabaseError: Permission denied", ShadowToast.getTextOfLatestToast());
    }

    static void save(Intent intent, String id, String message) {
        JokeNewActivity form = Robolectric.buildActivity(JokeNewActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.et_joke_id)).setText(id);
        ((EditText) form.findViewById(R.id.et_joke_message)).setText(message);
        ((EditText) form.findViewById(R.id.et_joke_score)).setText("5");
        form.findViewById(R.id.btn_joke_save).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void newJokesAreListedOnReturn() {
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("witz@example.com", "geheim");
        ActivityController<JokeActivity> list = Robolectric.buildActivity(JokeActivity.class).setup();
        list.get().findViewById(R.id.btn_joke_new).performClick();
        Intent form = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(JokeNewActivity.class.getName(), form.getComponent().getClassName());

        save(form, "eigener", "Erster");
        save(form, "", "Zweiter");
        save(form, "eigener", "Ersetzt");
        list.pause().resume();

        List<String> rows = rows(list.get());
        assertEquals(2, rows.size());
        assertTrue(rows.contains("eigener witz@example.com"));
        rows.remove("eigener witz@example.com");
        assertTrue(rows.get(0).matches("\\S+ witz@example\\.com"));
    }
}
