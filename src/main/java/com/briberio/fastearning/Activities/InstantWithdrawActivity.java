/*
 * Runs an "instant earn" screen where the user completes a server-defined list of tasks plus two
 * Unity ad placements, then requests a payout of a server-defined amount to an ID they type in.
 * onCreate binds the views and registers a child listener on InstantPayout. Each child event runs
 * FirebaseDo, which reads the amount and the availability flag and attaches, once, the Tasks
 * listener that rebuilds the list and checks the user's cooldown value. Completion state is kept
 * in SharedPreferences under the keys "1".."n" and "Ad1"/"Ad2", where "c" means done, and
 * getCompletedTaskValue adds these up. A withdrawal writes a record under Withdrawals and sets the
 * user's InstantPayout to a time one day ahead, which locks the screen until that time passes.
 */
package com.briberio.fastearning.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briberio.fastearning.Adapters.InstantTaskAdapter;
import com.briberio.fastearning.Extras.RecyclerViewinterface;
import com.briberio.fastearning.Extras.SimpleDividerItemDecoration;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.InstantTasks;
import com.briberio.fastearning.models.TransactionDetails;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class InstantWithdrawActivity extends AppCompatActivity implements RecyclerViewinterface, IUnityAdsInitializationListener {
    private static final String TAG = "Instant Activity";
    private static final String nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    private static final String rewardedAdUnitID = "YOUR_REWARDED_AD_UNIT_ID";
    TextView amountTxt, amountTxt2;
    RecyclerView recyclerView;
    Button withdrawBtn;
    EditText upiIdEdtTxt;
    CheckBox chbx_upiid;
    CardView showAd1, showAd2;
    InstantTaskAdapter adapter;
    ArrayList<InstantTasks> list;
    ImageView backBtnImg;
    Dialog progressDialog, progressDialog2;
    HashMap<String, String> completedTasks;
    FirebaseDatabase database;
    FirebaseAuth auth;
    TextView completeBtnTxt, completeBtnTxt2, nameTxt2, nameTxt;
    LinearProgressIndicator claimRewardProgressBar;
    SharedPreferences sharedPreferences;
    /**
     * Becomes true only when the user's InstantPayout value is "n"; while it is false the withdraw
     * button does nothing.
     */
    boolean isTaskAvailable = false;
    /**
     * Filled from the InstantPayout/Amount string by FirebaseDo, and stays 0.0 until that read
     * returns.
     */
    Float withdrawAmount = 0.0f;
    int completed = 0;
    /**
     * Both listeners are kept so onDestroy can detach them; tasksListener also acts as a guard so
     * the Tasks listener is attached at most once, even though FirebaseDo runs on every child
     * event.
     */
    ChildEventListener payoutListener;
    ValueEventListener tasksListener;
    private Character[] keyList = {'K', 'E', 'Y'};


    //------------ Ads data--------------------
    private RewardedAd rewardedAd, rewardedAd2;


    //-------------Unity ADs----------------------------
    private int totalAdsAvailable = 2;
    /**
     * The listeners compare placement IDs with equals to choose a card: the interstitial placement
     * maps to ad slot 1 (showAd1) and the rewarded placement maps to slot 2 (showAd2).
     */
    private String interstitial_adUnitId = "Interstitial_Android", rewardedAdUnit = "Rewarded_Android", GAMEID = "YOUR_UNITY_GAME_ID";
    private boolean TESTMODE = false;

    /**
     * Both slot checks run on every load, whatever placement loaded; a slot whose pref is not "n"
     * is marked completed again, and a slot still at "n" is enabled only when its own placement is
     * the one that loaded.
     */
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            if (sharedPreferences.getString("Ad1", "n").equals("n")) {
                if (placementId.equals(interstitial_adUnitId)) AdButton(true,showAd1,completeBtnTxt);
            } else {
                AfterWatchAdCompleted("1");
            }
            if (sharedPreferences.getString("Ad2", "n").equals("n")) {
                if (placementId.equals(rewardedAdUnit)) AdButton(true,showAd2,completeBtnTxt2);
            } else {
                AfterWatchAdCompleted("2");
            }
            Log.d(TAG, "Ad was loaded.");
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            // Any one failed placement drops the required ad count to 0, so the withdraw threshold
            // and the progress bar maximum set later count tasks only.
            totalAdsAvailable = 0;
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
        }
    };

    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            // The interstitial counts as watched whatever the completion state, so a skipped
            // interstitial still completes slot 1 (and also shows the toast); a COMPLETED one runs
            // AfterWatchAdCompleted("1") twice, which writes the same values again.
            if (placementId.equals(interstitial_adUnitId)) {
                AfterWatchAdCompleted("1");
            }
            // The rewarded placement only counts when the state is COMPLETED; any other state
            // leaves slot 2 open and asks the user to watch the full ad.
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                if(placementId.equals(rewardedAdUnit)){
                    AfterWatchAdCompleted("2");
                }else if(placementId.equals(interstitial_adUnitId)){
                    AfterWatchAdCompleted("1");
                }
            } else {
                Toast.makeText(InstantWithdrawActivity.this, "Watch FUll AD", Toast.LENGTH_SHORT).show();
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_withdraw);
        amountTxt = findViewById(R.id.amountTxt);
        amountTxt2 = findViewById(R.id.textView24);
        recyclerView = findViewById(R.id.recyclerView);
        withdrawBtn = findViewById(R.id.withdrawBtn);
        upiIdEdtTxt = findViewById(R.id.upiIdEdtTxt);
        chbx_upiid = findViewById(R.id.chbx_upiid);
        backBtnImg = findViewById(R.id.backBtnImg);
        completeBtnTxt = findViewById(R.id.completeBtnTxt);
        nameTxt2 = findViewById(R.id.nameTxt2);
        nameTxt = findViewById(R.id.nameTxt);
        completeBtnTxt2 = findViewById(R.id.completeBtnTxt2);
        claimRewardProgressBar = findViewById(R.id.claimRewardProgressBar);
        showAd1 = findViewById(R.id.showAd1);
        showAd2 = findViewById(R.id.showAd2);
        progressDialog2 = new Dialog(InstantWithdrawActivity.this);
        progressDialog = new Dialog(InstantWithdrawActivity.this);
        // This file holds the per-task keys "1".."n" and "Ad1"/"Ad2"; getCompletedTaskValue reads
        // them, and NewDay and the Tasks listener write "n" into them.
        sharedPreferences = getSharedPreferences("QolorPrivate", MODE_PRIVATE);
        list = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.divider_line));
        // The adapter is given this same list instance, which the Tasks listener clears and
        // refills in place before calling notifyDataSetChanged, so the field must not be
        // reassigned.
        adapter = new InstantTaskAdapter(this, list, this, completedTasks);
        recyclerView.setAdapter(adapter);

        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();
        // Firebase callbacks arrive later on the main thread, after onCreate returns, so the
        // loading dialog created on the next lines is the one the Tasks listener dismisses.
        DoFirebaseWork();


        ProgressDialog("Loading tasks...");
        // The VPN check runs once, at creation, and places a non-cancelable dialog over the screen
        // when the active network has VPN transport.
        if (isVpnConnected(InstantWithdrawActivity.this)) {
            DisconnectVpnDialog();
        }

        // Both ad cards start disabled with "wait.." until a Unity load callback enables them or a
        // stored "c" marks them completed.
        AdButton(false,showAd2,completeBtnTxt2);
        AdButton(false,showAd1,completeBtnTxt);
        // A slot already stored as "c" is restored as completed without loading an ad; otherwise
        // Unity is initialized, and its onInitializationComplete loads both placements, so
        // initialize can be called twice here.
        if (sharedPreferences.getString("Ad1", "n").equals("c")) {
            AfterWatchAdCompleted("1");
        } else{
            UnityAds.initialize(getApplicationContext(), GAMEID, TESTMODE, this);
        }
        if (sharedPreferences.getString("Ad2","n").equals("c")) {
            AfterWatchAdCompleted("2");
        } else{
            UnityAds.initialize(getApplicationContext(), GAMEID, TESTMODE, this);
        }

        showAd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome arrives in showListener, which is what marks the slot completed.
                UnityAds.show(InstantWithdrawActivity.this, interstitial_adUnitId, showListener);
            }
        });

        showAd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnityAds.show(InstantWithdrawActivity.this, rewardedAdUnit, showListener);
            }
        });


        //---------------- Withdraw all the money ----------------------------
        withdrawBtn.setOnClickListener(v -> {
            // Checks run in order: tasks available, ID longer than 4 characters after trimming,
            // enough completions, checkbox ticked; for example 3 tasks and 2 ads need a count of
            // 5, or 3 if the ads failed to initialize or load.
            try {
                if (isTaskAvailable) {
                    if (upiIdEdtTxt.getText().toString().trim().length()>4) {
                        if (getCompletedTaskValue() >= list.size() + totalAdsAvailable) {
                            if (chbx_upiid.isChecked()) {
                                ProgressDialog("Loading Request...");
                                // Disabling the button first means repeated taps during the
                                // 2-second delay cannot queue a second WithdrawMoney call.
                                withdrawBtn.setEnabled(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.dismiss();
                                        WithdrawMoney();
                                    }
                                }, 2000);
                            }else{
                                chbx_upiid.setError("Pls Check Box");
                            }
                        } else{
                            // The red tint is the only visual sign besides the toast that the
                            // count fell short of list.size() + totalAdsAvailable.
                            withdrawBtn.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                            Toast.makeText(this, "Complete All Tasks", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        upiIdEdtTxt.setError("Enter valid upi id");
                    }
                }

            } catch (Exception e) {

            }

        });



        backBtnImg.setOnClickListener(v -> {
            InstantWithdrawActivity.this.finish();
        });


    }

    /**
     * The dialog is non-cancelable, so back presses and outside taps do not close it and it stays
     * over the screen.
     */
    public void DisconnectVpnDialog() {
        Dialog vpnDialog = new Dialog(InstantWithdrawActivity.this);
        vpnDialog.setContentView(R.layout.dissconnect_vpn_layout);
        Objects.requireNonNull(vpnDialog.getWindow()).setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
        vpnDialog.setCancelable(false);
        vpnDialog.show();
    }


    private void AdCallBack() {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.

            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                AfterWatchAdCompleted("1");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.

            }
        });
    }

    private void AdCallBack2() {
        rewardedAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.

            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                AfterWatchAdCompleted("2");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.

            }
        });
    }



    private void LoadRewardedAD2() {
        RewardedAd.load(this, rewardedAdUnitID,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("NishantRewarded", loadAdError.toString());
                        rewardedAd2 = null;
                        AdButton(false,showAd2,completeBtnTxt2);
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd2 = ad;
                        AdButton(true,showAd2,completeBtnTxt2);
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    private void LoadRewardedAD() {
        RewardedAd.load(this, rewardedAdUnitID,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                        AdButton(false,showAd1,completeBtnTxt);
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        AdButton(true,showAd1,completeBtnTxt);
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    /**
     * The isShowing guard keeps only one dialog on progressDialog2, which is shared with
     * ShowNotAvailableDialog and the withdraw-done dialog; msg is the raw availability flag, and
     * the done button closes the activity.
     */
    private void ShowTaskNotAvailableDialog(String msg) {
        if (!progressDialog2.isShowing()) {
            progressDialog2 = new Dialog(InstantWithdrawActivity.this);
            progressDialog2.setContentView(R.layout.dialog_one_button);
            Objects.requireNonNull(progressDialog2.getWindow()).setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
            TextView title = progressDialog2.findViewById(R.id.titleTxt);
            TextView description = progressDialog2.findViewById(R.id.descriptionTxt);
            title.setText("Task Not Available at this moment !");
            progressDialog2.setCancelable(true);
            description.setText("We are working on it and task should be available after Sometime.\n\n");

            // "true" or "false" leaves the plain text; any other value is appended upper-cased, so
            // "server update" becomes "NOTICE :- SERVER UPDATE".
            if(!msg.equals("true") && !msg.equals("false")){
                description.setText("We are working on it and task should be available after Sometime.\n\n NOTICE :- "+msg.toUpperCase());
            }

            Button doneBtn = progressDialog2.findViewById(R.id.doneBtn);
            doneBtn.setText("OKAY, I will back!");
            doneBtn.setOnClickListener(v -> {
                progressDialog2.dismiss();
                InstantWithdrawActivity.this.finish();
            });

            // This overrides the setCancelable(true) above, so the dialog can only be left through
            // the button.
            progressDialog2.setCancelable(false);
            progressDialog2.show();
        }

    }

    /**
     * "1" selects slot 1 and any other value selects slot 2; the card is disabled, labelled,
     * stored as "c" so the next launch restores it, and then the progress bar is recomputed.
     */
    private void AfterWatchAdCompleted(String adno) {
        if (adno.equals("1")) {
            AdButton(false,showAd1,completeBtnTxt);
            // getCompletedTaskValue counts an ad by this exact label text, so changing the string
            // here changes the completion count.
            completeBtnTxt.setText("Completed");
            showAd1.setCardBackgroundColor(Color.parseColor("#012529"));
            SharedPreferences.Editor e = sharedPreferences.edit();
            e.putString("Ad1", "c");
            e.apply();
        } else {
            AdButton(false,showAd2,completeBtnTxt2);
            completeBtnTxt2.setText("Completed");
            showAd2.setCardBackgroundColor(Color.parseColor("#012529"));
            SharedPreferences.Editor e = sharedPreferences.edit();
            e.putString("Ad2", "c");
            e.apply();
        }
        claimRewardProgressBar.setProgress(getCompletedTaskValue());
    }

    /**
     * Enabled cards take one color and "Watch\nNow", disabled ones take another and "wait..", so
     * the label also tells whether a tap will show an ad.
     */
    private void AdButton(boolean enable, CardView card, TextView textView) {
        if(enable){
            card.setEnabled(true);
            card.setCardBackgroundColor(Color.parseColor("#06A10C"));
            textView.setText("Watch\nNow");
        }else {
            card.setEnabled(false);
            card.setCardBackgroundColor(Color.parseColor("#F44336"));
            textView.setText("wait..");
        }
    }

    /**
     * Each call replaces the progressDialog field with a new dialog, and the Tasks listener and
     * the withdraw delay dismiss whatever the field holds at that moment.
     */
    public void ProgressDialog(String title) {
        progressDialog = new Dialog(InstantWithdrawActivity.this);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawable(this.getDrawable(R.drawable.bgcolor_border));
        progressDialog.setCancelable(false);
        TextView lodingTxt = progressDialog.findViewById(R.id.loadingTxt);
        lodingTxt.setText(title);
        progressDialog.show();
    }


    /**
     * Returns false when there is no active network or no capabilities for it; only the VPN
     * transport flag of the active network is checked.
     */
    public static boolean isVpnConnected(Context context) {
        boolean isVpnEnabled =false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            isVpnEnabled = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
        return isVpnEnabled;
    }






    /**
     * Reads the user's InstantPayout once: only "n" is replaced with the time one day ahead, any
     * other value closes the activity with an error toast, and null does nothing.
     */
    public void AfterTaskSuccessful() {
            Date currentDateTime = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDateTime);
            calendar.add(Calendar.DATE, 1);
            Date tomorrowDate = calendar.getTime();

            // Format the tomorrow's date as a string
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            // The pattern must match the parser in the Tasks listener; a request at 21:30 stores
            // tomorrow's date with 21:30, which is what the lock counts down to.
            String formattedDate = dateFormat.format(tomorrowDate);
            database.getReference().child("Users").child(auth.getUid()).child("InstantPayout").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String data = snapshot.getValue(String.class);
                    if (data != null) {
                        if (data.equals("n")) {
                            database.getReference().child("Users").child(auth.getUid()).child("InstantPayout").setValue(formattedDate);
                        } else {
                            InstantWithdrawActivity.this.finish();
                            Toast.makeText(InstantWithdrawActivity.this, "Error on Completing Task", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
    }


    /**
     * The request write and the cooldown update are not awaited, so the success dialog appears at
     * once, before either Firebase write completes.
     */
    private void WithdrawMoney() {
        String transactionId = CreateTransactionID(auth.getUid());
        String userId = auth.getUid();
        String phoneNo = upiIdEdtTxt.getText().toString().trim();
        CreateWithdrawalRequest(withdrawAmount, userId, phoneNo, transactionId);
        AfterTaskSuccessful();
        // Successful Request
        ShowWithdrawDoneDialog();
    }

    /**
     * Joins a 12-digit ddMMyyyyHHmm stamp with the user ID and shuffles the result, so the key
     * holds the same characters in random order; a 28-character ID gives a 40-character key.
     */
    private String CreateTransactionID(String userid) {
        // TRANSACTIONID
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyyHHmm", Locale.getDefault());
        Date date = new Date();
        return shuffleString(formatter.format(date) + userid);
    }

    private void CreateWithdrawalRequest(float withdrawAmount, String userId, String phoneNo, String transactionId) {
        Date currentDate = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm | dd/MM/yyyy", Locale.getDefault());
        String formattedDate = df.format(currentDate);
        // The amount is stored as text from String.valueOf, so 10.0f becomes "10.0", and the
        // status starts as "Progress".
        TransactionDetails transactionDetails = new TransactionDetails(phoneNo, userId, String.valueOf(withdrawAmount), "Progress", transactionId, formattedDate, "U");
        database.getReference().child("Withdrawals").child(transactionId).child("withdrawMethod").setValue("U");
        // This setValue replaces the whole node at Withdrawals/<transactionId> with the serialized
        // TransactionDetails.
        database.getReference().child("Withdrawals").child(transactionId).setValue(transactionDetails);
    }

    private void ShowWithdrawDoneDialog() {
        progressDialog2 = new Dialog(InstantWithdrawActivity.this);
        progressDialog2.setContentView(R.layout.withdraw_complete);
        // Non-cancelable, so the okay button, which also finishes the activity, is the only way
        // out.
        progressDialog2.getWindow().setBackgroundDrawable(this.getDrawable(R.drawable.gradient_border));
        TextView amountTxt = progressDialog2.findViewById(R.id.amountTxt);
        Button okayBtn = progressDialog2.findViewById(R.id.okayBtn);
        progressDialog2.setCancelable(false);
        TextView appliedTxt = progressDialog2.findViewById(R.id.appliedTxt);
        appliedTxt.setText("Withdraw Request of ₹" + withdrawAmount + " is Successfully Placed");
        amountTxt.setText("Once you request a withdrawal, payments are processed within 24 business hours.");
        okayBtn.setOnClickListener(v -> {
            progressDialog2.dismiss();
            InstantWithdrawActivity.this.finish();
        });
        progressDialog2.show();
    }


    /**
     * Boxes each char, shuffles with Collections.shuffle's default random source, and rebuilds;
     * length and character counts are kept, and an empty string comes back empty.
     */
    public static String shuffleString(String str) {
        List<Character> chars = new ArrayList<>();
        for (char c : str.toCharArray()) {
            chars.add(c);
        }
        Collections.shuffle(chars);
        StringBuilder sb = new StringBuilder(chars.size());
        for (Character c : chars) {
            sb.append(c);
        }
        return sb.toString();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payoutListener is always set in onCreate, while tasksListener stays null if no
        // InstantPayout child event ever arrived, hence the check.
        database.getReference().child("InstantPayout").removeEventListener(payoutListener);
        if (tasksListener != null) {
            database.getReference().child("InstantPayout").child("Tasks").removeEventListener(tasksListener);
        }
    }

    private void DoFirebaseWork() {

        // onChildAdded fires once for each existing child when attached, so FirebaseDo runs once
        // per child of InstantPayout at start and again on every change; removals and moves are
        // ignored.
        payoutListener = database.getReference().child("InstantPayout").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                FirebaseDo();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                FirebaseDo();
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    private void FirebaseDo() {
        // Three reads start together and finish in any order: the amount, the availability flag
        // and the task list.
        database.getReference().child("InstantPayout").child("Amount").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String amount = snapshot.getValue(String.class);
                if(amount!=null){
                    amountTxt.setText("Amount : ₹" + amount);
                    amountTxt2.setText("Instant Earn ₹" + amount);
                    // Amount is kept as a string in the database; parseFloat needs numeric text
                    // such as "10" or "12.5" and throws NumberFormatException otherwise.
                    withdrawAmount = Float.parseFloat(amount);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        database.getReference().child("AppData").child("InstantTasksAvailable").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String str = snapshot.getValue(String.class);
                // A missing flag or "true" leaves the screen usable; any other value shows the
                // blocking dialog with that value as its notice.
                if (str!=null && !str.equals("true")) {
                    ShowTaskNotAvailableDialog(str);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Guarded by the null check, so the persistent Tasks listener is attached once even though
        // FirebaseDo runs many times.
        if (tasksListener == null) tasksListener = database.getReference().child("InstantPayout").child("Tasks").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The list is rebuilt on every change; i counts each child, including ones that
                // fail to map, so pref keys follow the 1-based child position.
                list.clear();
                int i = 0;
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                    i++;
                    InstantTasks task = dataSnapshot.getValue(InstantTasks.class);
                    if (task != null) {
                        list.add(task);
                        // Only missing keys are set to "n"; a stored "c" is kept, so progress
                        // survives reloads and task list refreshes.
                        if (sharedPreferences.getString(String.valueOf(i), "a").equals("a")) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString(String.valueOf(i), "n");
                            editor.apply();
                        }
                    }
                }

                // The maximum is tasks plus required ads, for example 4 tasks and 2 ads give 6.
                claimRewardProgressBar.setMax(list.size() + totalAdsAvailable);
                // The user's InstantPayout is "n" while available, otherwise the time it becomes available again
                database.getReference().child("Users").child(auth.getUid()).child("InstantPayout").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        String msg = snapshot.getValue(String.class);
                        if (msg != null) {
                            if (!msg.equals("n")) {
                                isTaskAvailable = false;
                                try {
                                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    // The current time is formatted and parsed back with the same
                                    // pattern, so both dates are cut to whole minutes and diff is
                                    // a multiple of 60000 ms.
                                    Date currentDateTime = formatter.parse(Objects.requireNonNull(new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date())));
                                    Date futureDate = formatter.parse(Objects.requireNonNull(msg));
                                    long diff = futureDate.getTime() - currentDateTime.getTime();
                                    // h comes from truncation toward zero and m is the leftover
                                    // minutes; 90 minutes left gives h=1, m=30, shown as "01:30",
                                    // while 0 or a negative diff gives h<=0 and m<=0 and resets
                                    // the day.
                                    long h = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
                                    long m = (diff % (1000 * 60 * 60) / (1000 * 60));
                                    DecimalFormat formatter2 = new DecimalFormat();
                                    // Minimum and maximum of 2 integer digits pad single digits,
                                    // so 5 is shown as "05".
                                    formatter2.setMaximumIntegerDigits(2);
                                    formatter2.setMinimumIntegerDigits(2);
                                    if (h <= 0 && m <= 0) {
                                        NewDay();
                                        claimRewardProgressBar.setProgress(getCompletedTaskValue());
                                        // Writing "n" back marks the user as available again after
                                        // NewDay has reset the local task and ad state.
                                        database.getReference().child("Users").child(auth.getUid()).child("InstantPayout").setValue("n");
                                    } else {
                                        ShowNotAvailableDialog(formatter2.format(h) + ":" + formatter2.format(m));
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                isTaskAvailable = true;
                            }
                        } else {
                            database.getReference().child("Users").child(auth.getUid()).child("InstantPayout").setValue("n");
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

                // This runs before the user-status read above returns, since that read is
                // asynchronous; the reset branch recomputes progress again.
                claimRewardProgressBar.setProgress(getCompletedTaskValue());
                adapter.notifyDataSetChanged();
                // Dismisses the loading dialog from onCreate; it runs on every Tasks change, even
                // when no dialog is showing.
                progressDialog.dismiss();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * availableAfter is the remaining "HH:MM" time; the dialog cannot be cancelled and its button
     * closes the activity.
     */
    private void ShowNotAvailableDialog(String availableAfter) {
        if (!progressDialog2.isShowing()) {
            progressDialog2 = new Dialog(InstantWithdrawActivity.this);
            progressDialog2.setContentView(R.layout.dialog_one_button);
            Objects.requireNonNull(progressDialog2.getWindow()).setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
            progressDialog2.setCancelable(false);
            Button next = progressDialog2.findViewById(R.id.doneBtn);
            TextView description = progressDialog2.findViewById(R.id.descriptionTxt);
            TextView title = progressDialog2.findViewById(R.id.titleTxt);
            title.setText("Already Completed");
            description.setText("Your Instant Work is Completed and Available again after : " + availableAfter + "\nCheck Back later.\n\nTIP : You can check your withdraw progress in wallet page.\nCOMPLETE MORE TASKS IN SITE & EARN OR VIDEO & EARN.");
            next.setText("Okay : " + availableAfter);
            next.setOnClickListener(v -> {
                progressDialog2.dismiss();
                InstantWithdrawActivity.this.finish();
            });
            progressDialog2.show();
        }
    }



    /**
     * Counts the keys "1".."list.size()" whose value is "c", plus each ad card whose label reads
     * "Completed"; with 3 tasks, "1" and "3" at "c" and ad 1 done, it returns 3, and before any
     * tasks load only the ads count.
     */
    public int getCompletedTaskValue() {
        int completed = 0;
        for (int i = 1; i <= list.size(); i++) {
            String value = sharedPreferences.getString(String.valueOf(i), "n");
            if (value.equals("c")) {
                completed++;
            }
        }
        if(completeBtnTxt2.getText().toString().equals("Completed")) completed++;
        if(completeBtnTxt.getText().toString().equals("Completed")) completed++;

        return completed;
    }

    @Override
    public void OnItemClick(int position) {
        // TaskView receives the task text, its link and isInstant="yes" for the tapped row.
        Intent intent = new Intent(InstantWithdrawActivity.this, TaskView.class);
        intent.putExtra("task", list.get(position).getTask());
        intent.putExtra("link", list.get(position).getLink());
        intent.putExtra("isInstant", "yes");
        startActivity(intent);
    }

    /**
     * Resets the keys 1..list.size() and both ad slots to "n", then re-initializes Unity so the
     * load listener can enable the cards again.
     */
    private void NewDay(){
        for (int i = 1; i <= list.size(); i++) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(String.valueOf(i), "n");
            editor.apply();
        }

        Toast.makeText(this, "New Day", Toast.LENGTH_SHORT).show();

        //-------------------- Reset Ads ---------------------------

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Ad1", "n");
        editor.putString("Ad2", "n");

        // initialize returns before its listener runs, and apply updates the in-memory values at
        // once, so the load listener later reads "n" for both slots.
        UnityAds.initialize(getApplicationContext(), GAMEID, TESTMODE, this);
        editor.apply();

        adapter.notifyDataSetChanged();

    }

    @Override
    public void OnItemClick2(int position) {

    }

    @Override
    public void onInitializationComplete() {
        // Both loads report through loadListener, which enables the matching card when its slot is
        // still open.
        UnityAds.load(interstitial_adUnitId, loadListener);
        UnityAds.load(rewardedAdUnit, loadListener);
        // Setting this back to 2 undoes an earlier failure, but a later load failure sets it to 0
        // again.
        totalAdsAvailable = 2;
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // With 0 the withdraw check needs only the tasks; the progress bar maximum uses whatever
        // value is held when the Tasks listener runs.
        totalAdsAvailable=0;
    }
}
