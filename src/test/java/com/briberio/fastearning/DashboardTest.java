/*
 * Robolectric tests that drive DashboardActivity against seeded database data and check what it
 * shows, what it writes back and which screens it starts. Each test seeds AppData with putAppData
 * and signs in a user with signedInUser, whose trailing key and value pairs fill that user's
 * record. It then starts the dashboard through startDashboard and reads the outcome with text,
 * value and nextActivity. listeners counts how many listeners are attached at a path, which lets
 * tests check that none pile up or outlive the screen. startDashboard is static so ProfileTest can
 * open the same screen.
 */
package com.briberio.fastearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.briberio.fastearning.Activities.DashboardActivity;
import com.briberio.fastearning.Activities.EveryTaskActivity;
import com.briberio.fastearning.Activities.LeaderBoardActivity;
import com.briberio.fastearning.Activities.LoginSignUp;
import com.briberio.fastearning.Activities.WithdrawActivity;
import com.briberio.fastearning.Fragments.DashboardFragment;
import com.briberio.fastearning.Fragments.ProfileFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The dashboard home, its daily work, clock checks, referral payout, navigation and cards. */
public class DashboardTest extends AppTest {

    @Test
    public void homeShowsGreetingBalanceEarningsAndFirePoints() {
        putAppData();
        signedInUser("asha@mail.example", "Asha Rao", "withdrawMoney", "12.5", "taskCompleted", "3", "fe_totalAds", "1.5",
                "youtubeTaskEarning", "2", "todaySiteTaskEarning", "1", "todayAdsEarning", "0.5", "todayVideoTaskEarning", "2", "firePoint", "1500");
        DashboardActivity dashboard = startDashboard();

        // The greeting takes only the first word of Asha Rao, and money figures use three
        // decimals, so the balance 12.5 reads 12.500.
        assertEquals("Hi, Asha", text(dashboard, R.id.viewTxt));
        assertEquals("12.500", text(dashboard, R.id.todayTotalEarning2));
        assertEquals("6.500", text(dashboard, R.id.adsWatchTotalEarningTxt));
        assertEquals("3.500", text(dashboard, R.id.taskCompletedTxt));
        // Fire points of a thousand or more are shortened, so 1500 becomes 1.5 K.
        assertEquals("1.5 K", text(dashboard, R.id.firePointTxt));
    }

    @Test
    public void noticesPagerButtonOpensTheNoticeLink() {
        putAppData();
        signedInUser("asha@mail.example", "Asha Rao");
        // One notice record stored under notices/1; detailUrl is where its button must lead, and
        // the other fields are the page's content.
        Map<String, Object> notice = new HashMap<>();
        notice.put("image", "n1.png");
        notice.put("title", "Diwali bonus");
        notice.put("description", "Double fire points this week");
        notice.put("detailUrl", "https://news-channel.example/diwali");
        notice.put("btnColor", "#FF9800");
        notice.put("btnText", "Read more");
        put("notices/1", notice);
        DashboardActivity dashboard = startDashboard();

        ViewPager2 pager = dashboard.findViewById(R.id.viewPager);
        // ViewPager2 creates its pages only during layout, so the pager is measured and laid out
        // at a fixed 480 by 320 before the notice views can be found inside it.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 320);
        assertEquals("Diwali bonus", ((TextView) pager.findViewById(R.id.notice_title)).getText().toString());
        click(pager.findViewById(R.id.notice_button));
        // The notice button is expected to start an ACTION_VIEW intent on the notice's detailUrl.
        Intent open = nextActivity(dashboard);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://news-channel.example/diwali", open.getDataString());
    }

    @Test
    public void newDayResetsTodaysCountersAndStoresTheIp() throws Exception {
        putAppData();
        // lastOnline is set to a past day so this start counts as a new day, and the today
        // counters hold non-zero values so their reset can be seen.
        String uid = signedInUser("asha@mail.example", "Asha Rao", "lastOnline", "01-01-2020", "fe_todayAds", "3",
                "todayAdsEarning", "0.4", "todaySiteTaskEarning", "2", "todayVideoTaskEarning", "1");
        startDashboard();
        waitFor(() -> "127.0.0.1".equals(value("Users/" + uid + "/ip")));

        assertEquals("127.0.0.1", value("Users/" + uid + "/ip"));
        // Each of the four today counters must be reset to the string 0.
        for (String counter : new String[] {"fe_todayAds", "todayAdsEarning", "todaySiteTaskEarning", "todayVideoTaskEarning"}) {
            assertEquals(counter, "0", value("Users/" + uid + "/" + counter));
        }
        // lastOnline is moved to today in dd-MM-yyyy form.
        assertEquals(today("dd-MM-yyyy"), value("Users/" + uid + "/lastOnline"));
    }

    @Test
    public void secondAccountOnTheSameIpIsBannedAndShownTheBlockedDialog() throws Exception {
        putAppData();
        put("Users/other-uid", record("other-uid", "other@mail.example", "Other", "ip", "127.0.0.1", "deviceId", "device-2"));
        String uid = signedInUser("asha@mail.example", "Asha Rao");
        startDashboard();
        // isBan holds the string false while the user is allowed and is replaced by the ban
        // reason, so waiting for any other value waits for the ban.
        waitFor(() -> !"false".equals(value("Users/" + uid + "/isBan")));

        String reason = value("Users/" + uid + "/isBan");
        assertEquals("Banned For Using Multiple Account with same Internet Connection OR Same Device", reason);
        // Runs the main looper so the blocked dialog is shown before it is looked up.
        idle();
        Dialog blocked = shownDialogWith(R.id.reasonTxt);
        assertEquals("REASON : " + reason, ((TextView) blocked.findViewById(R.id.reasonTxt)).getText().toString());
        // Back must not close the blocked dialog, so a banned user has no way past it.
        blocked.onBackPressed();
        assertTrue(blocked.isShowing());
    }

    @Test
    public void incompleteRecordIsSignedOutToLogin() {
        putAppData();
        String uid = signedInUser("asha@mail.example", "Asha Rao");
        // Removing userName leaves the record incomplete; the dashboard must sign the user out of
        // FirebaseAuth and start LoginSignUp.
        put("Users/" + uid + "/userName", null);
        DashboardActivity dashboard = startDashboard();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginSignUp.class.getName(), nextActivity(dashboard).getComponent().getClassName());
    }

    @Test
    public void dashboardKeepsOneListenerForEachUseAndReleasesThemWhenClosed() throws Exception {
        putAppData();
        String uid = signedInUser("asha@mail.example", "Asha Rao");
        // Keeps the controller rather than using startDashboard so the test can later drive pause,
        // stop and destroy.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        idleFor(3);
        // Changing AppData and the user's name after start exercises the live listeners; the
        // greeting stays Hi, Asha because Asha R has the same first word.
        put("AppData/dollar", "83");
        put("Users/" + uid + "/userName", "Asha R");

        assertEquals("Hi, Asha", text(controller.get(), R.id.viewTxt));
        // Two listeners at the database root and one on the user's own record are expected, with
        // none on Users, AppData or SiteTasks, so each use of the data keeps a single listener
        // instead of gaining one per change.
        assertEquals(2, listeners(""));
        assertEquals(1, listeners("Users/" + uid));
        assertEquals(0, listeners("Users"));
        assertEquals(0, listeners("AppData"));
        assertEquals(0, listeners("Users/" + uid + "/SiteTasks"));
        // After destroy every listener the dashboard added must be gone, including any on notices.
        controller.pause().stop().destroy();
        assertEquals(0, listeners(""));
        assertEquals(0, listeners("Users/" + uid));
        assertEquals(0, listeners("notices"));
    }

    @Test
    public void newUsersSiteTasksAreSetUpOnceAndCoolDownsKept() {
        putAppData();
        // Two site tasks named alpha and beta, built by TaskListTest.siteTask.
        put("Tasks/t1", TaskListTest.siteTask("t1", "alpha", "2"));
        put("Tasks/t2", TaskListTest.siteTask("t2", "beta", "3"));
        String uid = signedInUser("asha@mail.example", "Asha Rao");
        startDashboard();
        // A new user gets one SiteTasks entry per task name, each set to n.
        assertEquals("n", value("Users/" + uid + "/SiteTasks/alpha"));
        assertEquals("n", value("Users/" + uid + "/SiteTasks/beta"));

        // A stored cooldown time for alpha must survive a later task being added: adding t3 runs
        // the set-up again, but existing entries are kept.
        put("Users/" + uid + "/SiteTasks/alpha", "01/01/2030 10:00");
        put("Tasks/t3", TaskListTest.siteTask("t3", "gamma", "1"));
        assertEquals("01/01/2030 10:00", value("Users/" + uid + "/SiteTasks/alpha"));
    }

    @Test
    public void serverTimeOutOfStepWithTheDeviceClockShowsTheTimeDialog() throws Exception {
        putAppData();
        signedInUser("asha@mail.example", "Asha Rao");
        // A local HTTP server on the loopback address; port 0 lets the system pick a free port,
        // which is read back through getAddress.
        HttpServer timeServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        timeServer.createContext("/api/Time/current/coordinate", exchange -> {
            // Answers with a server time far from the device clock, which must make the dashboard
            // show the time dialog, found by its amountTxt view.
            byte[] body = "{\"hour\":3,\"minute\":0,\"date\":\"01/01/2020\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        timeServer.start();
        // The androidnetworking.redirect system property points the app's time request at this
        // server's port.
        System.setProperty("androidnetworking.redirect", "http://127.0.0.1:" + timeServer.getAddress().getPort());
        try {
            startDashboard();
            waitFor(() -> shownDialogWith(R.id.amountTxt) != null);

            Dialog dialog = shownDialogWith(R.id.amountTxt);
            assertTrue(dialog.isShowing());
            // Back must not close the time dialog.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            timeServer.stop(0);
        }
    }

    @Test
    public void serverTimeInStepShowsNoDialogUntilTheClockIsChanged() throws Exception {
        putAppData();
        signedInUser("asha@mail.example", "Asha Rao");
        DashboardActivity dashboard = startDashboard();
        // Polls for about a second, sleeping 10 ms and running the main looper each time, so the
        // asynchronous time check can finish before asserting that no dialog appeared.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNull(shownDialogWith(R.id.amountTxt));

        // A system ACTION_TIME_CHANGED broadcast must bring up the same dialog even though the
        // server check passed.
        dashboard.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        idle();
        assertTrue(shownDialogWith(R.id.amountTxt).isShowing());
    }

    @Test
    public void referrerIsPaidOnceWhenTheNewUsersBalanceReachesTen() {
        putAppData();
        putReferrer();
        // The user's referCode matches the referrer's myReferCode ABCDEF12, and the balance sits
        // exactly at 10, the lowest value that pays.
        String uid = signedInUser("asha@mail.example", "Asha Rao", "withdrawMoney", "10", "referCode", "ABCDEF12");
        startDashboard();

        // Each of the referrer's two fields grows by one, withdrawMoney 5 to 6.0 and referEarning
        // 2 to 3.0, and isMyReferDone turning to y marks the payout as made.
        assertEquals("6.0", value("Users/ref-uid/withdrawMoney"));
        assertEquals("3.0", value("Users/ref-uid/referEarning"));
        assertEquals("y", value("Users/" + uid + "/isMyReferDone"));

        // A second start must not pay again, because isMyReferDone is already y.
        startDashboard();
        assertEquals("6.0", value("Users/ref-uid/withdrawMoney"));
    }

    @Test
    public void referrerIsNotPaidBelowTen() {
        putAppData();
        putReferrer();
        // 9.5 is below 10, so the referrer keeps the untouched string 5 and the flag stays n.
        String uid = signedInUser("asha@mail.example", "Asha Rao", "withdrawMoney", "9.5", "referCode", "ABCDEF12");
        startDashboard();

        assertEquals("5", value("Users/ref-uid/withdrawMoney"));
        assertEquals("n", value("Users/" + uid + "/isMyReferDone"));
    }

    @Test
    public void bottomMenuAndWalletButtonOpenTheirScreens() {
        putAppData();
        signedInUser("asha@mail.example", "Asha Rao");
        DashboardActivity dashboard = startDashboard();

        // The profile and dashboard tabs swap fragments inside frameContainer, while the list,
        // leaderboard and wallet buttons start activities.
        click(dashboard.findViewById(R.id.nav_profile));
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof ProfileFragment);
        click(dashboard.findViewById(R.id.nav_dashboard));
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof DashboardFragment);

        click(dashboard.findViewById(R.id.nav_list));
        assertEquals(EveryTaskActivity.class.getName(), nextActivity(dashboard).getComponent().getClassName());
        click(dashboard.findViewById(R.id.nav_leaderboard));
        assertEquals(LeaderBoardActivity.class.getName(), nextActivity(dashboard).getComponent().getClassName());
        click(dashboard.findViewById(R.id.wallet_btn));
        assertEquals(WithdrawActivity.class.getName(), nextActivity(dashboard).getComponent().getClassName());
    }

    @Test
    public void cardsShareTheAppAndOpenTheirLinks() {
        putAppData();
        signedInUser("asha@mail.example", "Asha Rao");
        DashboardActivity dashboard = startDashboard();

        click(dashboard.findViewById(R.id.cardView1));
        // The share card starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = nextActivity(dashboard).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://app-download.example/"));
        click(dashboard.findViewById(R.id.cardView2));
        assertEquals("https://news-channel.example/", nextActivity(dashboard).getDataString());
        click(dashboard.findViewById(R.id.cardView3));
        assertEquals("https://video-channel.example/", nextActivity(dashboard).getDataString());

        // The captcha button both shows the custom Available Soon toast, read through its
        // toast_message view, and opens a link.
        click(dashboard.findViewById(R.id.SolveCapchaEarnBtn));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals("Available Soon...", toast.getText().toString());
        assertEquals("https://news-channel.example/312", nextActivity(dashboard).getDataString());
    }

    /** The user whose code ABCDEF12 the new user typed at sign-up. */
    private static void putReferrer() {
        put("Users/ref-uid", record("ref-uid", "ref@mail.example", "Referrer", "myReferCode", "ABCDEF12",
                "withdrawMoney", "5", "referEarning", "2", "ip", "10.0.0.9"));
    }

    /**
     * Builds DashboardActivity through its create, start and resume steps, then calls idleFor(3)
     * so queued and delayed work has run before callers inspect the screen.
     */
    static DashboardActivity startDashboard() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idleFor(3);
        return dashboard;
    }

}
