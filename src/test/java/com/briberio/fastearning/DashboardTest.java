package com.briberio.fastearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.briberio.fastearning.Activities.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 7 to 12: the dashboard home, its daily work, clock checks, referral payout, navigation and cards. */
public class DashboardTest extends AppTest {

    @Test
    public void homeShowsGreetingBalanceEarningsAndFirePoints() {
        putAppData();
        signedInUser("asha@mail.example", "Asha Rao", "withdrawMoney", "12.5", "taskCompleted", "3", "fe_totalAds", "1.5",
                "youtubeTaskEarning", "2", "todaySiteTaskEarning", "1", "todayAdsEarning", "0.5", "todayVideoTaskEarning", "2", "firePoint", "1500");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idleFor(3);

        assertEquals("Hi, Asha", text(dashboard, R.id.viewTxt));
        assertEquals("12.500", text(dashboard, R.id.todayTotalEarning2));
        assertEquals("6.500", text(dashboard, R.id.adsWatchTotalEarningTxt));
        assertEquals("3.500", text(dashboard, R.id.taskCompletedTxt));
        assertEquals("1.5 K", text(dashboard, R.id.firePointTxt));
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
