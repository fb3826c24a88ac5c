/*
 * Runs the signed-in user's main screen. A bottom bar swaps a dashboard or profile fragment in one
 * container, or opens task-list and leaderboard screens, and a wallet button opens withdrawals. On
 * start it shows a blocking progress dialog, looks up the device's public IP over HTTP and listens
 * to child events at the database root. The first child event dismisses the dialog, and every add
 * or change event, plus a successful IP lookup, runs FirebaseWork. FirebaseWork reads the Users
 * and AppData nodes once each to flag shared-IP accounts, show update or blocked dialogs, reset
 * daily earnings and sign out incomplete accounts, using the ip field filled in by the lookup.
 */
package com.briberio.fastearning.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briberio.fastearning.Extras.TimeChangedReceiver;
import com.briberio.fastearning.Fragments.DashboardFragment;
import com.briberio.fastearning.Fragments.ProfileFragment;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.AppData;
import com.briberio.fastearning.models.AppUsers;
import com.briberio.fastearning.models.UserOnlyEmail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardActivity extends AppCompatActivity {

    /**
     * previousFragment holds "D" or "P" for the fragment now in the container, so tapping the tab
     * already shown does not reload it; userName later receives the first word of the stored name.
     */
    String userName = "User", version, appVersion, previousFragment, downloadLink;
    /**
     * progressDialog is the loading dialog; progressDialog2 is shared by the update and blocked
     * dialogs, so at most one of those two shows at a time.
     */
    Dialog progressDialog, progressDialog2;
    BottomNavigationView bn_view;
    FloatingActionButton wallet_btn;

    /**
     * Empty until the IP lookup answers and "null" after it fails; both values skip the shared-IP
     * check, and the empty value also skips the normal IP write.
     */
    String ip = "";
    /**
     * Rebuilt from scratch on each Users read, holding the IPs of other qualifying accounts.
     */
    ArrayList<String> ipList = new ArrayList<>();

    FirebaseAuth auth;
    FirebaseDatabase database;

    String telegramChannelLink = "https://telegram.me/SampleUpdates";
    TimeChangedReceiver timeChangedReceiver = new TimeChangedReceiver();
    /**
     * Kept so onDestroy can detach the same listener from the root reference.
     */
    ChildEventListener rootListener;

    public DashboardActivity() {
        this.downloadLink = "https://downloads.example/";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        bn_view = findViewById(R.id.bottomNavigationView);
        progressDialog = new Dialog(DashboardActivity.this);
        // Created empty so the isShowing checks in the dialog helpers work before either helper
        // has run.
        progressDialog2 = new Dialog(DashboardActivity.this);
        ProgressDialog("just a second...");
        ConstraintLayout gradientLayout = findViewById(R.id.main);

        // One of four gradients is picked at random; for example nextInt(4) returning 2 selects
        // the green one.
        int[] drawables = {R.drawable.yellow_gradient, R.drawable.blue_gradient, R.drawable.green_gradient, R.drawable.red_gradient};
        Drawable res = getDrawable(drawables[new Random().nextInt(drawables.length)]);
        gradientLayout.setBackground(res);


        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty version never equals a non-empty published version, so the update dialog
            // then shows.
            appVersion = "";
        }

        wallet_btn = findViewById(R.id.wallet_btn);
        wallet_btn.setOnClickListener(view -> startActivity(new Intent(DashboardActivity.this, WithdrawActivity.class)));

        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();
        // Ads initialize on a background thread, and the completion callback does nothing.
        new Thread(() -> {
            MobileAds.initialize(DashboardActivity.this, initializationStatus -> {

            });
        }).start();

        // The lookup is asynchronous and may finish before or after the root listener fires, which
        // is why its success path runs FirebaseWork again.
        GetIpAddress();
        // Registered here and unregistered in onDestroy, so the two calls stay paired.
        registerReceiver(timeChangedReceiver, new IntentFilter(Intent.ACTION_TIME_CHANGED));

        previousFragment = "D";
        // onChildAdded fires once for each existing child of the root when the listener attaches,
        // so FirebaseWork runs once per top-level node at start and again for each later added or
        // changed child.
        rootListener = database.getReference().addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                // Only the first dismiss has a visible effect; later ones act on a dialog already
                // gone.
                progressDialog.dismiss();
                FirebaseWork();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                FirebaseWork();
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Matches the initial previousFragment value of "D".
        loadFragment(new DashboardFragment(), false);

        bn_view.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

                if (menuItem.getItemId() == R.id.nav_dashboard && !previousFragment.equals("D")) {
                    previousFragment = "D";
                    loadFragment(new DashboardFragment(), false);
                } else if (menuItem.getItemId() == R.id.nav_profile && !previousFragment.equals("P")) {
                    previousFragment = "P";
                    loadFragment(new ProfileFragment(), false);
                } else if (menuItem.getItemId() == R.id.nav_list) {
                    bn_view.setSelectedItemId(R.id.nav_dashboard);
                    startActivity(new Intent(DashboardActivity.this, EveryTaskActivity.class));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bn_view.setSelectedItemId(R.id.nav_dashboard);
                        }
                    }, 1000);
                } else if (menuItem.getItemId() == R.id.nav_leaderboard) {
                    bn_view.setSelectedItemId(R.id.nav_dashboard);
                    startActivity(new Intent(DashboardActivity.this, LeaderBoardActivity.class));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bn_view.setSelectedItemId(R.id.nav_dashboard);
                        }
                    }, 1000);
                }
                // Returning true marks the tapped item selected, which is why the two activity
                // items reset the selection themselves.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(timeChangedReceiver);
        database.getReference().removeEventListener(rootListener);
    }

    /**
     * previousFragment is set before setSelectedItemId, so the listener sees "P" and does not load
     * a second ProfileFragment.
     */
    public void navigateToProfile() {
        loadFragment(new ProfileFragment(), false);
        previousFragment = "P";
        bn_view.setSelectedItemId(R.id.nav_profile);

    }

    private void GetIpAddress() {

        // The JSON reply is expected to carry the public address under the "ip" key.
        AndroidNetworking.get("https://ipinfo.io/json/")
                .setPriority(Priority.HIGH)
                .build()

                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            ip = response.getString("ip");
                            if (!isDestroyed()) FirebaseWork(); // store the address now known
                        } catch (JSONException e) {
                            // The "null" marker makes the shared-IP check skip this device.
                            ip = "null";
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        ip = "null";
                    }
                });

    }

    /**
     * Each call builds a new dialog and replaces the field; it cannot be cancelled, so the screen
     * waits for the first child event.
     */
    public void ProgressDialog(String message) {
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
        progressDialog.setCancelable(false);
        TextView t = progressDialog.findViewById(R.id.loadingTxt);
        t.setText(message);
        progressDialog.show();
    }

    private void FirebaseWork() {
        if (auth.getUid() == null) return; // signed out: the record was incomplete
        // The four reads below are independent single reads whose callbacks may finish in any
        // order.
        database.getReference().child("Users").addListenerForSingleValueEvent(new ValueEventListener() {


            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (auth.getUid() == null) return; // signed out meanwhile: the record was incomplete
                ipList.clear();

                // collect IPs of other complete accounts, skipping a fixed set of excluded e-mails
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                    UserOnlyEmail appUsers = dataSnapshot.getValue(UserOnlyEmail.class);
                    // Only records with all five fields count; a record without a refer code is
                    // skipped even if it shares the IP.
                    if (appUsers.getDeviceId() != null && appUsers.getUid() != null && appUsers.getEmail() != null && appUsers.getMyReferCode() != null && appUsers.getIp() != null) {
                        // The user's own record is skipped so their IP never matches itself.
                        if (!appUsers.getUid().equals(auth.getUid())) {
                            if (!appUsers.getEmail().equals("excluded1@mail.example")) {
                                if (!appUsers.getEmail().equals("excluded2@mail.example")) {
                                    if (!appUsers.getEmail().equals("excluded3@mail.example")) {
                                        if (!appUsers.getEmail().equals("excluded4@mail.example")) {
                                            if (!appUsers.getEmail().equals("excluded5@mail.example")) {
                                                if (!appUsers.getEmail().equals("excluded6@mail.example")) {
                                                    ipList.add(appUsers.getIp());
                                                }
                                            }
                                        }

                                    }

                                }

                            }

                        }

                    }

                }

                // Each match writes the same ban reason to the user's own isBan node. The isBan
                // read below is separate, so the blocked dialog may only appear on a later
                // FirebaseWork run.
                for (int i = 0; i < ipList.size(); i++) {
                    if (!ip.equals("null")) {
                        if (!ip.isEmpty()) {

                            if (ip.equals(ipList.get(i))) {
                                database.getReference().child("Users").child(auth.getUid()).child("isBan").setValue("Banned For Using Multiple Account with same Internet Connection OR Same Device");
                            }
                        }
                    }

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        database.getReference().child("AppData").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                AppData appData = snapshot.getValue(AppData.class);
                if (appData != null) {
                    version = appData.getVersion();
                    String updateNotice = appData.getUpdateNotice();
                    if (version != null) {
                        // Any difference counts, not just a newer version: with an installed
                        // "1.3", both "1.2" and "1.4" show the dialog.
                        if (!version.equals(appVersion)) {
                            ShowUpdateDialog(version, updateNotice);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        database.getReference().child("Users").child(auth.getUid()).child("isBan").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String isBan = snapshot.getValue(String.class);
                if (isBan != null) {
                    // "false" means not banned; any other non-null value is passed on as the
                    // reason text.
                    if (!isBan.equals("false")) {
                        ShowBlockedDialog(isBan);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        database.getReference().child("Users").child(auth.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                AppUsers appUsers = snapshot.getValue(AppUsers.class);
                // Today's date as a dd-MM-yyyy string; a lastOnline string from any earlier day
                // differs from it, which marks a new day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                Date date = new Date();
                String currDate = simpleDateFormat.format(date);

                if (appUsers != null) {

                    String fullName = appUsers.getUserName();
                    if (!appUsers.getLastOnline().equals(currDate)) {
                        database.getReference().child("Users").child(auth.getUid()).child("fe_todayAds").setValue("0");
                    }


                    if (appUsers.getYoutubeTaskEarning() == null) {
                        database.getReference().child("Users").child(auth.getUid()).child("youtubeTaskEarning").setValue("0");
                    }
                    // A missing todayAdsEarning initializes all three daily counters; otherwise
                    // they reset only on a new day.
                    if (appUsers.getTodayAdsEarning() == null) {
                        database.getReference().child("Users").child(auth.getUid()).child("todayAdsEarning").setValue("0");
                        database.getReference().child("Users").child(auth.getUid()).child("todaySiteTaskEarning").setValue("0");
                        database.getReference().child("Users").child(auth.getUid()).child("todayVideoTaskEarning").setValue("0");
                    } else {
                        if (!appUsers.getLastOnline().equals(currDate)) {
                            database.getReference().child("Users").child(auth.getUid()).child("todayAdsEarning").setValue("0");
                            database.getReference().child("Users").child(auth.getUid()).child("todaySiteTaskEarning").setValue("0");
                            database.getReference().child("Users").child(auth.getUid()).child("todayVideoTaskEarning").setValue("0");
                        }
                    }


                    try {
                        // If the stored ip is missing, getIp().equals throws and the catch below
                        // writes the current value, which may still be empty.
                        if (!ip.isEmpty() && !appUsers.getIp().equals(ip)) { // "" until the lookup answers
                            database.getReference().child("Users").child(auth.getUid()).child("ip").setValue(ip);
                        }
                    } catch (Exception e) {
                        database.getReference().child("Users").child(auth.getUid()).child("ip").setValue(ip);
                    }


                    // keep only the first word of the user's name
                    String trimmedName = "";
                    // Characters are copied up to the first space, so "First Last" becomes
                    // "First", and a name starting with a space becomes empty.
                    if (fullName != null) {
                        for (int i = 0; i <= fullName.length() - 1; i++) {
                            if (fullName.charAt(i) != ' ') {
                                trimmedName += fullName.charAt(i);
                            } else {
                                break;
                            }
                        }
                    }
                    userName = trimmedName;

                    // Any of these five fields missing signs the user out, opens LoginSignUp and
                    // closes this screen.
                    if (appUsers.getDeviceId() == null || appUsers.getUid() == null || appUsers.getEmail() == null || appUsers.getUserName() == null || appUsers.getWithdrawMoney() == null) {
                        auth.signOut();
                        Intent intentOut = new Intent(DashboardActivity.this, LoginSignUp.class);
                        startActivity(intentOut);
                        finish();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }


    /**
     * Nothing happens while progressDialog2 is already showing, so an open update or blocked
     * dialog keeps its place.
     */
    private void ShowBlockedDialog(String msg) {

        if (!progressDialog2.isShowing()) {
            progressDialog2 = new Dialog(DashboardActivity.this);
            progressDialog2.setContentView(R.layout.blocked_layout);
            progressDialog2.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
            // With no cancel and no button, this dialog stays up for the rest of the screen's
            // life.
            progressDialog2.setCancelable(false);
            progressDialog2.show();

            TextView message = progressDialog2.findViewById(R.id.reasonTxt);
            // The value "true" shows the dialog with no reason line.
            if (msg.equals("true")) {
                message.setText("");
            } else {
                message.setText("REASON : " + msg);
            }

            ImageView warn = progressDialog2.findViewById(R.id.icon_warning);
            warn.animate().alphaBy(1).rotationBy(360).setDuration(900).scaleX(1).scaleY(1);

        }

    }

    /**
     * Uses the same single shared slot as the blocked dialog and does nothing while that slot is
     * showing.
     */
    private void ShowUpdateDialog(String latestVersion, String updateNotice) {

        if (!progressDialog2.isShowing()) {
            progressDialog2 = new Dialog(DashboardActivity.this);
            progressDialog2.setContentView(R.layout.update_available_layout);
            progressDialog2.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));

            TextView txt = progressDialog2.findViewById(R.id.versionTxt);
            txt.setText("v - " + latestVersion);

            TextView updateNoticeTxt = progressDialog2.findViewById(R.id.updateNoticeTxt);
            // An empty notice falls back to a fixed default text.
            if (updateNotice.equals("")) {
                updateNoticeTxt.setText("- New UI, Bugs Fixed, more..");
            } else {
                updateNoticeTxt.setText("- " + updateNotice);
            }

            Button button = progressDialog2.findViewById(R.id.updateBtn);


            progressDialog2.setCancelable(false);
            // The button opens downloadLink in a viewer; the dialog is never dismissed, so it is
            // still showing on return.
            button.setOnClickListener(view -> {
                Uri uri = Uri.parse(downloadLink);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

            });
            progressDialog2.show();

            ImageView done = progressDialog2.findViewById(R.id.icon_done);
            done.animate().alphaBy(1).rotationBy(360).setDuration(900).scaleX(1).scaleY(1);
        }


    }

    /**
     * With b true the fragment is added on top of what the container holds; with false it replaces
     * it. Every call here passes false.
     */
    public void loadFragment(Fragment f, boolean b) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (b) {
            ft.add(R.id.frameContainer, f);
        } else {
            ft.replace(R.id.frameContainer, f);
        }
        ft.commit();
    }

}
