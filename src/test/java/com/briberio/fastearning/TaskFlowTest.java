/*
 * Drives the work side of a task end to end on Robolectric: the intro screen that hands off to the
 * site-task WebView, the WebView callbacks that count views, failures and the paid finish, and the
 * video screen whose claim pays only after enough watching. Each test seeds the database with the
 * shared put and signedInUser helpers, builds an activity from an Intent carrying the "task" key
 * and "link", and runs pending work with idle or idleFor before reading values back. The site-task
 * tests share siteTaskUser and siteTask, so their balances start from the same numbers. The final
 * test opens and closes the screens and counts the database listeners they leave.
 */
package com.briberio.fastearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.briberio.fastearning.Activities.TaskActivity;
import com.briberio.fastearning.Activities.TaskView;
import com.briberio.fastearning.Activities.WatchVideoAndEarnActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The task intro, a site task in the WebView, and a video task paid after a rewarded ad. */
public class TaskFlowTest extends AppTest {

    /**
     * The page whose load counts as finishing a site task; siteTaskUser stores it under the
     * EndLinkForSiteTask app setting, which TaskActivity compares against the started URL.
     */
    private static final String END_LINK = "https://tasksite.example/done.html";

    /**
     * The code "alpha" is shown upper-cased, and an empty tutorialLink produces the no-tutorial
     * message.
     */
    @Test
    public void taskIntroShowsTheTaskAndStartsTheWork() {
        put("Tasks/t1", TaskListTest.siteTask("t1", "alpha", "2"));
        signedInUser("asha@mail.example", "Asha Rao");
        Intent intent = new Intent().putExtra("task", "t1").putExtra("link", "https://site.example/t1");
        TaskView intro = Robolectric.buildActivity(TaskView.class, intent).setup().get();
        idle();

        assertEquals("ALPHA", ((TextView) intro.findViewById(R.id.taskTxt)).getText().toString());
        assertEquals("Sorry Tutorial not Available for this Task", ((TextView) intro.findViewById(R.id.watchTutorialTxt)).getText().toString());
        // Start Work must open TaskActivity with the intro's own extras and finish the intro, so
        // Back does not return to it.
        click(intro.findViewById(R.id.startWorkBtn));
        Intent work = nextActivity(intro);
        assertEquals(TaskActivity.class.getName(), work.getComponent().getClassName());
        assertEquals("t1", work.getStringExtra("task"));
        assertEquals("https://site.example/t1", work.getStringExtra("link"));
        assertTrue(intro.isFinishing());
    }

    /**
     * Balances start from siteTaskUser: withdrawMoney 5, taskCompleted 1, todaySiteTaskEarning
     * 0.5, firePoint 2, with a task priced 2 that carries 3 fire points.
     */
    @Test
    public void siteTaskReachingTheEndLinkPaysOnceAndStartsADayOfCoolDown() throws Exception {
        String uid = siteTaskUser();
        TaskActivity task = siteTask();
        WebView web = task.findViewById(R.id.webView);
        assertEquals("https://site.example/t1", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Only a finished load of the task page counts as a view; the end link is not involved
        // yet.
        client.onPageFinished(web, "https://site.example/t1");
        idle();
        assertEquals("1", value("Tasks/t1/viewCount"));

        // Reaching the end link pays: 5 + 2 = 7.0 withdrawable, 1 + 2 = 3.0 taskCompleted, 0.5 + 2
        // = 2.5 for today, and 2 + 3 = 5.0 fire points.
        client.onPageStarted(web, END_LINK, null);
        idleFor(1);
        assertEquals("7.0", value("Users/" + uid + "/withdrawMoney"));
        assertEquals("3.0", value("Users/" + uid + "/taskCompleted"));
        assertEquals("2.5", value("Users/" + uid + "/todaySiteTaskEarning"));
        assertEquals("5.0", value("Users/" + uid + "/firePoint"));
        // A paid site task puts its code on a cool-down about 24 hours ahead, read back through
        // hoursFromNow.
        assertEquals(24, TaskListTest.hoursFromNow(value("Users/" + uid + "/SiteTasks/alpha")), 0.1);
        assertEquals("1", value("Tasks/t1/completedCount"));
        Dialog done = shownDialogWith(R.id.firePointsGottedTxt);
        assertEquals("+ 2.0", ((TextView) done.findViewById(R.id.amountTxt)).getText().toString());

        // A second arrival at the end link in the same session must not pay again, so the balance
        // stays 7.0.
        client.onPageStarted(web, END_LINK, null);
        idleFor(1);
        assertEquals("7.0", value("Users/" + uid + "/withdrawMoney"));
    }

    @Test
    public void siteTaskThatFailsToLoadShowsTheFailedDialogAndCountsIt() {
        siteTaskUser();
        TaskActivity task = siteTask();
        WebView web = task.findViewById(R.id.webView);
        // A host lookup failure is reported through the same WebViewClient the activity installed.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "https://site.example/t1");
        idle();

        assertEquals("1", value("Tasks/t1/failedCount"));
        Dialog failed = latestDialog();
        assertTrue(failed.isShowing());
        // After Done, the last URL loaded into the WebView is still the task link.
        click(failed.findViewById(R.id.doneBtn));
        assertEquals("https://site.example/t1", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * The task record lacks firePoint at first; after the player reports ready it reads "1", so
     * the screen fills it in.
     */
    @Test
    public void videoTaskPaysOnlyAfterThirtyFiveSecondsAndTheRewardedAd() throws Exception {
        Map<String, Object> video = TaskListTest.videoTask("v1", "Music video", "1.5");
        video.remove("firePoint");
        put("YoutubeTask/v1", video);
        String uid = signedInUser("asha@mail.example", "Asha Rao", "withdrawMoney", "5", "youtubeTaskEarning", "2",
                "todayVideoTaskEarning", "0.5", "firePoint", "4");
        put("Users/" + uid + "/youtubeTasks/v1", "n");
        Intent intent = new Intent().putExtra("task", "v1").putExtra("link", "vid-v1");
        WatchVideoAndEarnActivity watch = Robolectric.buildActivity(WatchVideoAndEarnActivity.class, intent).setup().get();
        idle();
        playerReady(watch.findViewById(R.id.youtube_player_view));
        assertEquals("1", value("YoutubeTask/v1/firePoint"));

        // A claim made before enough playback only shows the minimum-watch toast and leaves the
        // balance at 5.
        click(watch.findViewById(R.id.claimRewardBtn));
        assertEquals("!!!!--Please Watch Minimum of 30 Sec Video--!!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("5", value("Users/" + uid + "/withdrawMoney"));

        // After 35 simulated seconds the claim goes through; the two extra seconds let its
        // follow-up work run before the balances are read.
        idleFor(35);
        click(watch.findViewById(R.id.claimRewardBtn));
        idleFor(2);
        // Price 1.5 is added to each total: 5 to 6.5, 2 to 3.5, 0.5 to 2.0, and firePoint 4 + 1 =
        // 5.0.
        assertEquals("6.5", value("Users/" + uid + "/withdrawMoney"));
        assertEquals("3.5", value("Users/" + uid + "/youtubeTaskEarning"));
        assertEquals("2.0", value("Users/" + uid + "/todayVideoTaskEarning"));
        assertEquals("5.0", value("Users/" + uid + "/firePoint"));
        // A paid video task cools down for about 6 hours, a quarter of the site task's day.
        assertEquals(6, TaskListTest.hoursFromNow(value("Users/" + uid + "/youtubeTasks/v1")), 0.1);
        Dialog done = shownDialogWith(R.id.firePointsGottedTxt);
        assertEquals("+ 1.5", ((TextView) done.findViewById(R.id.amountTxt)).getText().toString());
    }

    /**
     * Absent earning fields count as zero: withdrawMoney 0 + 2 = 2.0, taskCompleted 0 + 2 = 2.0
     * and firePoint 0 + 3 = 3.0.
     */
    @Test
    public void tasksPayARecordThatLacksItsEarningFields() {
        String uid = siteTaskUser();
        for (String field : new String[] {"withdrawMoney", "taskCompleted", "todaySiteTaskEarning", "firePoint", "youtubeTaskEarning", "todayVideoTaskEarning"}) {
            put("Users/" + uid + "/" + field, null);
        }
        TaskActivity task = siteTask();
        WebView web = task.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageStarted(web, END_LINK, null);
        idleFor(1);
        assertEquals("2.0", value("Users/" + uid + "/withdrawMoney"));
        assertEquals("2.0", value("Users/" + uid + "/taskCompleted"));
        assertEquals("3.0", value("Users/" + uid + "/firePoint"));

        // The video screen must also stay open for a record lacking its video earning fields and
        // its youtubeTasks entry.
        put("YoutubeTask/v1", TaskListTest.videoTask("v1", "Music video", "1.5"));
        Intent intent = new Intent().putExtra("task", "v1").putExtra("link", "vid-v1");
        WatchVideoAndEarnActivity watch = Robolectric.buildActivity(WatchVideoAndEarnActivity.class, intent).setup().get();
        idle();
        assertFalse(watch.isFinishing());
    }

    /**
     * The tutorial link makes the intro create a player, whose listener count must not grow when
     * task records change under it.
     */
    @Test
    public void taskScreensKeepOneListenerEachAndDropThemWhenClosed() throws Exception {
        String uid = siteTaskUser();
        Map<String, Object> withTutorial = TaskListTest.siteTask("t2", "beta", "1");
        withTutorial.put("tutorialLink", "tut-t2");
        put("Tasks/t2", withTutorial);
        Intent intent = new Intent().putExtra("task", "t2").putExtra("link", "https://site.example/t2");
        ActivityController<TaskView> intro = Robolectric.buildActivity(TaskView.class, intent).setup();
        idle();
        WebViewYouTubePlayer player = (WebViewYouTubePlayer) findWebView(intro.get().findViewById(R.id.youtube_player_view));
        int playerListeners = player.getListeners().size();
        put("Tasks/t2/viewCount", "1");
        put("Tasks/t1/viewCount", "1");
        assertEquals(playerListeners, player.getListeners().size());
        click(intro.get().findViewById(R.id.cutTaskBtn));
        // Cutting the task and then running the full teardown must leave no listener on "Tasks".
        intro.pause().stop().destroy();
        assertEquals(0, listeners("Tasks"));

        ActivityController<TaskActivity> work = Robolectric.buildActivity(TaskActivity.class, intent).setup();
        idle();
        // The work screen holds exactly one listener on the user's record while open and none
        // anywhere after destroy.
        assertEquals(1, listeners("Users/" + uid));
        work.pause().stop().destroy();
        assertEquals(0, listeners("AppData") + listeners("Tasks") + listeners("Users/" + uid));
    }

    /**
     * Seeds the state the site-task tests rely on and returns the signed-in user's id; alpha is
     * set to "n", so task t1 is free to do.
     */
    private static String siteTaskUser() {
        putAppData("EndLinkForSiteTask", END_LINK);
        Map<String, Object> site = TaskListTest.siteTask("t1", "alpha", "2");
        site.put("firePoint", "3");
        put("Tasks/t1", site);
        String uid = signedInUser("asha@mail.example", "Asha Rao", "withdrawMoney", "5", "taskCompleted", "1",
                "todaySiteTaskEarning", "0.5", "firePoint", "2");
        put("Users/" + uid + "/SiteTasks/alpha", "n");
        return uid;
    }

    /**
     * Opens the work screen for t1 with the same extras the intro sends, then runs pending work so
     * the first page load and database reads have happened.
     */
    private static TaskActivity siteTask() {
        Intent intent = new Intent().putExtra("task", "t1").putExtra("link", "https://site.example/t1");
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        idle();
        return task;
    }

    /**
     * The system tells the player that the network is up (a sticky broadcast on a device), and the player page's
     * script tells the app that the YouTube player is ready, as it does in a browser.
     */
    static void playerReady(View playerView) {
        // Connectivity goes first so the player is online before the bridge calls arrive.
        playerView.getContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        WebView player = findWebView(playerView);
        assertNotNull(player);
        // The bridge is the object the player registered as a JavaScript interface named
        // "YouTubePlayerBridge"; calling it directly stands in for the page script.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(player).getJavascriptInterface("YouTubePlayerBridge");
        // The IFrame API notice comes before the ready call, in the order a page would send them.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        idle();
    }

    /**
     * Searches depth first and returns the first WebView found, or null when the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
