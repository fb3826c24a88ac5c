/*
 * Plays a YouTube video for a watch-and-earn task, then credits the signed-in user in Firebase
 * Realtime Database once a rewarded ad has been watched. onCreate loads the user's balances and
 * the task's price through FirebaseDo/FirebaseWork, starts a 35-second countdown when the player
 * is ready, and unlocks the claim button when it ends. A claim shows the ad, and two seconds after
 * the reward callback AfterTaskSuccessful checks that the task is still marked "n", writes the new
 * totals and opens the completion dialog. The balance fields are filled by asynchronous reads and
 * read again when crediting.
 */
package com.briberio.fastearning.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.YoutubeTask;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WatchVideoAndEarnActivity extends AppCompatActivity {
    FirebaseDatabase database;
    FirebaseAuth auth;
    private RewardedAd rewardedAd;
    LinearProgressIndicator claimRewardProgressBar;
    private String link , task;
    /**
     * Set to true only by the countdown's onFinish; the claim button checks it before showing the
     * ad.
     */
    boolean isTaskSuccessful = false;
    /**
     * Mirror the user's youtubeTaskEarning, todayVideoTaskEarning and withdrawMoney nodes, which
     * are stored as strings and parsed here; each stays 0 until its read returns a value.
     */
    float todayTotalEarning = 0 , taskCompleted = 0 , withdrawMoney;
    /**
     * The task's price string, copied from YoutubeTask.getPrice() and parsed each time it is added
     * to a balance.
     */
    String earnMoney;
    private ImageView cutTaskBtn;
    Dialog progressDialog2;
    private CardView claimRewardBtn;
    private CountDownTimer countDownTimer;
    /**
     * Fire points this task awards, either read from the task or set to 1 when the task has none.
     */
    float rewardFirePoint;
    /**
     * The user's current fire point total, added to rewardFirePoint when crediting.
     */
    float firePoint;
    DatabaseReference userReference;
    /**
     * Kept so onDestroy can detach the same listener objects that FirebaseDo registered.
     */
    ChildEventListener tasksListener, userListener;

    @Override
    protected void onDestroy() {
        // The listeners are removed so Firebase stops calling FirebaseWork after the screen is
        // gone.
        countDownTimer.cancel();
        database.getReference().child("Tasks").removeEventListener(tasksListener);
        userReference.removeEventListener(userListener);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video_and_earn);
        claimRewardBtn = findViewById(R.id.claimRewardBtn) ;
        cutTaskBtn = findViewById(R.id.cutTaskBtn);
        claimRewardProgressBar = findViewById(R.id.claimRewardProgressBar);

        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();
        // "link" is passed directly to loadVideo as the video id; "task" is the key used under
        // both YoutubeTask and Users/<uid>/youtubeTasks.
        link = getIntent().getExtras().getString("link");
        task  = getIntent().getExtras().getString("task");
        progressDialog2 = new Dialog(this);

        // Runs before playback so the balances and price are usually loaded by the time the user
        // can claim.
        FirebaseDo();
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Registering the view as a lifecycle observer lets the player follow the activity's
        // lifecycle.
        getLifecycle().addObserver(youTubePlayerView);
        claimRewardProgressBar.setVisibility(View.VISIBLE);
        // The maximum of 35 matches the 35 one-second steps of the countdown below, so the bar is
        // full when the timer ends.
        claimRewardProgressBar.setMax(35);
        claimRewardBtn.setCardBackgroundColor(Color.RED);
        claimRewardBtn.setEnabled(false);

        countDownTimer = new CountDownTimer(35000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is the number of elapsed whole seconds: with 34,990 ms left, 34990/1000
                // is 34 in integer division, giving 35-34 = 1.
                claimRewardProgressBar.setProgress((int)(35-millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                // Unlocking happens only here, so the claim button stays disabled and red for the
                // whole countdown.
                claimRewardBtn.setEnabled(true);
                claimRewardBtn.setCardBackgroundColor(Color.GREEN);
                claimRewardProgressBar.setVisibility(View.GONE);
                isTaskSuccessful = true;
            }
        };

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; rewardedAd stays null until onAdLoaded runs and is set back to
        // null on failure, which makes a claim show the "try again" toast.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }
                });

        cutTaskBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without crediting anything.
                finish();
            }
        });

        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {

                // The countdown starts only after the player is ready and the video has been asked
                // to play from 0 seconds, so player startup time is not counted.
                youTubePlayer.loadVideo(link,0);
                youTubePlayer.play();
                countDownTimer.start();



                // The listener is attached inside onReady because it needs this youTubePlayer
                // instance to pause the video before the ad.
                claimRewardBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the finished countdown and a loaded ad are required; otherwise one
                        // of two toasts is shown and nothing is written.
                        if(isTaskSuccessful) {
                            if (rewardedAd != null) {
                                youTubePlayer.pause();
                                rewardedAd.show(WatchVideoAndEarnActivity.this, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        // Crediting waits 2000 ms after the reward callback before
                                        // calling AfterTaskSuccessful.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                AfterTaskSuccessful();
                                            }
                                        },2000);
                                    }
                                });
                            }
                            else {
                                Toast.makeText(WatchVideoAndEarnActivity.this, "Task No Able to Complete Try Again", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            Toast.makeText(WatchVideoAndEarnActivity.this, "!!!!--Please Watch Minimum of 30 Sec Video--!!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Credits the task at most once: a single read of the task's status under the user decides
     * whether the balances are written, and the task key is then overwritten with a time string so
     * it no longer reads "n".
     */
    public void AfterTaskSuccessful() {
        Date cDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(cDate);

        // The stored time is the device time moved forward six hours, then formatted as
        // "dd/MM/yyyy HH:mm".
        c.add(Calendar.HOUR_OF_DAY,6);

        String SystemTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(c.getTime());

        database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").child(task).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String taskStatus = snapshot.getValue(String.class);
                if(taskStatus!=null) {
                    // Only the value "n" allows a credit; any other string closes the screen with
                    // an error, and a missing value (null) does nothing at all.
                    if(taskStatus.equals("n")) {
                        database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").child(task).setValue(SystemTime);
                        // With earnMoney "5" and withdrawMoney 10, finalWithdrawMoney is 15 and is
                        // written as the string "15.0"; taskCompleted and todayTotalEarning grow
                        // by the same 5.
                        taskCompleted+=Float.valueOf(earnMoney);
                        todayTotalEarning+=Float.valueOf(earnMoney);
                        float finalWithdrawMoney = withdrawMoney + Float.valueOf(earnMoney);
                        float finalFirePoint = firePoint + rewardFirePoint;

                        // Values are written as strings because FirebaseWork reads them back with
                        // getValue(String.class) and parses them.
                        database.getReference().child("Users").child(auth.getUid()).child("withdrawMoney").setValue(String.valueOf(finalWithdrawMoney));
                        database.getReference().child("Users").child(auth.getUid()).child("youtubeTaskEarning").setValue(String.valueOf(taskCompleted));
                        database.getReference().child("Users").child(auth.getUid()).child("todayVideoTaskEarning").setValue(String.valueOf(todayTotalEarning));
                        database.getReference().child("Users").child(auth.getUid()).child("firePoint").setValue(String.valueOf(finalFirePoint));


                        // The price is parsed and turned back into a string, so "5" is shown as "+
                        // 5.0".
                        ShowTaskCompleteDialog(String.valueOf(Float.valueOf(earnMoney)));

                    }
                    else {
                        finish();
                        Toast.makeText(WatchVideoAndEarnActivity.this, "Error on Completing Task", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                finish();
                Toast.makeText(WatchVideoAndEarnActivity.this, "Error on Completing Task", Toast.LENGTH_SHORT).show();
            }
        });


    }

    private void ShowTaskCompleteDialog(String amount) {
        // A new dialog replaces the one created in onCreate, and the result text is filled in
        // before it is shown.
        progressDialog2 = new Dialog(this);
        progressDialog2.setContentView(R.layout.task_complete_layout);
        progressDialog2.getWindow().setBackgroundDrawable(getDrawable(R.drawable.gradient_border));
        TextView amountTxt = progressDialog2.findViewById(R.id.amountTxt);
        TextView warningTxt = progressDialog2.findViewById(R.id.warningTxt);
        TextView firePointsGottedTxt = progressDialog2.findViewById(R.id.firePointsGottedTxt);


        firePointsGottedTxt.setVisibility(View.VISIBLE);

        firePointsGottedTxt.setText("+ "+ rewardFirePoint + " \uD83D\uDD25");


        warningTxt.setVisibility(View.VISIBLE);
        CardView doneBtn = progressDialog2.findViewById(R.id.doneBtn);
        // The dialog is not cancelable, so it closes only through the done button, which also
        // finishes the activity.
        progressDialog2.setCancelable(false);
        amountTxt.setText("+ "+ amount);

        doneBtn.setOnClickListener(v -> {
            progressDialog2.dismiss();
            finish();
        });

        progressDialog2.show();
    }

    private void FirebaseDo() {

        // A child listener calls onChildAdded once for every existing child when it is attached
        // and again on every change, so FirebaseWork runs many times and refreshes the cached
        // values whenever Tasks or the user's node changes.
        tasksListener = database.getReference().child("Tasks")
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        FirebaseWork();
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        FirebaseWork();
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

        // The user's own node is watched so that balance changes made elsewhere are reloaded into
        // the fields before a claim.
        userReference = database.getReference().child("Users").child(auth.getUid());
        userListener = userReference
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        FirebaseWork();
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        FirebaseWork();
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

    /**
     * Issues five independent one-time reads that refill the cached balances, the reward points
     * and the price; their callbacks can finish in any order, and a missing node leaves the
     * previous field value in place.
     */
    private void FirebaseWork() {

        database.getReference().child("Users").child(auth.getUid()).child("youtubeTaskEarning")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if(snapshot.exists()) {
                            // The stored string is parsed, so a value of "12.5" becomes 12.5f.
                            taskCompleted = Float.valueOf(snapshot.getValue(String.class));
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });

        database.getReference().child("Users").child(auth.getUid()).child("todayVideoTaskEarning")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if(snapshot.exists()) {
                            todayTotalEarning = Float.valueOf(snapshot.getValue(String.class));
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });

        database.getReference().child("Users").child(auth.getUid()).child("withdrawMoney")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if(snapshot.exists()) {
                            withdrawMoney = Float.valueOf(snapshot.getValue(String.class));
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });

        database.getReference().child("Users").child(auth.getUid()).child("firePoint")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if(snapshot.exists()) {
                            firePoint = Float.valueOf(snapshot.getValue(String.class));
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });

        database.getReference().child("YoutubeTask").child(task)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The task node is mapped to YoutubeTask; if the node is missing, yt is
                        // null and rewardFirePoint and earnMoney keep their previous values.
                        YoutubeTask yt = snapshot.getValue(YoutubeTask.class);
                        if(yt!=null) {
                            if(yt.getFirePoint()!=null) {
                                rewardFirePoint = Float.parseFloat(yt.getFirePoint());
                            }
                            else {
                                // Tasks without a fire point value default to 1
                                rewardFirePoint = 1;
                                // Writing "1" back means later reads of this task find a stored
                                // fire point value.
                                database.getReference().child("YoutubeTask").child(task).child("firePoint").setValue("1");
                            }
                            // The price is kept as the raw string and parsed only when it is
                            // credited or displayed.
                            earnMoney = yt.getPrice();

                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
    }

}
