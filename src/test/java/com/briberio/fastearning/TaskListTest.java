/*
 * Checks the task list screens: how the site and video lists reconcile each user's cool-down
 * records against the task catalogue, count total, available and completed tasks, and open a task.
 * Each test seeds app settings, tasks and a signed-in user, then opens AllTaskActivity with a
 * "uiMode" extra (1 for site tasks, 2 for video tasks) or EveryTaskActivity with tabs. Cool-down
 * values are "n" for free, or a time in the "dd/MM/yyyy HH:mm" form produced by inHours and read
 * by hoursFromNow. The catalogue builders siteTask and videoTask are also used by TaskFlowTest.
 */
package com.briberio.fastearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import com.briberio.fastearning.Activities.AllTaskActivity;
import com.briberio.fastearning.Activities.EveryTaskActivity;
import com.briberio.fastearning.Activities.TaskView;
import com.briberio.fastearning.Activities.WatchVideoAndEarnActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The site and video task lists, their cool-downs, availability switches and the VPN block. */
public class TaskListTest extends AppTest {

    /**
     * Covers the four reconciliation cases: beta has no entry, gamma's cool-down has passed,
     * alpha's is still running, and retired has no task.
     */
    @Test
    public void siteTaskListCountsCoolDownsFreesExpiredOnesAndOpensATask() {
        putAppData("SiteAvailable", "true");
        put("Tasks/t1", siteTask("t1", "alpha", "2"));
        put("Tasks/t2", siteTask("t2", "beta", "1"));
        put("Tasks/t3", siteTask("t3", "gamma", "3"));
        String uid = signedInUser("asha@mail.example", "Asha Rao");
        String alphaFree = inHours(1);
        put("Users/" + uid + "/SiteTasks/alpha", alphaFree);
        put("Users/" + uid + "/SiteTasks/gamma", inHours(-1));
        put("Users/" + uid + "/SiteTasks/retired", "n");
        AllTaskActivity list = taskList(1);

        // Missing and expired entries are both written back as "n", a running cool-down is left
        // untouched, and an entry with no matching task is deleted.
        assertEquals("n", value("Users/" + uid + "/SiteTasks/beta"));
        assertEquals("n", value("Users/" + uid + "/SiteTasks/gamma"));
        assertEquals(alphaFree, value("Users/" + uid + "/SiteTasks/alpha"));
        assertNull(value("Users/" + uid + "/SiteTasks/retired"));
        // Three tasks, two free (beta and gamma) and one cooling down (alpha).
        assertEquals("3", text(list, R.id.totalTasksTxt));
        assertEquals("2", text(list, R.id.availableTasksTxt));
        assertEquals("1", text(list, R.id.completedTasksTxt));

        // The first row is BETA, the lower-priced of the two free tasks at 1 against 3.
        View cheapest = item(list.findViewById(R.id.recyclerView), 0);
        assertEquals("BETA", ((TextView) cheapest.findViewById(R.id.nameTxt)).getText().toString());
        click(cheapest.findViewById(R.id.completeBtn));
        Intent open = nextActivity(list);
        assertEquals(TaskView.class.getName(), open.getComponent().getClassName());
        assertEquals("t2", open.getStringExtra("task"));
        assertEquals("https://site.example/t2", open.getStringExtra("link"));
    }

    /**
     * Any SiteAvailable value other than "true" is treated as a notice, shown upper-cased at the
     * end of the description.
     */
    @Test
    public void siteTasksSwitchedOffShowTheNoticeAndLeave() {
        putAppData("SiteAvailable", "Back on Monday");
        put("Tasks/t1", siteTask("t1", "alpha", "2"));
        signedInUser("asha@mail.example", "Asha Rao");
        AllTaskActivity list = taskList(1);

        Dialog dialog = shownDialogWith(R.id.titleTxt);
        assertEquals("Task Not Available at this moment !", ((TextView) dialog.findViewById(R.id.titleTxt)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.descriptionTxt)).getText().toString().endsWith("NOTICE :- BACK ON MONDAY"));
        // Done on the notice closes the list screen itself.
        click(dialog.findViewById(R.id.doneBtn));
        assertTrue(list.isFinishing());
    }

    @Test
    public void vpnConnectionBlocksTheTaskList() {
        // Gives the active network a VPN transport so the screen sees a VPN connection.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
        putAppData("SiteAvailable", "true");
        signedInUser("asha@mail.example", "Asha Rao");
        taskList(1);

        Dialog block = shownDialogWith(R.id.okayBtn);
        assertNotNull(block);
        // Back must not dismiss the block dialog, so it stays showing.
        block.onBackPressed();
        assertTrue(block.isShowing());
    }

    @Test
    public void videoTaskListCountsCoolDownsAndOpensTheVideoAfterItsInstructions() {
        putAppData("VideoAvailable", "true");
        put("YoutubeTask/v1", videoTask("v1", "Watch the trailer", "1"));
        put("YoutubeTask/v2", videoTask("v2", "Music video", "2"));
        String uid = signedInUser("asha@mail.example", "Asha Rao");
        // v2 is cooling down for 6 hours; v1 has no entry and is written as "n".
        put("Users/" + uid + "/youtubeTasks/v2", inHours(6));
        AllTaskActivity list = taskList(2);

        assertEquals("n", value("Users/" + uid + "/youtubeTasks/v1"));
        assertEquals("2", text(list, R.id.totalTasksTxt));
        assertEquals("1", text(list, R.id.availableTasksTxt));
        assertEquals("1", text(list, R.id.completedTasksTxt));

        // Opening a video task shows instructions first; only Done on that dialog starts the video
        // screen with the task's id and link.
        click(item(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.completeBtn));
        Dialog instructions = shownDialogWith(R.id.descriptionTxt);
        assertTrue(((TextView) instructions.findViewById(R.id.descriptionTxt)).getText().toString().contains("You are directed to Site.\n"));
        click(instructions.findViewById(R.id.doneBtn));
        Intent open = nextActivity(list);
        assertEquals(WatchVideoAndEarnActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("v1", open.getStringExtra("task"));
        assertEquals("vid-v1", open.getStringExtra("link"));
    }

    @Test
    public void everyTaskTabsShowSiteThenVideoTasksAndASwitchedOffKind() {
        // Video tasks are switched off with "false", so the second tab shows its empty text.
        putAppData("SiteAvailable", "true", "VideoAvailable", "false");
        put("Tasks/t1", siteTask("t1", "alpha", "2"));
        put("Tasks/t2", siteTask("t2", "beta", "1"));
        put("YoutubeTask/v1", videoTask("v1", "Watch the trailer", "1"));
        signedInUser("asha@mail.example", "Asha Rao");
        EveryTaskActivity tasks = Robolectric.buildActivity(EveryTaskActivity.class).setup().get();
        idle();
        TabLayout tabs = tasks.findViewById(R.id.tabLayout);
        // Moving to tab 1 and back makes tab 0 go through a fresh selection, because picking the
        // tab that is already current counts as a reselection in TabLayout.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        assertEquals("2", text(tasks, R.id.totalTasksTxt));
        assertEquals("2", text(tasks, R.id.availableTasksTxt));
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.recyclerView1Layout).getVisibility());

        // The tab switch hides the site list, shows the video list and its empty text, and resets
        // the total to 0.
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.recyclerView2Layout).getVisibility());
        assertEquals(View.GONE, tasks.findViewById(R.id.recyclerView1Layout).getVisibility());
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.emptyListTxt2).getVisibility());
        assertEquals("0", text(tasks, R.id.totalTasksTxt));
    }

    /**
     * Changes made after both screens are open must still reach them, showing they follow the
     * database live rather than reading once.
     */
    @Test
    public void taskListsFollowChangesWithOneListenerEachAndDropItWhenClosed() throws Exception {
        putAppData("SiteAvailable", "true", "VideoAvailable", "true");
        put("Tasks/t1", siteTask("t1", "alpha", "2"));
        put("YoutubeTask/v1", videoTask("v1", "Watch the trailer", "1"));
        String uid = signedInUser("asha@mail.example", "Asha Rao");
        ActivityController<AllTaskActivity> all = Robolectric.buildActivity(AllTaskActivity.class, new Intent().putExtra("uiMode", 1)).setup();
        ActivityController<EveryTaskActivity> every = Robolectric.buildActivity(EveryTaskActivity.class).setup();
        idle();
        put("Tasks/t2", siteTask("t2", "beta", "1"));
        put("Users/" + uid + "/SiteTasks/alpha", inHours(5));
        put("YoutubeTask/v2", videoTask("v2", "Music video", "2"));

        assertEquals("2", text(all.get(), R.id.totalTasksTxt));
        assertEquals("1", text(all.get(), R.id.completedTasksTxt));
        assertEquals("1", text(every.get(), R.id.completedTasksTxt));
        // The two screens together hold two listeners at the database root and none on the task or
        // cool-down paths, so every change reaches them through the root.
        assertEquals(2, listeners(""));
        for (String path : new String[] {"Tasks", "YoutubeTask", "Users/" + uid + "/SiteTasks", "Users/" + uid + "/youtubeTasks"}) {
            assertEquals(path, 0, listeners(path));
        }
        all.pause().stop().destroy();
        every.pause().stop().destroy();
        assertEquals(0, listeners(""));
    }

    /**
     * Opens the list for the given mode and runs pending work so the lists and counts are filled
     * before assertions.
     */
    static AllTaskActivity taskList(int uiMode) {
        AllTaskActivity list = Robolectric.buildActivity(AllTaskActivity.class, new Intent().putExtra("uiMode", uiMode)).setup().get();
        idle();
        return list;
    }

    /**
     * A catalogue entry for a site task; the link is derived from the task id, and an empty
     * tutorialLink means no tutorial.
     */
    static Map<String, Object> siteTask(String task, String code, String price) {
        Map<String, Object> value = new HashMap<>();
        value.put("task", task);
        value.put("code", code);
        value.put("price", price);
        value.put("firePoint", "1");
        value.put("link", "https://site.example/" + task);
        value.put("tutorialLink", "");
        return value;
    }

    /**
     * A catalogue entry for a video task, worth 2 fire points, whose link is "vid-" plus the task
     * id.
     */
    static Map<String, Object> videoTask(String task, String name, String price) {
        Map<String, Object> value = new HashMap<>();
        value.put("task", task);
        value.put("name", name);
        value.put("price", price);
        value.put("firePoint", "2");
        value.put("link", "vid-" + task);
        return value;
    }

    /** A cool-down time as the app stores it, this many hours from now. */
    static String inHours(int hours) {
        // The hours are widened to long before multiplying, so large offsets cannot overflow int;
        // a negative count gives a time already past.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(System.currentTimeMillis() + hours * 3600_000L));
    }

    /** How many hours from now a stored cool-down time lies. */
    static double hoursFromNow(String stored) throws Exception {
        Date time = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(stored);
        // The stored form drops seconds, so the result can fall short by up to a minute; callers
        // allow 0.1 hour of slack.
        return (time.getTime() - System.currentTimeMillis()) / 3600_000.0;
    }

}
