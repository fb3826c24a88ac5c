/*
 * Robolectric tests for the profile fragment inside DashboardActivity, its photo editor,
 * ReferAndEarnActivity, LeaderBoardActivity and the FAQ and privacy pages. Profile tests open the
 * dashboard through DashboardTest.startDashboard and switch to the profile tab with openProfile;
 * the others build their activity directly after seeding users. Results are read from views, from
 * the database with value, and from Firebase Storage for the photo. listeners counts check that
 * each screen attaches the expected listeners and removes them when closed.
 */
package com.briberio.fastearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briberio.fastearning.Activities.DashboardActivity;
import com.briberio.fastearning.Activities.FAQActivity;
import com.briberio.fastearning.Activities.LeaderBoardActivity;
import com.briberio.fastearning.Activities.PrivacyAndPolicyActivity;
import com.briberio.fastearning.Activities.ReferAndEarnActivity;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Profile, its photo and links, refer and earn, the leaderboard and the static pages. */
public class ProfileTest extends AppTest {

    @Test
    public void profileShowsTheAccountAndSavesAnEditedName() {
        putAppData();
        String uid = signedInUser("asha@mail.example", "Asha Rao", "withdrawMoney", "12.5", "firePoint", "42");
        DashboardActivity dashboard = openProfile();

        // Money shows to three decimals, so 12.5 reads 12.500, while fire points below a thousand
        // show as a plain double, 42 as 42.0.
        assertEquals("12.500", text(dashboard, R.id.totalEarningTxt));
        assertEquals("42.0", text(dashboard, R.id.firePointTxt));
        assertEquals("Asha Rao", text(dashboard, R.id.profileUsernameEdtTxt));
        assertEquals("asha@mail.example", text(dashboard, R.id.profileEmailEdtTxt));

        // The name field starts disabled; the first press of the edit button enables it, and the
        // second saves the trimmed text, Asha R without its trailing space, and disables the field
        // again.
        EditText name = dashboard.findViewById(R.id.profileUsernameEdtTxt);
        assertFalse(name.isEnabled());
        click(dashboard.findViewById(R.id.profileEditBtn));
        assertTrue(name.isEnabled());
        name.setText("Asha R ");
        click(dashboard.findViewById(R.id.profileEditBtn));
        assertEquals("Asha R", value("Users/" + uid + "/userName"));
        assertFalse(name.isEnabled());
    }

    @Test
    public void pickedPhotoIsUploadedShownAndDeleted() {
        putAppData();
        String uid = signedInUser("asha@mail.example", "Asha Rao");
        DashboardActivity dashboard = openProfile();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registers three bytes as the picked image so the upload has content to read through the
        // content resolver.
        shadowOf(dashboard.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {1, 2, 3}));

        click(dashboard.findViewById(R.id.editPhotoBtn));
        // The photo button starts an ACTION_GET_CONTENT picker for a result; receiveResult then
        // hands back the registered Uri as the user's choice.
        Intent pick = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        Dialog editor = latestDialog();
        assertTrue(editor.isShowing());

        // Saving uploads to UserProfilePics under the uid, relabels the button Updated and makes
        // the download URL available; deleting removes the file and closes the editor.
        click(editor.findViewById(R.id.SaveBtn));
        assertEquals("Updated", ((TextView) editor.findViewById(R.id.SaveBtn)).getText().toString());
        assertTrue(FirebaseStorage.getInstance().getReference("UserProfilePics/" + uid).getDownloadUrl().isSuccessful());

        click(editor.findViewById(R.id.DeleteBtn));
        assertFalse(FirebaseStorage.getInstance().getReference("UserProfilePics/" + uid).getDownloadUrl().isSuccessful());
        assertFalse(editor.isShowing());
    }

    @Test
    public void failedUploadGivesTheEditorBackWithTheReason() {
        putAppData();
        signedInUser("asha@mail.example", "Asha Rao");
        DashboardActivity dashboard = openProfile();
        Uri picked = Uri.parse("content://media/external/images/media/8");
        // A stream whose every read throws an IOException with the message connection lost.
        shadowOf(dashboard.getContentResolver()).registerInputStream(picked, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection lost");
            }
        });
        click(dashboard.findViewById(R.id.editPhotoBtn));
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        Dialog editor = latestDialog();

        // After the failed save, the message reaches a toast and the editor returns to its
        // editable state: still open, both buttons enabled and the progress bar gone.
        click(editor.findViewById(R.id.SaveBtn));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("connection lost"));
        assertTrue(editor.isShowing());
        assertTrue(editor.findViewById(R.id.SaveBtn).isEnabled());
        assertTrue(editor.findViewById(R.id.CancelBtn).isEnabled());
        assertEquals(View.GONE, editor.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void profileReadsEachChangeAndLetsGoWhenLeft() throws Exception {
        putAppData();
        String uid = signedInUser("asha@mail.example", "Asha Rao");
        DashboardActivity dashboard = openProfile();
        // With the profile open, a firePoint change shows at once as 7.0; the profile uses two
        // root listeners and none on the user's record.
        put("Users/" + uid + "/firePoint", "7");
        put("AppData/dollar", "83");

        assertEquals("7.0", text(dashboard, R.id.firePointTxt));
        assertEquals(2, listeners(""));
        assertEquals(0, listeners("Users/" + uid));
        // Going back to the dashboard tab keeps two root listeners and adds the one on the user's
        // record, the same counts DashboardTest expects.
        click(dashboard.findViewById(R.id.nav_dashboard));
        assertEquals(2, listeners(""));
        assertEquals(1, listeners("Users/" + uid));
    }

    @Test
    public void profileLinksOpenTheirPagesAndTraysExpand() {
        putAppData();
        signedInUser("asha@mail.example", "Asha Rao");
        DashboardActivity dashboard = openProfile();

        click(dashboard.findViewById(R.id.fAndQTxt));
        assertEquals(FAQActivity.class.getName(), nextActivity(dashboard).getComponent().getClassName());
        click(dashboard.findViewById(R.id.privacyAndPolicyTxt));
        assertEquals(PrivacyAndPolicyActivity.class.getName(), nextActivity(dashboard).getComponent().getClassName());
        click(dashboard.findViewById(R.id.referAndEarnLayout));
        assertEquals(ReferAndEarnActivity.class.getName(), nextActivity(dashboard).getComponent().getClassName());
        click(dashboard.findViewById(R.id.contactUsTxt));
        // Contact opens an ACTION_SENDTO mailto intent, and the telegram and youtube buttons open
        // their channel pages.
        Intent mail = nextActivity(dashboard);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@contact.example", mail.getDataString());
        click(dashboard.findViewById(R.id.telegramBtn));
        assertEquals("https://telegram.me/example_channel", nextActivity(dashboard).getDataString());
        click(dashboard.findViewById(R.id.youtubeBtn));
        assertEquals("https://www.youtube.com/@example_channel", nextActivity(dashboard).getDataString());

        // The account tray starts GONE and a tap on its header shows it; the about tray's starting
        // state is not set here, so only a change of visibility is checked.
        View tray = dashboard.findViewById(R.id.yourAccountTray);
        assertEquals(View.GONE, tray.getVisibility());
        click(dashboard.findViewById(R.id.yourAccountLayout));
        assertEquals(View.VISIBLE, tray.getVisibility());
        View aboutTray = dashboard.findViewById(R.id.aboutUsTray);
        int before = aboutTray.getVisibility();
        click(dashboard.findViewById(R.id.aboutUsLayout));
        assertTrue(before != aboutTray.getVisibility());
    }

    @Test
    public void referAndEarnMakesAUniqueCodeAndCountsReferrals() {
        String uid = signedInUser("asha@mail.example", "Asha Rao", "referEarning", "3");
        // Another user already holds TAKENA11, the kind of code the new one must not repeat; a
        // generated code is six capital letters followed by two digits.
        put("Users/other-uid", record("other-uid", "other@mail.example", "Other", "myReferCode", "TAKENA11"));
        ReferAndEarnActivity screen = Robolectric.buildActivity(ReferAndEarnActivity.class).setup().get();
        idle();

        String code = value("Users/" + uid + "/myReferCode");
        assertTrue(code, code.matches("[A-Z]{6}[0-9]{2}"));
        assertEquals(code, text(screen, R.id.myReferCodeTxt));
        // referEarning 3 shows to three decimals.
        assertEquals("3.000", text(screen, R.id.referEarningTxt));

        // Two users whose referCode is the new code; a fresh screen must count them as 2.
        put("Users/friend-1", record("friend-1", "f1@mail.example", "Friend", "referCode", code));
        put("Users/friend-2", record("friend-2", "f2@mail.example", "Friend", "referCode", code));
        ReferAndEarnActivity again = Robolectric.buildActivity(ReferAndEarnActivity.class).setup().get();
        idle();
        assertEquals("2", text(again, R.id.totalReferTxt));

        // Refer now shares through a chooser whose wrapped text contains the code, and copy puts
        // the code on the clipboard as the first clip item.
        click(again.findViewById(R.id.referNowBtn));
        Intent share = nextActivity(again).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
        click(again.findViewById(R.id.copyReferCodeBtn));
        ClipboardManager clipboard = (ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void referAndLeaderboardKeepOneListenerOnUsersUntilClosed() throws Exception {
        String uid = signedInUser("asha@mail.example", "Asha Rao");
        put("Users/other-uid", record("other-uid", "other@mail.example", "Other", "myReferCode", "TAKENA11"));
        ActivityController<ReferAndEarnActivity> refer = Robolectric.buildActivity(ReferAndEarnActivity.class).setup();
        idle();
        // A friend referred with the generated code is counted live by the open screen.
        put("Users/friend-1", record("friend-1", "f1@mail.example", "Friend", "referCode", value("Users/" + uid + "/myReferCode")));
        assertEquals("1", text(refer.get(), R.id.totalReferTxt));
        assertEquals(2, listeners("Users")); // the users' changes and the referral count

        ActivityController<LeaderBoardActivity> board = Robolectric.buildActivity(LeaderBoardActivity.class).setup();
        idle();
        put("Users/other-uid/firePoint", "9");
        // The leaderboard adds one listener on Users, and closing both screens must remove all
        // three.
        assertEquals(3, listeners("Users"));
        refer.pause().stop().destroy();
        board.pause().stop().destroy();
        assertEquals(0, listeners("Users"));
    }

    @Test
    public void leaderboardShowsTheTopFiveByFirePoints() {
        signedInUser("asha@mail.example", "Asha Rao", "firePoint", "1500");
        // With Asha at 1500, the top five by fire points are Asha, Chen 70, Fay 50, Dev 30 and Ben
        // 10, and Eli at 5 is left out.
        String[][] users = {{"u1", "Ben", "10"}, {"u2", "Chen", "70"}, {"u3", "Dev", "30"}, {"u4", "Eli", "5"}, {"u5", "Fay", "50"}};
        for (String[] user : users) {
            put("Users/" + user[0], record(user[0], user[0] + "@mail.example", user[1], "firePoint", user[2]));
        }
        LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
        idle();

        assertEquals("1.5 K", text(board, R.id.myFirePoint));
        assertEquals("#1 Asha Rao", text(board, R.id.topUserTxt1));
        assertEquals("#2 Chen", text(board, R.id.topUserTxt2));
        assertEquals("#3 Fay", text(board, R.id.topUserTxt3));
        assertEquals("#4 Dev", text(board, R.id.topUserTxt4));
        assertEquals("#5 Ben", text(board, R.id.topUserTxt5));
        // Other users' points show as doubles, 70 as 70.0, while Asha's own 1500 is shortened to
        // 1.5 K.
        assertEquals("70.0", text(board, R.id.topUserFirePointTxt2));

        // Raising Fay to 80 while the board is open moves her above Chen's 70, and the lower
        // places keep their order.
        put("Users/u5/firePoint", "80");
        idle();
        assertEquals("#2 Fay", text(board, R.id.topUserTxt2));
        assertEquals("#3 Chen", text(board, R.id.topUserTxt3));
        assertEquals("#4 Dev", text(board, R.id.topUserTxt4));
        assertEquals("#5 Ben", text(board, R.id.topUserTxt5));
    }

    @Test
    public void staticPagesShowAndGoBack() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        // The FAQ text is found by position as the ninth child of the main layout, and the privacy
        // text below as its second child.
        assertTrue(((TextView) ((android.view.ViewGroup) faq.findViewById(R.id.main)).getChildAt(8)).getText().toString()
                .startsWith("How do I withdraw?"));
        click(faq.findViewById(R.id.backBtnImg));
        assertTrue(faq.isFinishing());

        PrivacyAndPolicyActivity privacy = Robolectric.buildActivity(PrivacyAndPolicyActivity.class).setup().get();
        assertTrue(((TextView) ((android.view.ViewGroup) privacy.findViewById(R.id.main)).getChildAt(1)).getText().toString()
                .contains("e-mail, user name, device id, IP address and earnings"));
        click(privacy.findViewById(R.id.backBtnImg));
        assertTrue(privacy.isFinishing());
    }

    /**
     * Starts the dashboard and taps the profile tab so the profile fragment fills frameContainer.
     */
    private static DashboardActivity openProfile() {
        DashboardActivity dashboard = DashboardTest.startDashboard();
        click(dashboard.findViewById(R.id.nav_profile));
        return dashboard;
    }
}
