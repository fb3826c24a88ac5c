/*
 * Runs a single earning task. It loads the task link in a WebView and watches for the WebView to
 * start loading the completion URL held in siteUrl. FirebaseDo attaches listeners that replace
 * siteUrl from AppData and re-run FirebaseWork. FirebaseWork copies the user's balances, the
 * task's counters, its price and the user's SiteTasks status into fields through separate
 * asynchronous reads. When the completion URL appears, AfterTaskSuccessful credits a regular task
 * from those cached fields, while an instant task only records a local flag. If a VPN is the
 * active transport, a blocking dialog closes the screen and no database listeners are attached.
 */
package com.briberio.fastearning.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.InstantTasks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all task state in fields because every database callback runs asynchronously and writes
 * its result here for later use by the WebView callbacks.
 */
public class TaskActivity extends AppCompatActivity{

    //Init
    String link;
    /**
     * Key of the task node, read from the "task" intent extra; used under Tasks, or under
     * InstantPayout/Tasks when the task is instant.
     */
    String task;
    /**
     * Realtime Database handle set in onCreate; every read and write below goes through it.
     */
    FirebaseDatabase database;
    FirebaseAuth auth;
    /**
     * Running total read from the user's taskCompleted string; AfterTaskSuccessful adds earnMoney
     * to it and writes it back as a string.
     */
    float taskCompleted = 0;
    /**
     * User balance read from withdrawMoney; AfterTaskSuccessful writes this value plus earnMoney,
     * not this field itself.
     */
    float withdrawMoney;
    /**
     * Ensures only the first finished page load raises the view counter, even when later pages or
     * redirects finish.
     */
    boolean isFirstTime = true;
    /**
     * Today's site-task earning read from todaySiteTaskEarning and increased by earnMoney on a
     * credited completion.
     */
    float todayTotalEarning = 0;
    /**
     * Last completed, failed and view counts read by FirebaseWork; the dialogs write count plus
     * one back as a string, e.g. a read of "40" is stored as "41".
     */
    int taskTotalCompleteCount = 0;
    int taskTotalFailedCount = 0;
    int taskTotalViewCount = 0;
    /**
     * Code of the regular task, taken from the Tasks node; it is also the key of this task's entry
     * under the user's SiteTasks.
     */
    String taskCode = "";
    /**
     * Value stored under the user's SiteTasks entry for taskCode; only "n" lets
     * AfterTaskSuccessful credit the user, and while no entry has been read it stays "" so the
     * failure dialog is shown.
     */
    String taskStatus = "";

    /**
     * Opened in onCreate and used only to mark instant tasks as done with the value "c".
     */
    SharedPreferences sharedPreferences;

    /**
     * Price string of the regular task; it stays null until the Tasks read in FirebaseWork
     * delivers it.
     */
    String earnMoney;
    /**
     * firePoint is the user's current points; rewardFirePoint is what this task adds, defaulting
     * to 1 when the task node has none.
     */
    float firePoint,rewardFirePoint;
    /**
     * Intent extra; only the exact value "yes" selects the InstantPayout paths, and null or
     * anything else uses the regular Tasks paths.
     */
    String isInstant;

    //Layouts
    ConstraintLayout priceLayout;

    //Date and time
    String day;
    /**
     * Filled by GetTime from the time API response.
     */
    String date;
    String month;
    String year;
    String hour;
    String minute;
    String currentTime;

    /**
     * progressDialog holds the loading or VPN dialog; progressDialog2 holds the complete or failed
     * dialog. Each show method replaces the field with a fresh Dialog.
     */
    Dialog progressDialog,progressDialog2;
    WebView webView;

    //Database listeners
    DatabaseReference userReference;
    /**
     * Kept as fields so onDestroy can detach the same listener instances that FirebaseDo attached.
     */
    ChildEventListener appDataListener, tasksListener, userListener;

    /**
     * Listeners are detached only when FirebaseDo ran. On the VPN path nothing was attached and
     * userReference is still null, so the guard keeps removal from running.
     */
    @Override
    protected void onDestroy() {
        if(appDataListener != null){
            database.getReference().child("AppData").removeEventListener(appDataListener);
            database.getReference().child("Tasks").removeEventListener(tasksListener);
            userReference.removeEventListener(userListener);
        }
        super.onDestroy();
    }

    /**
     * Back first walks the WebView's own history and leaves the activity only when there is no
     * earlier page.
     */
    public void onBackPressed() {
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            super.onBackPressed();
        }
    }

    //Views
    CardView startWorkBtn,watchTutorialBtn;
    /**
     * Shown whenever the completion URL starts loading, while the result is being applied;
     * ShowTaskCompleteDialog hides it again.
     */
    CardView authenticatingTaskCardView;
    TextView taskTxt,priceTxt;
    ImageView cutTaskBtn;
    LinearProgressIndicator webViewProgressBar;

    //site Url for send task
    String siteUrl = "https://tasksite.example/xyz.html";

    /**
     * Order matters here: views and dialogs are bound first, then the loading dialog appears, and
     * the database work starts before the WebView begins loading.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);

        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();

        //Init
        watchTutorialBtn = findViewById(R.id.watchTutorialBtn);
        taskTxt = findViewById(R.id.taskTxt);
        startWorkBtn = findViewById(R.id.startWorkBtn);
        cutTaskBtn = findViewById(R.id.cutTaskBtn);
        priceTxt = findViewById(R.id.taskPriceTxt);
        webViewProgressBar = findViewById(R.id.webViewProgressBar);
        authenticatingTaskCardView = findViewById(R.id.authenticatingTaskCardView);
        priceLayout = findViewById(R.id.priceLayout);
        progressDialog = new Dialog(TaskActivity.this);
        progressDialog2 = new Dialog(TaskActivity.this);

        // Stays up until the first onChildAdded from the Tasks or user listener dismisses it; on
        // the VPN path ShowDisconnectVpnDialog dismisses it instead.
        ProgressDialog("loading data...");
        link = getIntent().getStringExtra("link");
        task = getIntent().getStringExtra("task");
        isInstant = getIntent().getStringExtra("isInstant");
        // Asynchronous; the date fields stay null until the response arrives, and they stay null
        // if the request fails.
        GetTime();

        // With a VPN as the active transport, no listeners are attached and the user can only
        // close the screen. The WebView below is still set up and loaded.
        if(isVpnConnected(TaskActivity.this)){
            ShowDisconnectVpnDialog();
        }else{
            FirebaseDo();
        }

        // Hidden by default; only the regular Tasks read makes the price visible, so instant tasks
        // never show it.
        priceLayout.setVisibility(View.GONE);

        //webView Init
        webView = findViewById(R.id.webView);
        authenticatingTaskCardView.setVisibility(View.GONE);

        sharedPreferences = getSharedPreferences("QolorPrivate", Context.MODE_PRIVATE);
        cutTaskBtn.setOnClickListener(view -> finish());

        // The task pages run scripts and use DOM storage, so both are enabled, along with file and
        // content access and script-opened windows.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // myWebViewClient detects completion, view counts and errors; ChromeClient drives the
        // progress bar.
        webView.setWebViewClient(new myWebViewClient());
        webView.setWebChromeClient(new ChromeClient());

        // Fades the WebView in over 2000 ms as it first appears.
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(2000);
        webView.setAnimation(fadeIn);
        webView.setAlpha(1);

        // Loads the task link passed in the intent; everything after this is driven by the WebView
        // callbacks.
        webView.loadUrl(link);

        Toast.makeText(this, "loading site pls wait..", Toast.LENGTH_SHORT).show();

    }

    /**
     * Applies a regular task's reward from the fields FirebaseWork cached. If earnMoney is "2.5"
     * and withdrawMoney is 10.5, the user's withdrawMoney becomes "13.0", and firePoint rises by
     * rewardFirePoint.
     */
    public void AfterTaskSuccessful(){
        //Tomorrow date calculating
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // Device time plus one day, formatted as dd/MM/yyyy HH:mm. It is stored as the SiteTasks
        // value, so a later read finds something other than "n" and refuses a second credit.
        calendar.add(Calendar.DATE, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String tomorrowDate = sdf.format(calendar.getTime());

        //Showing task complete dialog
        if(taskStatus.equals("n")){
            // Float.valueOf parses the price string, so a price like "2" adds 2.0.
            taskCompleted += Float.valueOf(earnMoney);
            todayTotalEarning += Float.valueOf(earnMoney);
            float finalWithdrawMoney = withdrawMoney + Float.valueOf(earnMoney);
            float finalFirePoint = firePoint + rewardFirePoint;

            //Firebase Setting withdraw money , time, earning
            String uid = auth.getUid();
            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("Users").child(uid);

            Map<String,Object> updates = new HashMap<>();
            // Written on its own, outside updateChildren, and nothing waits for it before the
            // dialog appears.
            databaseReference.child("SiteTasks").child(taskCode).setValue(tomorrowDate);
            // Every value is stored as a string because FirebaseWork reads these nodes with
            // getValue(String.class) and parses them.
            updates.put("withdrawMoney", String.valueOf(finalWithdrawMoney));
            updates.put("taskCompleted", String.valueOf(taskCompleted));
            updates.put("todaySiteTaskEarning", String.valueOf(todayTotalEarning));
            updates.put("firePoint", String.valueOf(finalFirePoint));

            // onComplete fires whether the update succeeded or failed, so the complete dialog
            // appears in both cases.
            databaseReference.updateChildren(updates).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    //Showing task complete dialog
                    ShowTaskCompleteDialog(String.valueOf(Float.valueOf(earnMoney)));
                }
            });

        }else{
            // Reached when taskStatus is anything but "n", including the initial "" when no
            // SiteTasks entry was read.
            ShowTaskFailedDialog();
        }
    }

    /**
     * Attaches three child listeners. AppData changes refresh siteUrl, and any change under Tasks
     * or under the current user re-runs FirebaseWork.
     */
    private void FirebaseDo(){
        // A single reusable reader for AppData/EndLinkForSiteTask; it replaces siteUrl only with a
        // non-null, non-empty string, so the default URL stays otherwise.
        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String siteLinkR = snapshot.getValue(String.class);
                if(siteLinkR != null && !siteLinkR.isEmpty()){
                    siteUrl = siteLinkR;
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };

        appDataListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // onChildAdded fires once for every existing AppData child when the listener
                // attaches, so the end link is re-read once per child.
                database.getReference().child("AppData").child("EndLinkForSiteTask").addListenerForSingleValueEvent(valueEventListener);
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                database.getReference().child("AppData").child("EndLinkForSiteTask").addListenerForSingleValueEvent(valueEventListener);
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
        };
        // Attached before the task listeners, but the replacement siteUrl arrives only after its
        // read finishes.
        database.getReference().child("AppData").addChildEventListener(appDataListener);


        // Because onChildAdded fires once per existing child under Tasks, FirebaseWork runs once
        // per task on attach. It runs again for each later addition or change anywhere under
        // Tasks.
        tasksListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                FirebaseWork();
                // Dismissing an already dismissed dialog does nothing, so the repeated calls from
                // many children are harmless.
                progressDialog.dismiss();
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
        };
        database.getReference().child("Tasks").addChildEventListener(tasksListener);

        // Same pattern for the current user's node: each child added or changed there re-reads all
        // the cached fields through FirebaseWork.
        userListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                FirebaseWork();
                progressDialog.dismiss();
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
        };

        // Stored so onDestroy can remove userListener from the same reference; it needs a
        // signed-in user for getUid.
        userReference = database.getReference().child("Users").child(auth.getUid());
        userReference.addChildEventListener(userListener);
    }

    /**
     * Checks only the active network. It returns false when there is no active network or no
     * capabilities for it, and true only when that network has the VPN transport.
     */
    public static boolean isVpnConnected(Context context) {
        boolean vpnCheck = false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Network activeNetwork = cm.getActiveNetwork();

        if (activeNetwork != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
                vpnCheck = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            }
        }
        return vpnCheck;
    }

    /**
     * Closes the loading dialog before reusing the field. The dialog cannot be cancelled, so its
     * Okay button, which finishes the activity, is the only way out.
     */
    private void ShowDisconnectVpnDialog(){
        progressDialog.dismiss();

        //Init
        progressDialog = new Dialog(TaskActivity.this);
        progressDialog.setContentView(R.layout.dissconnect_vpn_layout);
        progressDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
        progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        progressDialog.setCancelable(false);

        //View
        CardView okayBtn = progressDialog.findViewById(R.id.okayBtn);
        okayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.dismiss();
                finish();
            }
        });

        //Showing dialog
        progressDialog.show();
    }

    /**
     * Fetches the current time asynchronously at high priority; onError leaves every date field
     * unchanged.
     */
    private void GetTime(){
        AndroidNetworking.get("https://www.timeapi.io/api/Time/current/coordinate?latitude=22.5726&longitude=88.3639")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Each value is turned into text with String.valueOf, so numeric
                            // fields are not zero-padded. For example, hour 9 and minute 5 would
                            // make currentTime end in "9:5".
                            hour = String.valueOf(response.get("hour"));
                            minute = String.valueOf(response.get("minute"));
                            date = String.valueOf(response.get("date"));
                            day = String.valueOf(response.get("day"));
                            month = String.valueOf(response.get("month"));
                            year = String.valueOf(response.get("year"));

                            currentTime = date + " " + hour + ":" + minute;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * The isShowing guard stops a second trigger from stacking another complete dialog over one
     * that is still open.
     */
    private void ShowTaskCompleteDialog(String amountText){
        if(!progressDialog2.isShowing()){
            authenticatingTaskCardView.setVisibility(View.GONE);
            // Based on the count FirebaseWork last read, e.g. a stored "40" becomes "41".
            String completeAgain = String.valueOf(taskTotalCompleteCount + 1);

            //Init
            progressDialog2 = new Dialog(TaskActivity.this);
            progressDialog2.setContentView(R.layout.task_complete_layout);
            progressDialog2.getWindow().setBackgroundDrawable(getDrawable(R.drawable.gradient_border));

            //Views
            TextView amountTxt = progressDialog2.findViewById(R.id.amountTxt);
            TextView warningTxt = progressDialog2.findViewById(R.id.warningTxt);
            TextView firePointsGottedTxt = progressDialog2.findViewById(R.id.firePointsGottedTxt);
            CardView doneBtn = progressDialog2.findViewById(R.id.doneBtn);
            LinearLayout amountLayout = progressDialog2.findViewById(R.id.amountLayout);

            // Instant tasks update the InstantPayout counter and hide the amount, points and
            // warning, since no balance was credited for them.
            if(isInstant!=null && isInstant.equals("yes")){
                database.getReference().child("InstantPayout").child("Tasks").child(task).child("completedCount").setValue(completeAgain);
                firePointsGottedTxt.setVisibility(View.GONE);
                warningTxt.setVisibility(View.GONE);
                amountLayout.setVisibility(View.GONE);
            }else{
                // Regular tasks update the Tasks counter and show the points and amount credited
                // by AfterTaskSuccessful.
                database.getReference().child("Tasks").child(task).child("completedCount").setValue(completeAgain);
                firePointsGottedTxt.setVisibility(View.VISIBLE);
                firePointsGottedTxt.setText("+ " + rewardFirePoint + " \ud83d\udd25");
                warningTxt.setVisibility(View.VISIBLE);
                amountTxt.setText("+ " + amountText);
            }

            progressDialog2.setCancelable(false);

            // Dims the button and restores it over 100 ms, closes the dialog, then finishes the
            // activity when the one-second timer's onFinish runs.
            doneBtn.setOnClickListener(v -> {
                //Flicker Effect
                v.setAlpha(0.2f);
                v.animate().alpha(1.0f).setDuration(100);

                //closing dialog
                progressDialog2.dismiss();

                //Timer
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        finish();
                    }
                }.start();

            });

            progressDialog2.show();
        }
    }

    /**
     * Always builds a new Dialog into progressDialog and shows it with the given message. It does
     * not dismiss any dialog the field held before.
     */
    public void ProgressDialog(String message){
        //Init
        progressDialog = new Dialog(TaskActivity.this);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
        progressDialog.setCancelable(false);

        //Views
        TextView loadingTxt = progressDialog.findViewById(R.id.loadingTxt);
        loadingTxt.setText(message);

        //Showing dialog
        progressDialog.show();
    }

    /**
     * Raises the failed counter from the last read value, e.g. "3" becomes "4", under
     * InstantPayout or Tasks depending on isInstant.
     */
    private void ShowTaskFailedDialog(){
        //Update failed count
        String failedAgain = String.valueOf(taskTotalFailedCount+1);
        if(isInstant!=null && isInstant.equals("yes")){
            database.getReference().child("InstantPayout").child("Tasks").child(task).child("failedCount").setValue(failedAgain);
        }else{
            database.getReference().child("Tasks").child(task).child("failedCount").setValue(failedAgain);
        }

        //Inits
        progressDialog2 = new Dialog(TaskActivity.this);
        progressDialog2.setContentView(R.layout.task_failed_layout);
        progressDialog2.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
        progressDialog2.setCancelable(false);

        CardView doneBtn = progressDialog2.findViewById(R.id.doneBtn);

        // The Done button reloads the task link so the user can retry; isTaskComplete stays false,
        // so a later completion can still be detected.
        doneBtn.setOnClickListener(view -> {
            webView.loadUrl(link);
            progressDialog2.dismiss();
        });

        progressDialog2.show();
    }


    /**
     * Issues independent single-value reads. Each callback writes its own field whenever it
     * arrives, in no fixed order. Balances are parsed from strings, and missing counter nodes are
     * created as "0".
     */
    private void FirebaseWork(){
        //Getting task Completed
        database.getReference().child("Users").child(auth.getUid()).child("taskCompleted").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Only existing nodes overwrite the field; otherwise the previous or default value
                // is kept.
                if(snapshot.exists()){
                    taskCompleted = Float.valueOf(snapshot.getValue(String.class));
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        //Getting Today's earning
        database.getReference().child("Users").child(auth.getUid()).child("todaySiteTaskEarning").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    todayTotalEarning = Float.valueOf(snapshot.getValue(String.class));
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        //Getting withdraw money
        database.getReference().child("Users").child(auth.getUid()).child("withdrawMoney").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    withdrawMoney = Float.valueOf(snapshot.getValue(String.class));
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        //Getting fire points
        database.getReference().child("Users").child(auth.getUid()).child("firePoint").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    firePoint = Float.valueOf(snapshot.getValue(String.class));
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        //Firebase
        if(isInstant!=null && isInstant.equals("yes")){
            database.getReference().child("InstantPayout").child("Tasks").child(task).child("completedCount").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String data = snapshot.getValue(String.class);
                    if(data!=null){
                        // Integer.parseInt expects a whole-number string, e.g. "12" gives 12.
                        taskTotalCompleteCount = Integer.parseInt(data);
                    }else{
                        // Missing counters are seeded with "0" so later increments start from a
                        // stored value.
                        database.getReference().child("InstantPayout").child("Tasks").child(task).child("completedCount").setValue("0");
                        taskTotalCompleteCount = 0;
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
            database.getReference().child("InstantPayout").child("Tasks").child(task).child("viewCount").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String data = snapshot.getValue(String.class);
                    if(data!=null){
                        taskTotalViewCount = Integer.parseInt(data);
                    }else{
                        database.getReference().child("InstantPayout").child("Tasks").child(task).child("viewCount").setValue("0");
                        taskTotalViewCount = 0;
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
            database.getReference().child("InstantPayout").child("Tasks").child(task).child("failedCount").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String data = snapshot.getValue(String.class);
                    if(data!=null){
                        taskTotalFailedCount = Integer.parseInt(data);
                    }else{
                        database.getReference().child("InstantPayout").child("Tasks").child(task).child("failedCount").setValue("0");
                        taskTotalFailedCount = 0;
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
            database.getReference().child("InstantPayout").child("Tasks").child(task).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // The local variable shadows the task field. Instant tasks show only the name
                    // in upper case and keep the price hidden.
                    InstantTasks task = snapshot.getValue(InstantTasks.class);
                    if(task!=null){
                        priceLayout.setVisibility(View.GONE);
                        taskTxt.setText(task.getName().toUpperCase());
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
        }else{
            database.getReference().child("Tasks").child(task).child("completedCount").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String newData = snapshot.getValue(String.class);
                    if(newData!=null){
                        taskTotalCompleteCount = Integer.parseInt(newData);
                    }else{
                        database.getReference().child("Tasks").child(task).child("completedCount").setValue("0");
                        taskTotalCompleteCount = 0;
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
            database.getReference().child("Tasks").child(task).child("viewCount").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String newData = snapshot.getValue(String.class);
                    if(newData!=null){
                        taskTotalViewCount = Integer.parseInt(newData);
                    }else{
                        database.getReference().child("Tasks").child(task).child("viewCount").setValue("0");
                        taskTotalViewCount = 0;
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
            database.getReference().child("Tasks").child(task).child("failedCount").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String newData = snapshot.getValue(String.class);
                    if(newData!=null){
                        taskTotalFailedCount = Integer.parseInt(newData);
                    }else{
                        database.getReference().child("Tasks").child(task).child("failedCount").setValue("0");
                        taskTotalFailedCount = 0;
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
            database.getReference().child("Tasks").child(task).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // This local task shadows the field as well, which is why the firePoint write
                    // below uses TaskActivity.this.task.
                    com.briberio.fastearning.models.Task task = snapshot.getValue(com.briberio.fastearning.models.Task.class);
                    if(task!=null){
                        // Sets earnMoney and taskCode, which AfterTaskSuccessful and the SiteTasks
                        // lookup depend on.
                        earnMoney = task.getPrice();
                        taskCode = task.getCode();
                        priceLayout.setVisibility(View.VISIBLE);
                        // Shown after a float round trip, so "5" is displayed as "5.0".
                        priceTxt.setText(String.valueOf(Float.parseFloat(task.getPrice())));
                        taskTxt.setText(task.getCode().toUpperCase());
                        // Without a firePoint on the task, the reward defaults to 1, and "1" is
                        // written back so later reads find it.
                        if(task.getFirePoint() != null){
                            rewardFirePoint = Float.parseFloat(task.getFirePoint());
                        }else{
                            rewardFirePoint = 1.0f;
                            database.getReference().child("Tasks").child(TaskActivity.this.task).child("firePoint").setValue("1");
                        }
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

            // Looks up the entry keyed by the taskCode field as it stands when this callback runs;
            // when there is no entry, taskStatus keeps its previous value.
            database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String currentTaskStatus = snapshot.child(taskCode).getValue(String.class);
                    if(currentTaskStatus != null){
                        taskStatus = currentTaskStatus;
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
    }

    /**
     * Completion is detected from navigation rather than page content: reaching siteUrl counts as
     * success, and a load error counts as failure.
     */
    public class myWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The default returns false, so every link keeps loading inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }
        /**
         * Uses exact string equality with siteUrl, so a URL that differs at all, even by a query
         * string or trailing slash, does not count.
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if(url.equals(siteUrl)){
                authenticatingTaskCardView.setVisibility(View.VISIBLE);
            }

            //Check task complete or not
            if(url.equals(siteUrl) && isTaskComplete!=true){
                isTaskComplete = true;
                Toast.makeText(TaskActivity.this, "Task Successfully Completed", Toast.LENGTH_SHORT).show();

                // The handler posts to the main thread, so the dialog and database writes start
                // 500 ms after the completion URL began loading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //Showing task complete dialog
                        if(isInstant!=null && isInstant.equals("yes")){
                            // Instant tasks store "c" under the task key in preferences and show
                            // the complete dialog with "0", without crediting any balance.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString(task, "c");
                            editor.apply();

                            ShowTaskCompleteDialog("0");
                        }else{
                            AfterTaskSuccessful();
                        }
                    }
                }, 500);
            }
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // Writes the last read view count plus one, e.g. "12" becomes "13", to the
            // InstantPayout or Tasks node.
            if(isFirstTime){
                String addAgain = String.valueOf(taskTotalViewCount + 1);

                if(isInstant!=null && isInstant.equals("yes")){
                    database.getReference().child("InstantPayout").child("Tasks").child(task).child("viewCount").setValue(addAgain);
                }else{
                    database.getReference().child("Tasks").child(task).child("viewCount").setValue(addAgain);
                }
                isFirstTime = false;
            }
            super.onPageFinished(view, url);
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            webView.loadUrl("file:///android_asset/lost.html");
            Toast.makeText(TaskActivity.this, "Error : " + description, Toast.LENGTH_SHORT).show();
            //Add task failed
            if(isTaskComplete==false){
                ShowTaskFailedDialog();
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Set in onPageStarted when the completion URL is reached. It blocks a repeat completion and
     * any failure dialog from later load errors.
     */
    boolean isTaskComplete = false;
    /**
     * Shows the progress bar with the current percentage while loading and hides it once progress
     * reaches 100.
     */
    public class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if(newProgress>=100){
                //Hiding progress bar once the page is loaded
                webViewProgressBar.setVisibility(View.GONE);
            }else{
                webViewProgressBar.setVisibility(View.VISIBLE);
                webViewProgressBar.setProgress(newProgress);
            }
        }
    }

}
