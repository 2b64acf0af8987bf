/*
 * Checks the launch path: the package's launcher intent resolves to MainActivity, whose two home
 * buttons start Login and JokeActivity. A second test checks that HomeFragment refuses a host
 * activity that does not implement its listener.
 */
package com.example.inet_fun_01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.inet_fun_01.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsHomeWhoseButtonsOpenLoginAndJokes() {
        // The launcher intent comes from the manifest, so this test fails if another activity
        // becomes the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.inet_fun_01");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        main.findViewById(R.id.button_Register).performClick();
        assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.button_Favorite).performClick();
        assertEquals(JokeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeNeedsAHostThatListens() {
        JokeActivity host = Robolectric.buildActivity(JokeActivity.class).setup().get();
        // JokeActivity is used as a host that is not an OnHomeListener; commitNow attaches the
        // fragment at once, so the exception is thrown inside assertThrows.
        RuntimeException e = assertThrows(RuntimeException.class, () -> host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeFragment()).commitNow());
        assertTrue(e.getMessage().endsWith("must implement OnHomeListener"));
    }
}
