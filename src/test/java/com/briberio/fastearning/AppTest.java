/*
 * Shared base for the Robolectric tests. A @Before step gives each test fresh Firebase singletons,
 * a fixed device id and an India time zone, and points the networking library at a local HTTP
 * server that is started on first use and kept in a static field. The static helpers drive the
 * main looper, write and read database paths, build AppData and user records, make a signed-in
 * account, and find started activities, dialogs and list items. Helpers that write, read or click
 * idle the main looper afterwards, so callbacks posted by the code under test have run by the time
 * they return.
 */
package com.briberio.fastearning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import webservices.WebServices;

/** Starts each test on an empty database, no accounts, a device in India, and the web stand-ins of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static so the server is started once and shared by every later test instead of being bound
     * again each time.
     */
    private static HttpServer webServices;
    private TimeZone zone;

    @Before
    public void startServices() throws Exception {
        // Clearing each class's cached instance through reflection makes the next getInstance
        // build a new one, so no data, listeners or signed-in user carry over from the previous
        // test.
        for (Class<?> service : new Class<?>[] {FirebaseDatabase.class, FirebaseAuth.class, FirebaseStorage.class}) {
            java.lang.reflect.Field instance = service.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        if (webServices == null) {
            // Port 0 lets the system pick a free port, which is read back on the next line.
            webServices = WebServices.start(0);
        }
        // Sends the networking library's requests to the local server on that port.
        System.setProperty("androidnetworking.redirect", "http://127.0.0.1:" + webServices.getAddress().getPort());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The previous default is kept so restoreZone can put it back after the test; meanwhile,
        // dates made by today and by SaveUser use India's time zone.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    static void idle() {
        // Runs every task already due on the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int seconds) {
        // Advances the looper clock by the given seconds and runs the tasks that fall due, which
        // is how timers are stepped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until the condition holds: for answers that come from another thread. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of idling plus a 10 ms sleep, about five seconds in all. It
        // returns after the final idle whether or not the condition became true, so callers must
        // still assert it.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    static void put(String path, Object value) {
        // setValue replaces the whole subtree at the path, and the idle lets the write settle
        // before the caller reads.
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    static DataSnapshot read(String path) {
        // An array holds the snapshot because the anonymous listener can only write through an
        // effectively final variable.
        DataSnapshot[] result = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        // Null if no answer arrived during the idle.
        return result[0];
    }

    /** How many listeners the app keeps on this path of the in-memory database ("" is the root). */
    static int listeners(String path) throws ReflectiveOperationException {
        // Reads the database's private listenings list and counts the entries whose path field
        // equals the given string, for example to check what a screen still listens to after it is
        // destroyed.
        java.lang.reflect.Field listenings = FirebaseDatabase.class.getDeclaredField("listenings");
        listenings.setAccessible(true);
        int count = 0;
        for (Object listening : (java.util.List<?>) listenings.get(FirebaseDatabase.getInstance())) {
            java.lang.reflect.Field at = listening.getClass().getDeclaredField("path");
            at.setAccessible(true);
            count += path.equals(at.get(listening)) ? 1 : 0;
        }
        return count;
    }

    static String value(String path) {
        // Null when the path holds nothing.
        return read(path).getValue(String.class);
    }

    static String today(String pattern) {
        // Uses the default locale and time zone, which startServices sets to India's, so it agrees
        // with dates the app writes.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** AppData with this build's version, so that no update dialog shows. */
    static void putAppData(String... extra) {
        // Values are strings because AdWatchActivity parses them; with these defaults that screen
        // shows a limit of 3 ads at 2 × 80 / 1000 = 0.16 each.
        Map<String, Object> appData = new HashMap<>();
        appData.put("version", "1.0");
        appData.put("adsEcpm", "2");
        appData.put("dollar", "80");
        appData.put("maxAdsWatch", "3");
        appData.put("minimumWithdrawal", "50");
        appData.put("referMoneyPercent", "10");
        // extra is read as key, value pairs that override or add to the defaults; for example,
        // "maxAdsWatch", "5" raises the limit, and an odd count throws on the last key.
        for (int i = 0; i < extra.length; i += 2) {
            appData.put(extra[i], extra[i + 1]);
        }
        put("AppData", appData);
    }

    /** A user record as sign-up leaves it (SCHEMA.md), with the given changes. */
    static Map<String, Object> record(String uid, String email, String name, String... changes) {
        Map<String, Object> user = new HashMap<>();
        // Every counter and balance starts at "0", the same as after sign-up, before the identity
        // fields are filled.
        for (String zero : new String[] {"fe_todayAds", "fe_totalAds", "taskCompleted", "youtubeTaskEarning", "firePoint",
                "todayAdsEarning", "todaySiteTaskEarning", "todayVideoTaskEarning", "todayTotalEarning", "referEarning", "withdrawMoney"}) {
            user.put(zero, "0");
        }
        user.put("uid", uid);
        user.put("email", email);
        user.put("userName", name);
        user.put("deviceId", "device-1");
        user.put("isBan", "false");
        user.put("lastOnline", today("dd-MM-yyyy"));
        user.put("ip", "");
        user.put("referCode", "");
        user.put("myReferCode", "");
        // changes are key, value pairs applied last, so they override any default; for example,
        // "withdrawMoney", "60" replaces the "0".
        for (int i = 0; i < changes.length; i += 2) {
            user.put(changes[i], changes[i + 1]);
        }
        return user;
    }

    /** A verified e-mail account, signed in, with its record in Users. */
    static String signedInUser(String email, String name, String... changes) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Creating the account makes it the current user. Sending the verification link is what
        // makes it verified in this setup, which Login in LoginSignUp requires.
        auth.createUserWithEmailAndPassword(email, "secret12");
        auth.getCurrentUser().sendEmailVerification();
        String uid = auth.getUid();
        put("Users/" + uid, record(uid, email, name, changes));
        return uid;
    }

    static Intent nextActivity(Activity activity) {
        // Takes the next started intent from the shadow's queue, or null if none was started; each
        // call moves past the one it returns.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void click(View view) {
        // performClick runs the listener, and the idle then delivers whatever that listener
        // posted.
        view.performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The showing dialog that holds a view with this id, or null. */
    static Dialog shownDialogWith(int id) {
        // Returns the first dialog, among those shown so far, that is still showing and contains
        // the view, or null if there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The item view at this position, after laying the list out. */
    static View item(RecyclerView recyclerView, int position) {
        // Measuring and laying out at a fixed 480 by 800 makes the RecyclerView bind the items
        // that fit. A position outside that area has no view holder, so the call throws a
        // NullPointerException.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }
}
