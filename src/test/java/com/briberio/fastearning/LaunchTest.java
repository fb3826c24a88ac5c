/*
 * Robolectric tests for the MainActivity splash. With AppData seeded it waits, then sends a
 * signed-out user to LoginSignUp or a signed-in one to DashboardActivity and finishes; a different
 * AppData version shows an update dialog instead. The idleFor(3) calls give the splash's delay
 * time to pass before nextActivity is checked.
 */
package com.briberio.fastearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.briberio.fastearning.Activities.DashboardActivity;
import com.briberio.fastearning.Activities.LoginSignUp;
import com.briberio.fastearning.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The splash screen, where it goes, and the version gate. */
public class LaunchTest extends AppTest {

    @Test
    public void splashSendsASignedOutUserToSignUpAfterThreeSeconds() {
        putAppData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // After a plain idle nothing has started yet, so navigation waits for the delay.
        assertNull(nextActivity(main));

        idleFor(3);
        Intent next = nextActivity(main);
        System.out.println("Launch: MainActivity -> " + next.getComponent().getShortClassName());
        assertEquals(LoginSignUp.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void splashGoesOnOnceAndCanBeOpenedAgainInTheSameProcess() {
        putAppData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(3);
        assertEquals(LoginSignUp.class.getName(), nextActivity(main).getComponent().getClassName());
        // A later AppData change must not start a second navigation from the same splash, yet a
        // new splash in the same process must navigate again.
        put("AppData/dollar", "83");
        idleFor(3);
        assertNull(nextActivity(main));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(3);
        assertEquals(LoginSignUp.class.getName(), nextActivity(again).getComponent().getClassName());
    }

    @Test
    public void splashSendsASignedInUserToTheDashboard() {
        putAppData();
        signedInUser("asha@mail.example", "Asha Rao");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(3);
        assertEquals(DashboardActivity.class.getName(), nextActivity(main).getComponent().getClassName());
    }

    @Test
    public void anotherVersionShowsAnUpdateDialogThatOnlyOpensTheDownload() {
        // Seeding version 2.0 with an updateNotice must bring up the update dialog, which shows
        // the notice prefixed with a dash.
        putAppData("version", "2.0", "updateNotice", "Faster payouts");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(3);

        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("- Faster payouts", ((TextView) dialog.findViewById(R.id.updateNoticeTxt)).getText().toString());
        // Back neither closes the dialog nor finishes the splash, so the update button's download
        // link is the only way on.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());

        click(dialog.findViewById(R.id.updateBtn));
        Intent download = nextActivity(main);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://app-download.example/", download.getDataString());
    }
}
