/*
 * Lets a signed-in user watch rewarded ads up to a daily limit and credits each watched ad to
 * their record in the Realtime Database. Two value listeners, one on AppData and one on the user's
 * node, keep the limit, the per-ad price and today's count in fields, and redraw the counters
 * whenever either changes. A press on the watch button loads a rewarded ad only while today's
 * count is below the limit. Earning the reward writes the new count and balances back to the user
 * node, which fires the user listener again and refreshes the screen. Both listeners are removed
 * in onDestroy.
 */
package com.briberio.fastearning.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.AppData;
import com.briberio.fastearning.models.AppUsers;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class AdWatchActivity extends AppCompatActivity {

    FirebaseDatabase database;
    FirebaseAuth auth;
    CardView adWatchBtn;
    ImageView backBtn, lockImg;
    TextView dailyTotalAdsTxt, todayWatchedAdsTxt, todayRemainingAdsTxt, todayPerAdPriceTxt, adsIndicatorTxt;
    ProgressBar adsIndicatorProgressBar;
    LinearLayout adsLoadingBackground;
    AppUsers appUsers;
    /**
     * Both start at 0, so until AppData arrives maxAdsWatch is 0 and every press only shows the
     * completed toast.
     */
    int maxAdsWatch = 0, todayAds = 0;
    float perAdPrice = 0;
    DatabaseReference userReference;
    ValueEventListener appDataListener, userListener;

    @Override
    protected void onDestroy() {
        // Removes the two listeners kept by FirebaseWork so database changes no longer reach this
        // screen's views after it is destroyed; it relies on FirebaseWork having set both fields
        // during onCreate.
        database.getReference().child("AppData").removeEventListener(appDataListener);
        userReference.removeEventListener(userListener);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_watch);

        adWatchBtn = findViewById(R.id.adWatchBtn);
        backBtn = findViewById(R.id.backBtnImg);
        lockImg = findViewById(R.id.lockImg);
        dailyTotalAdsTxt = findViewById(R.id.dailyTotalAdsTxt);
        todayWatchedAdsTxt = findViewById(R.id.todayWatchedAdsTxt);
        todayRemainingAdsTxt = findViewById(R.id.todayRemainingAdsTxt);
        todayPerAdPriceTxt = findViewById(R.id.todayPerAdPriceTxt);
        adsIndicatorTxt = findViewById(R.id.adsIndicatorTxt);
        adsIndicatorProgressBar = findViewById(R.id.adsIndicatorProgressBar);
        adsLoadingBackground = findViewById(R.id.adsLoadingBackground);

        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();

        // Starts with the loading overlay hidden and the button enabled, and the lock hidden until
        // UpdateViews finds no ads left.
        ShowAdLoading(false);
        lockImg.setVisibility(View.GONE);

        backBtn.setOnClickListener(v -> finish());

        adWatchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A brief fade from 0.2 back to full opacity over 100 ms serves as press feedback.
                v.setAlpha(0.2f);
                v.animate().alpha(1.0f).setDuration(100);
                // appUsers stays null until the user listener has delivered a record, so a press
                // before that, or once todayAds reaches maxAdsWatch, only shows the toast.
                if (appUsers != null && todayAds < maxAdsWatch) {
                    LoadAndShowAd();
                } else {
                    Toast.makeText(AdWatchActivity.this, "Today's Ads are Completed, Come Back Tomorrow", Toast.LENGTH_SHORT).show();
                }
            }
        });

        FirebaseWork();
    }

    private void FirebaseWork() {
        appDataListener = database.getReference().child("AppData").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                AppData appData = snapshot.getValue(AppData.class);
                if (appData != null) {
                    try {
                        // If a parse throws, the catch keeps the earlier values; maxAdsWatch may
                        // already be updated when the price parse is the one that fails.
                        maxAdsWatch = Integer.parseInt(appData.getMaxAdsWatch());
                        // adsEcpm is dollars a thousand ads, dollar is rupees a dollar
                        perAdPrice = Float.parseFloat(appData.getAdsEcpm()) * Float.parseFloat(appData.getDollar()) / 1000;
                    } catch (Exception ignore) {
                    }
                    // Redraws even when parsing failed, using whatever the fields hold; for
                    // example, adsEcpm "2" and dollar "80" give 2 × 80 / 1000 = 0.16, shown as
                    // ₹0.160.
                    UpdateViews();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // The path is built from the current uid, so this screen assumes a user is already signed
        // in.
        userReference = database.getReference().child("Users").child(auth.getUid());
        userListener = userReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                appUsers = snapshot.getValue(AppUsers.class);
                if (appUsers != null) {
                    // A missing fe_todayAds counts as 0; any other value must parse as an int.
                    todayAds = appUsers.getFE_todayAds() == null ? 0 : Integer.parseInt(appUsers.getFE_todayAds());
                    UpdateViews();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void UpdateViews() {
        // Fixing both minimum and maximum at three decimals makes 0.16 show as 0.160.
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(3);
        df.setMinimumFractionDigits(3);
        // Clamped at 0 so a count above the limit never shows a negative number: a limit of 3 with
        // 5 watched gives 0, not -2, and 3 with 1 gives 2.
        int remaining = Math.max(maxAdsWatch - todayAds, 0);
        dailyTotalAdsTxt.setText(String.valueOf(maxAdsWatch));
        todayWatchedAdsTxt.setText(String.valueOf(todayAds));
        todayRemainingAdsTxt.setText(String.valueOf(remaining));
        todayPerAdPriceTxt.setText("\u20b9" + df.format(perAdPrice));
        // The lock shows exactly when nothing remains, which includes the period before AppData
        // loads, when the limit is still 0.
        lockImg.setVisibility(remaining == 0 ? View.VISIBLE : View.GONE);
    }

    private void ShowAdLoading(boolean loading) {
        int visibility = loading ? View.VISIBLE : View.GONE;
        adsIndicatorProgressBar.setVisibility(visibility);
        adsIndicatorTxt.setVisibility(visibility);
        adsLoadingBackground.setVisibility(visibility);
        // Disabling the button while loading keeps a second press from starting another load.
        adWatchBtn.setEnabled(!loading);
    }

    private void LoadAndShowAd() {
        ShowAdLoading(true);
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        ShowAdLoading(false);
                        Toast.makeText(AdWatchActivity.this, "Ad Not Available, Try Again", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        ShowAdLoading(false);
                        // The ad is shown as soon as it loads. PayForAd runs only from the reward
                        // callback, so closing the ad before the reward is earned pays nothing.
                        ad.show(AdWatchActivity.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                PayForAd();
                            }
                        });
                    }
                });
    }

    /**
     * Builds one multi-path update on the user node. Today's count goes up by one, and
     * fe_totalAds, todayAdsEarning and withdrawMoney each gain perAdPrice, all stored as strings.
     * The three balances must parse as floats; for example, withdrawMoney "0" with a price of 0.16
     * becomes "0.16". The new values come from the last snapshot in appUsers and todayAds, and the
     * user listener then picks up what was written and redraws.
     */
    private void PayForAd() {
        Map<String, Object> updates = new HashMap<>();
        updates.put("fe_todayAds", String.valueOf(todayAds + 1));
        updates.put("fe_totalAds", String.valueOf(Float.parseFloat(appUsers.getFE_totalAds()) + perAdPrice));
        updates.put("todayAdsEarning", String.valueOf(Float.parseFloat(appUsers.getTodayAdsEarning()) + perAdPrice));
        updates.put("withdrawMoney", String.valueOf(Float.parseFloat(appUsers.getWithdrawMoney()) + perAdPrice));
        database.getReference().child("Users").child(auth.getUid()).updateChildren(updates);
    }
}
