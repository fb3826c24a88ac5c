/*
 * Robolectric tests that drive LoginSignUp and EmailVerificationActivity through their views and
 * check the resulting database and auth state set up by AppTest. Each test builds the screen,
 * types into its fields and clicks, then reads back the user record, the error text or the next
 * started activity. Accounts made with signedInUser are verified and signed in, so tests sign out
 * before logging in through the screen. Accounts made directly with createUserWithEmailAndPassword
 * are unverified until a verification link is sent.
 */
package com.briberio.fastearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.briberio.fastearning.Activities.DashboardActivity;
import com.briberio.fastearning.Activities.EmailVerificationActivity;
import com.briberio.fastearning.Activities.LoginSignUp;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;

/** Sign up, log in, Google sign-in and e-mail verification. */
public class AccountTest extends AppTest {

    @Test
    public void signUpWritesTheUserRecordAndOpensEmailVerification() {
        LoginSignUp screen = Robolectric.buildActivity(LoginSignUp.class).setup().get();
        type(screen, R.id.usernameEdtTxt, "Asha Rao");
        type(screen, R.id.emailEdtTxt, "asha@mail.example");
        type(screen, R.id.passwordEdtTxt, "secret12");
        type(screen, R.id.referCodeEdtTxt, "QWERTY12");
        // click idles the main looper, so the asynchronous auth and database callbacks have
        // already run when the asserts below check their results.
        click(screen.findViewById(R.id.currentModeBtn));

        String uid = FirebaseAuth.getInstance().getUid();
        DataSnapshot user = read("Users/" + uid);
        assertEquals(uid, user.child("uid").getValue(String.class));
        assertEquals("asha@mail.example", user.child("email").getValue(String.class));
        assertEquals("Asha Rao", user.child("userName").getValue(String.class));
        // device-1 is the ANDROID_ID that AppTest sets before each test.
        assertEquals("device-1", user.child("deviceId").getValue(String.class));
        assertEquals("QWERTY12", user.child("referCode").getValue(String.class));
        assertEquals("", user.child("myReferCode").getValue(String.class));
        assertEquals("false", user.child("isBan").getValue(String.class));
        // today uses the same pattern and the time zone AppTest fixes, so it matches the date
        // SaveUser wrote.
        assertEquals(today("dd-MM-yyyy"), user.child("lastOnline").getValue(String.class));
        for (String zero : new String[] {"withdrawMoney", "fe_todayAds", "fe_totalAds", "taskCompleted", "youtubeTaskEarning",
                "firePoint", "todayAdsEarning", "todaySiteTaskEarning", "todayVideoTaskEarning", "todayTotalEarning", "referEarning"}) {
            assertEquals(zero, "0", user.child(zero).getValue(String.class));
        }
        // The password goes only to Firebase Auth and is never stored in the record.
        assertNull(user.child("password").getValue(String.class));
        assertEquals(EmailVerificationActivity.class.getName(), nextActivity(screen).getComponent().getClassName());
    }

    @Test
    public void signUpWithAnEmptyFieldSaysWhichAndMakesNoAccount() {
        LoginSignUp screen = Robolectric.buildActivity(LoginSignUp.class).setup().get();
        type(screen, R.id.usernameEdtTxt, "Asha Rao");
        type(screen, R.id.passwordEdtTxt, "secret12");
        // The email field is left empty, so the second check in SignUp stops the flow before any
        // auth call is made.
        click(screen.findViewById(R.id.currentModeBtn));

        assertEquals("Enter Email", text(screen, R.id.errorTxt));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(nextActivity(screen));
    }

    @Test
    public void signUpWithATakenEmailShowsTheFailure() {
        // Registers the address first, then signs out so the screen starts without a current user.
        signedInUser("asha@mail.example", "Asha Rao");
        FirebaseAuth.getInstance().signOut();
        LoginSignUp screen = Robolectric.buildActivity(LoginSignUp.class).setup().get();
        type(screen, R.id.usernameEdtTxt, "Other");
        type(screen, R.id.emailEdtTxt, "asha@mail.example");
        type(screen, R.id.passwordEdtTxt, "secret34");
        click(screen.findViewById(R.id.currentModeBtn));

        assertEquals("The email address is already in use by another account.", text(screen, R.id.errorTxt));
        assertNull(nextActivity(screen));
    }

    @Test
    public void loginOpensTheDashboardOnlyForTheRightPasswordOfAVerifiedAccount() {
        signedInUser("asha@mail.example", "Asha Rao");
        FirebaseAuth.getInstance().signOut();
        LoginSignUp screen = loginScreen();
        // Login mode hides the username field, which only sign-up uses.
        assertEquals(View.GONE, screen.findViewById(R.id.usernameEdtTxt).getVisibility());
        type(screen, R.id.emailEdtTxt, "asha@mail.example");
        type(screen, R.id.passwordEdtTxt, "wrong-one");
        click(screen.findViewById(R.id.currentModeBtn));
        // A wrong password leaves the screen open with the auth error; typing the right one on the
        // same screen then reaches the dashboard.
        assertEquals("The password is invalid or the user does not have a password.", text(screen, R.id.errorTxt));
        assertNull(nextActivity(screen));

        type(screen, R.id.passwordEdtTxt, "secret12");
        click(screen.findViewById(R.id.currentModeBtn));
        assertEquals(DashboardActivity.class.getName(), nextActivity(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginOfAnUnverifiedAccountAsksToVerifyAndSignsOut() {
        // Unlike signedInUser, this sends no verification link, so the account stays unverified.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("new@mail.example", "secret12");
        FirebaseAuth.getInstance().signOut();
        LoginSignUp screen = loginScreen();
        type(screen, R.id.emailEdtTxt, "new@mail.example");
        type(screen, R.id.passwordEdtTxt, "secret12");
        click(screen.findViewById(R.id.currentModeBtn));

        assertTrue(text(screen, R.id.errorTxt).startsWith("Verify your Email first"));
        // Login signs the unverified account out again.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(nextActivity(screen));
    }

    @Test
    public void googleSignInMakesTheRecordAndOpensTheDashboard() {
        LoginSignUp screen = Robolectric.buildActivity(LoginSignUp.class).setup().get();
        click(screen.findViewById(R.id.googleSignInBtn));
        // The spinner shows as soon as the Google button is pressed, before any result comes back.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.googleBtnProgressBar).getVisibility());
        // The started sign-in intent is captured so its result can be fed back through
        // receiveResult.
        Intent signIn = shadowOf(screen).getNextStartedActivityForResult().intent;

        // The account that Google's sign-in screen hands back (play-services-auth's own factory)
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", "google-token-1", "ravi@gmail.example", "Ravi Kumar",
                "Ravi", "Kumar", null, Long.MAX_VALUE, "g-1", new HashSet<>());
        // The account travels in the "googleSignInAccount" extra for getSignedInAccountFromIntent
        // to read. The idle then lets the Firebase sign-in, the record lookup and the record write
        // finish.
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        idle();

        String uid = FirebaseAuth.getInstance().getUid();
        // No record existed for this uid, so one was created from the Google display name and
        // email with zero balances.
        assertEquals("Ravi Kumar", value("Users/" + uid + "/userName"));
        assertEquals("ravi@gmail.example", value("Users/" + uid + "/email"));
        assertEquals("0", value("Users/" + uid + "/withdrawMoney"));
        assertEquals(DashboardActivity.class.getName(), nextActivity(screen).getComponent().getClassName());
    }

    @Test
    public void verificationLinkIsSentWhileSignedInAndBackSignsOutToLogin() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("new@mail.example", "secret12");
        // Opening the screen for a freshly made account sends the verification link, and in this
        // test setup that marks the account verified.
        EmailVerificationActivity screen = Robolectric.buildActivity(EmailVerificationActivity.class).setup().get();
        idle();
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isEmailVerified());
        // Right after sending, the send button is hidden and the timer shows; after 40 seconds of
        // looper time they have swapped back.
        assertEquals(View.GONE, screen.findViewById(R.id.sendLinkBtn).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.timerTxt).getVisibility());

        idleFor(40);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sendLinkBtn).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.timerTxt).getVisibility());

        click(screen.findViewById(R.id.backBtnImg));
        // Back signs out and opens LoginSignUp in login mode through the "activity" extra.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent login = nextActivity(screen);
        assertEquals(LoginSignUp.class.getName(), login.getComponent().getClassName());
        assertEquals("login", login.getStringExtra("activity"));
    }

    private static LoginSignUp loginScreen() {
        // Setting the "activity" extra to "login" starts LoginSignUp in login mode.
        Intent intent = new Intent().putExtra("activity", "login");
        return Robolectric.buildActivity(LoginSignUp.class, intent).setup().get();
    }

    /**
     * Sets the text directly on the EditText with this id, without sending key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
