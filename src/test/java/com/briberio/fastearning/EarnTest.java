/*
 * Robolectric tests for the rewarded ad screen and the instant earn screen, each seeding AppData
 * and a signed-in user and then clicking through the activity. The ad tests check the per-ad price
 * and how one watched ad moves the daily count, the ad earnings and the balance, and that nothing
 * is paid at the daily cap. The instant earn tests use instantUser to seed the payout amount and
 * two tasks. They then check when a withdrawal claim is written, which dialog a claimed or closed
 * offer shows, and that the task listener is released on destroy.
 */
package com.briberio.fastearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.briberio.fastearning.Activities.AdWatchActivity;
import com.briberio.fastearning.Activities.InstantWithdrawActivity;
import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** Watching rewarded ads, and the instant earn payout. */
public class EarnTest extends AppTest {

    @Test
    public void watchedAdPaysItsPriceAndCountsOneMore() {
        // At an eCPM of 2 and 80 rupees a dollar, one ad is worth 2 × 80 / 1000 = 0.16, shown as
        // ₹0.160; with a cap of 3 and 1 already watched, 2 remain.
        putAppData("maxAdsWatch", "3", "adsEcpm", "2", "dollar", "80");
        String uid = signedInUser("asha@mail.example", "Asha Rao", "fe_todayAds", "1", "fe_totalAds", "1", "withdrawMoney", "5");
        AdWatchActivity screen = Robolectric.buildActivity(AdWatchActivity.class).setup().get();
        idle();
        assertEquals("3", text(screen, R.id.dailyTotalAdsTxt));
        assertEquals("1", text(screen, R.id.todayWatchedAdsTxt));
        assertEquals("2", text(screen, R.id.todayRemainingAdsTxt));
        assertEquals("\u20b90.160", text(screen, R.id.todayPerAdPriceTxt));

        // One click pays one ad: fe_todayAds goes from 1 to 2, fe_totalAds from 1 to 1.16,
        // todayAdsEarning to 0.16 and withdrawMoney from 5 to 5.16, so fe_totalAds grows by the
        // price and not by one.
        click(screen.findViewById(R.id.adWatchBtn));
        assertEquals("2", value("Users/" + uid + "/fe_todayAds"));
        assertEquals("1.16", value("Users/" + uid + "/fe_totalAds"));
        assertEquals("0.16", value("Users/" + uid + "/todayAdsEarning"));
        assertEquals("5.16", value("Users/" + uid + "/withdrawMoney"));
        assertEquals("1", text(screen, R.id.todayRemainingAdsTxt));
    }

    @Test
    public void atTheDailyCapNoAdIsShownOrPaid() {
        putAppData("maxAdsWatch", "3");
        // fe_todayAds already equals maxAdsWatch, so the screen shows its lock and a click must
        // change neither the count nor the balance.
        String uid = signedInUser("asha@mail.example", "Asha Rao", "fe_todayAds", "3", "withdrawMoney", "5");
        AdWatchActivity screen = Robolectric.buildActivity(AdWatchActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lockImg).getVisibility());

        click(screen.findViewById(R.id.adWatchBtn));
        assertEquals("3", value("Users/" + uid + "/fe_todayAds"));
        assertEquals("5", value("Users/" + uid + "/withdrawMoney"));
    }

    @Test
    public void instantEarnClaimsThePayoutOnceAllTasksAndAdsAreDone() {
        // An InstantPayout of n marks an offer not yet claimed.
        String uid = instantUser("n");
        // Both instant tasks were completed in TaskActivity, which keeps that state by position
        RuntimeEnvironment.getApplication().getSharedPreferences("QolorPrivate", Context.MODE_PRIVATE).edit()
                .putString("1", "c").putString("2", "c").apply();
        InstantWithdrawActivity screen = Robolectric.buildActivity(InstantWithdrawActivity.class).setup().get();
        idle();
        assertEquals("Amount : \u20b925", text(screen, R.id.amountTxt));
        // Each ad button shows its ad and marks its row Completed.
        click(screen.findViewById(R.id.showAd1));
        click(screen.findViewById(R.id.showAd2));
        assertEquals("Completed", text(screen, R.id.completeBtnTxt));
        assertEquals("Completed", text(screen, R.id.completeBtnTxt2));

        ((EditText) screen.findViewById(R.id.upiIdEdtTxt)).setText("asha@upi");
        ((CheckBox) screen.findViewById(R.id.chbx_upiid)).setChecked(true);
        // With a UPI id entered and its checkbox ticked, withdraw places the claim; idleFor(2)
        // lets the write finish.
        click(screen.findViewById(R.id.withdrawBtn));
        idleFor(2);

        // The claim is the first child of Withdrawals. It must carry the entered UPI id, the
        // user's uid, amount 25.0 and status Progress, and the user's InstantPayout is replaced by
        // a time in dd/MM/yyyy HH:mm form.
        DataSnapshot withdrawals = read("Withdrawals");
        DataSnapshot claim = withdrawals.getChildren().iterator().next();
        assertEquals("asha@upi", claim.child("upiId").getValue(String.class));
        assertEquals(uid, claim.child("uid").getValue(String.class));
        assertEquals("25.0", claim.child("amount").getValue(String.class));
        assertEquals("Progress", claim.child("progress").getValue(String.class));
        assertEquals("U", claim.child("withdrawMethod").getValue(String.class));
        assertTrue(value("Users/" + uid + "/InstantPayout").matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
        Dialog done = shownDialogWith(R.id.okayBtn);
        assertEquals("Withdraw Request of \u20b925.0 is Successfully Placed", ((TextView) done.findViewById(R.id.appliedTxt)).getText().toString());
    }

    @Test
    public void instantEarnWithTasksLeftClaimsNothing() {
        // No task preferences are set and no ads are watched, so the same filled form must write
        // nothing to Withdrawals.
        instantUser("n");
        InstantWithdrawActivity screen = Robolectric.buildActivity(InstantWithdrawActivity.class).setup().get();
        idle();
        ((EditText) screen.findViewById(R.id.upiIdEdtTxt)).setText("asha@upi");
        ((CheckBox) screen.findViewById(R.id.chbx_upiid)).setChecked(true);
        click(screen.findViewById(R.id.withdrawBtn));
        idleFor(2);
        assertFalse(read("Withdrawals").getChildren().iterator().hasNext());
    }

    @Test
    public void instantEarnKeepsOneTasksListenerUntilClosed() throws Exception {
        instantUser("n");
        ActivityController<InstantWithdrawActivity> controller = Robolectric.buildActivity(InstantWithdrawActivity.class).setup();
        idle();
        // Changing the amount after start exercises the listener; the screen keeps exactly one on
        // InstantPayout/Tasks, and after destroy neither that path nor InstantPayout keeps any.
        put("InstantPayout/Amount", "30");
        assertEquals(1, listeners("InstantPayout/Tasks"));
        controller.pause().stop().destroy();
        assertEquals(0, listeners("InstantPayout/Tasks") + listeners("InstantPayout"));
    }

    @Test
    public void instantEarnSwitchedOffOrAlreadyClaimedShowsItsDialog() {
        // An InstantPayout time five hours ahead, made by TaskListTest.inHours, counts as already
        // claimed and brings the Already Completed dialog.
        instantUser(TaskListTest.inHours(5));
        Robolectric.buildActivity(InstantWithdrawActivity.class).setup();
        idle();
        Dialog claimed = shownDialogWith(R.id.titleTxt);
        assertEquals("Already Completed", ((TextView) claimed.findViewById(R.id.titleTxt)).getText().toString());

        // With InstantTasksAvailable no longer true, a second screen shows the not-available
        // dialog instead, and its done button finishes that activity.
        put("AppData/InstantTasksAvailable", "Closed today");
        Activity second = Robolectric.buildActivity(InstantWithdrawActivity.class).setup().get();
        idle();
        Dialog off = latestDialog();
        assertEquals("Task Not Available at this moment !", ((TextView) off.findViewById(R.id.titleTxt)).getText().toString());
        click(off.findViewById(R.id.doneBtn));
        assertTrue(second.isFinishing());
    }

    /**
     * Seeds the offer: the feature flag, an amount of 25, and tasks keyed 1 and 2, the same keys
     * the task preferences use. It then signs in a user whose InstantPayout field holds the given
     * value and returns that uid.
     */
    private static String instantUser(String instantPayout) {
        putAppData("InstantTasksAvailable", "true");
        put("InstantPayout/Amount", "25");
        for (String task : new String[] {"1", "2"}) {
            Map<String, Object> instant = new HashMap<>();
            instant.put("task", task);
            instant.put("name", "Visit partner " + task);
            instant.put("link", "https://partner.example/" + task);
            put("InstantPayout/Tasks/" + task, instant);
        }
        return signedInUser("asha@mail.example", "Asha Rao", "InstantPayout", instantPayout);
    }
}
