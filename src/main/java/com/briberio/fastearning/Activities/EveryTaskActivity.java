/*
 * Shows two lists of earning tasks, site visits and video tasks, read from the Firebase Realtime
 * Database, and tracks which of them the signed-in user has on cooldown. A child listener on the
 * database root calls FirebaseWork on every root-level add, change or removal. FirebaseWork checks
 * an availability flag for each list, reloads that catalogue, and then GetValue or GetValue2
 * reconciles the user's per-task records under Users/<uid>. Each record is either "n" or a
 * "dd/MM/yyyy HH:mm" timestamp, and a timestamp at least one whole minute in the future counts the
 * task as completed. Tab selection switches the visible list and counters, and item clicks open
 * TaskView or WatchVideoAndEarnActivity.
 */
package com.briberio.fastearning.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briberio.fastearning.Adapters.TaskAdapter;
import com.briberio.fastearning.Adapters.YoutubeTaskAdapter;
import com.briberio.fastearning.Extras.RecyclerViewinterface;
import com.briberio.fastearning.Extras.SimpleDividerItemDecoration;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.Task;
import com.briberio.fastearning.models.YoutubeTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements RecyclerViewinterface so both adapters report clicks back here, OnItemClick for site
 * tasks and OnItemClick2 for video tasks, each with the row position.
 */
public class EveryTaskActivity extends AppCompatActivity implements RecyclerViewinterface {
    ImageView backBtn;
    FirebaseDatabase database;
    FirebaseAuth auth;
    RecyclerView recyclerView, recyclerView2;
    /**
     * Backing list for myAdapter. It is cleared and refilled in place on each reload, so the
     * adapter built in onCreate keeps pointing at the current data.
     */
    ArrayList<Task> list;
    ArrayList<YoutubeTask> list2;
    TaskAdapter myAdapter;
    YoutubeTaskAdapter myAdapter2;
    /**
     * Maps a site task code to its status, "n" or a stored timestamp. The same map instance is
     * handed to myAdapter and is refilled, not replaced; todayTaskCompleted2 plays the same role
     * for video tasks, keyed by getTask().
     */
    HashMap<String, String> todayTaskCompleted = new HashMap<>();
    HashMap<String, String> todayTaskCompleted2 = new HashMap<>();
    /**
     * Only progressDialog is reassigned by the dialog helpers below. The field therefore holds
     * whichever dialog was created last, and onDestroy and the listeners dismiss only that one.
     */
    Dialog progressDialog, progressDialog2;
    TextView  totalTasksTxt, availableTasksTxt, completedTasksTxt, emptyListTxt, emptyListTxt2;
    ConstraintLayout main_view, loading_view;
    /**
     * Counters for the site tab. availableTask counts stored records equal to "n", and
     * completedTask counts records whose timestamp is still ahead of now.
     */
    int availableTask = 0;
    int completedTask = 0;
    TabLayout tabLayout;
    ConstraintLayout recyclerView2Layout, recyclerView1Layout;
    /**
     * Video-tab counterparts of the site counters. The tab listener reads them when the second tab
     * is shown, because GetValue2 does not write them to the text views itself.
     */
    int totalTask1,totalTask2, availableTask2, completedTask2;
    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Kept so onDestroy can detach the root listener registered in FirebaseDo.
     */
    ChildEventListener childEventListener;

    @Override
    protected void onDestroy() {
        // Detaches from the same root reference the listener was added to. Without this, database
        // changes would keep triggering FirebaseWork and touching views after the activity is
        // gone.
        database.getReference().removeEventListener(childEventListener);
        progressDialog.dismiss();
        progressDialog2.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_every_task);

        // The VPN check runs once at creation. When a VPN transport is active, a non-cancelable
        // dialog is shown before the rest of the screen is set up.
        if(isVpnConnected(this)){
            DisconnectVpnDialog();
        }

        main_view = findViewById(R.id.main_view);
        loading_view = findViewById(R.id.loading_view);

        shimmerFrameLayout = findViewById(R.id.shimmer_layout);
        shimmerFrameLayout.startShimmerAnimation();

        // The shimmer placeholder stays visible until GetValue, GetValue2 or an onCancelled
        // callback swaps the two views back.
        main_view.setVisibility(View.GONE);
        loading_view.setVisibility(View.VISIBLE);

        backBtn = findViewById(R.id.backBtnImg);

        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();
        // This replaces any VPN dialog reference stored a few lines earlier, and ProgressDialog
        // below replaces it again.
        progressDialog = new Dialog(this);
        progressDialog2 = new Dialog(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView2 = findViewById(R.id.recyclerView2);
        tabLayout = findViewById(R.id.tabLayout);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        recyclerView2Layout = findViewById(R.id.recyclerView2Layout);
        recyclerView1Layout = findViewById(R.id.recyclerView1Layout);

        // The site list is the visible one at start, matching a first tab at position 0, which
        // GetValue checks before updating the counters.
        recyclerView2Layout.setVisibility(View.GONE);

        list = new ArrayList<>();
        list2 = new ArrayList<>();

        totalTasksTxt = findViewById(R.id.totalTasksTxt);
        availableTasksTxt = findViewById(R.id.availableTasksTxt);
        completedTasksTxt = findViewById(R.id.completedTasksTxt);
        emptyListTxt = findViewById(R.id.emptyListTxt);
        emptyListTxt2 = findViewById(R.id.emptyListTxt2);

        // The adapter receives the activity as its click callback and the live status map so each
        // row can reflect "n" or a timestamp.
        myAdapter = new TaskAdapter(getApplicationContext(), list, this, todayTaskCompleted);
        recyclerView.setAdapter(myAdapter);
        SimpleDividerItemDecoration itemDecoration = new SimpleDividerItemDecoration(this, R.drawable.divider_line);
        recyclerView.addItemDecoration(itemDecoration);

        myAdapter2 = new YoutubeTaskAdapter(getApplicationContext(), list2, this, todayTaskCompleted2);
        recyclerView2.setAdapter(myAdapter2);
        SimpleDividerItemDecoration itemDecoration2 = new SimpleDividerItemDecoration(this, R.drawable.divider_line);
        recyclerView2.addItemDecoration(itemDecoration2);


        // The dialog is shown before FirebaseDo attaches the listener; the first onChildAdded
        // callback dismisses it.
        ProgressDialog("loading data...");
        FirebaseDo();
        backBtn.setOnClickListener(v -> {
            finish();
        });

        // Shows 0 until GetValue fills in real counts.
        availableTasksTxt.setText(String.valueOf(availableTask));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab is identified by its visible label, not its position. Any tab whose text
                // differs from this string falls into the video branch.
                if (tab.getText().toString().equals("Visit Site & Earn")){
                    // Tab 1 is selected, show RecyclerView 1
                    recyclerView1Layout.setVisibility(View.VISIBLE);
                    recyclerView2Layout.setVisibility(View.GONE);
                    availableTasksTxt.setText(String.valueOf(availableTask));
                    completedTasksTxt.setText(String.valueOf(completedTask));
                    totalTasksTxt.setText(String.valueOf(totalTask1));
                } else {
                    availableTasksTxt.setText(String.valueOf(availableTask2));
                    completedTasksTxt.setText(String.valueOf(completedTask2));
                    totalTasksTxt.setText(String.valueOf(totalTask2));
                    // Tab 2 is selected, show RecyclerView 2
                    recyclerView1Layout.setVisibility(View.GONE);
                    recyclerView2Layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    /**
     * Builds a non-cancelable dialog from dissconnect_vpn_layout and stores it in progressDialog.
     * Nothing in this class dismisses it except through that field.
     */
    public void DisconnectVpnDialog(){
        progressDialog =new Dialog(this);
        progressDialog.setContentView(R.layout.dissconnect_vpn_layout);
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Builds a non-cancelable loading dialog whose text comes from message; the layout must
     * contain a TextView with id loadingTxt.
     */
    public void ProgressDialog(String message){
        progressDialog =new Dialog(this);
        progressDialog.setContentView(R.layout.progress_dialog);
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(getDrawable(R.drawable.extra_border));
        progressDialog.setCancelable(false);
        TextView loadingTxt = progressDialog.findViewById(R.id.loadingTxt);
        loadingTxt.setText(message);
        progressDialog.show();

    }


    /**
     * Registers one ChildEventListener on the database root. Firebase calls onChildAdded once for
     * each existing root child when it attaches, so the initial load runs FirebaseWork once per
     * top-level node, and later edits anywhere under a root child rerun it.
     */
    private void FirebaseDo(){
        childEventListener = database.getReference().addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                FirebaseWork();
                // Dismisses whatever dialog progressDialog currently points to; repeated calls on
                // later additions are harmless for an already dismissed dialog.
                progressDialog.dismiss();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                FirebaseWork();
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                FirebaseWork();
            }

            // Reordering of root children changes no task data, so nothing is reloaded.
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }


            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                progressDialog.dismiss();
                shimmerFrameLayout.stopShimmerAnimation();
                main_view.setVisibility(View.VISIBLE);
                loading_view.setVisibility(View.GONE);
                Toast.makeText(EveryTaskActivity.this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts two independent single-read chains, one for site tasks and one for video tasks. Each
     * chain checks its flag under AppData, reads its catalogue into the shared list, then hands
     * that list to GetValue or GetValue2. The two chains can complete in either order.
     */
    private void FirebaseWork(){
        database.getReference().child("AppData").child("SiteAvailable").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The flag is stored as a string. A missing node gives null, in which case neither
                // the empty text nor the list changes; the loading view is then cleared only by
                // the video chain.
                String value = snapshot.getValue(String.class);
                if (value != null) {
                    // Only the exact string "true" enables the site list; any other value, such as
                    // "false" or "TRUE", shows the empty message and skips loading.
                    if(!value.equals("true")){
                        emptyListTxt.setVisibility(View.VISIBLE);
                    }
                    else {
                        emptyListTxt.setVisibility(View.GONE);
                        database.getReference().child("Tasks").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                // The list and counter are reset before refilling, so a reload
                                // replaces the previous contents instead of appending duplicates.
                                list.clear();
                                availableTask = 0;
                                todayTaskCompleted.clear();
                                // Each child of Tasks is mapped to a Task; children that map to
                                // null are skipped, so the list size can be smaller than the child
                                // count.
                                for (DataSnapshot dataSnapshot : snapshot.getChildren()){
                                    Task tempTask = dataSnapshot.getValue(Task.class);
                                    if(tempTask != null){
                                        list.add(tempTask);
                                    }
                                }
                                // GetValue runs after the list is complete because it reconciles
                                // the user's records against exactly these task codes.
                                GetValue(list);
                                if (list.isEmpty()){
                                    emptyListTxt.setVisibility(View.VISIBLE);
                                } else emptyListTxt.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                shimmerFrameLayout.stopShimmerAnimation();
                main_view.setVisibility(View.VISIBLE);
                loading_view.setVisibility(View.GONE);
                Toast.makeText(EveryTaskActivity.this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Same flow as the site chain, using the VideoAvailable flag, the YoutubeTask catalogue
        // and list2.
        database.getReference().child("AppData").child("VideoAvailable").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value = snapshot.getValue(String.class);
                if (value != null) {
                    if(!value.equals("true")){
                        emptyListTxt2.setVisibility(View.VISIBLE);
                    }
                    else {
                        emptyListTxt2.setVisibility(View.GONE);
                        database.getReference().child("YoutubeTask").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                list2.clear();
                                availableTask2 = 0;
                                todayTaskCompleted2.clear();
                                for (DataSnapshot dataSnapshot : snapshot.getChildren()){
                                    YoutubeTask tempTask = dataSnapshot.getValue(YoutubeTask.class);
                                    if(tempTask != null){
                                        list2.add(tempTask);
                                    }
                                }
                                // Called with the freshly filled list2, which is the same object
                                // as the field; the parameter name only shadows it.
                                GetValue2(list2);

                                if (list2.isEmpty()){
                                    emptyListTxt2.setVisibility(View.VISIBLE);
                                } else emptyListTxt2.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Reads Users/<uid>/youtubeTasks once and reconciles it with list2, keyed by each task's
     * getTask() value. The steps run in a fixed order: count the stored records, add "n" for
     * catalogue tasks missing from the store, then delete stored keys no longer in the catalogue.
     * auth.getUid() must be non-null, so a signed-in user is required before this runs.
     */
    private void GetValue2(ArrayList<YoutubeTask> list2) {
        database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Counters and the shared map are rebuilt from scratch on each read, so a repeated
                // call leaves no stale counts.
                availableTask2 = 0;
                completedTask2 = 0;
                todayTaskCompleted2.clear();
                // Holds the raw stored records for this read, kept separate from the adapter's map
                // so that missing and extra keys can be computed afterwards.
                HashMap<String, String> FirebaseTodayTaskCompleted2 = new HashMap<>();
                if (snapshot != null) {
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        String dateTime = dataSnapshot.getValue(String.class);
                        String name = dataSnapshot.getKey();
                        FirebaseTodayTaskCompleted2.put(name, dateTime);
                        // "n" marks a task as available. Any other value must parse as "dd/MM/yyyy
                        // HH:mm"; otherwise the ParseException is rethrown as a RuntimeException
                        // inside this callback.
                        if (dateTime.equals("n")) {
                            availableTask2 = availableTask2 + 1;
                        } else {
                            // The current time is formatted and parsed back, so both times are
                            // truncated to the minute before they are compared.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
                            Date d1 = null;
                            try {
                                d1 = sdf.parse(currentDateTime);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                            Date d2 = null;
                            try {
                                d2 = sdf.parse(dateTime);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                            // A positive diff means the stored time is later than now.
                            // TimeUnit.convert truncates toward zero, so a stored time 5 minutes
                            // ahead gives 300000 ms, 5 minutes, 0 hours and 0 days; a stored time
                            // 30 seconds ahead cannot occur at minute precision, and an equal or
                            // earlier time gives 0 or a negative value.
                            long diff = d2.getTime() - d1.getTime();
                            long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            long diffhours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
                            long diffminutes = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);

                            // Any whole hour or day ahead also implies whole minutes ahead, so in
                            // effect this tests for at least one minute remaining. Those tasks
                            // count as completed.
                            if (diffhours > 0 || diffminutes > 0 || diffDays > 0) {
                                completedTask2 = completedTask2 + 1;
                            } else {
                                // The cooldown has expired, so the stored record is reset to "n".
                                // That write changes a root child and triggers another reload
                                // through the root listener.
                                database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").child(name).setValue("n");
                            }
                        }
                    }
                    // Builds the adapter's map strictly from the catalogue, so it ends up with one
                    // key per task in list2. Tasks with no stored record are written as "n" both
                    // locally and remotely.
                    for (YoutubeTask task : list2) {

                        if (!FirebaseTodayTaskCompleted2.containsKey(task.getTask())) {
                            todayTaskCompleted2.put(task.getTask(), "n");
                            database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").child(task.getTask()).setValue("n");
                        } else {
                            todayTaskCompleted2.put(task.getTask(), FirebaseTodayTaskCompleted2.get(task.getTask()));
                        }
                    }
                    // Keys present in the store but absent from the rebuilt map are tasks removed
                    // from the catalogue, and their records are deleted.
                    Set<String> extraKeys2 = getExtraKeys(FirebaseTodayTaskCompleted2, todayTaskCompleted2);
                    for (String key : extraKeys2) {
                        database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").child(key).removeValue();
                    }
                    // The total is the catalogue size, not the number of stored records.
                    totalTask2 = list2.size();
                    myAdapter2.notifyDataSetChanged();

                    // Either chain finishing reveals the main view; the other list may still be
                    // loading at that moment.
                    shimmerFrameLayout.stopShimmerAnimation();
                    main_view.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);

                } else {
                    // When no snapshot is available, every catalogue task is written as "n" and
                    // marked available locally.
                    for (YoutubeTask task : list2) {
                        database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").child(task.getTask()).setValue("n");
                        todayTaskCompleted2.put(task.getTask(), "n");
                    }
                    totalTask2 = list2.size();
                    myAdapter2.notifyDataSetChanged();

                    shimmerFrameLayout.stopShimmerAnimation();
                    main_view.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Site-task counterpart of GetValue2, keyed by getCode() under Users/<uid>/SiteTasks. It also
     * writes the three counters to the text views, but only while the site tab is selected.
     */
    private void GetValue(ArrayList<Task> list) {
        database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                availableTask = 0;
                completedTask = 0;
                // Raw stored records for this read; unlike GetValue2, the shared map is not
                // cleared here because FirebaseWork clears it just before the call.
                HashMap<String, String> FirebaseTodayTaskCompleted = new HashMap<>();
                if (snapshot != null) {
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        String dateTime = dataSnapshot.getValue(String.class);
                        String name = dataSnapshot.getKey();
                        FirebaseTodayTaskCompleted.put(name, dateTime);
                        // Same status rule as the video chain: "n" counts as available, and
                        // otherwise a timestamp at least one whole minute ahead counts as
                        // completed, while an earlier one is reset to "n".
                        if (dateTime.equals("n")) {
                            availableTask = availableTask + 1;
                        } else {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
                            Date d1 = null;
                            try {
                                d1 = sdf.parse(currentDateTime);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                            Date d2 = null;
                            try {
                                d2 = sdf.parse(dateTime);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                            long diff = d2.getTime() - d1.getTime();
                            long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            long diffhours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
                            long diffminutes = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);

                            if (diffhours > 0 || diffminutes > 0 || diffDays > 0) {
                                completedTask = completedTask + 1;
                            } else {
                                database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").child(name).setValue("n");
                            }
                        }
                    }
                    // Each catalogue code either takes its stored value or is created as "n". Only
                    // codes in list end up in todayTaskCompleted, which the extra-key check relies
                    // on.
                    for (Task task : list) {

                        if (!FirebaseTodayTaskCompleted.containsKey(task.getCode())) {
                            todayTaskCompleted .put(task.getCode(), "n");
                            database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").child(task.getCode()).setValue("n");
                        } else {
                            todayTaskCompleted.put(task.getCode(), FirebaseTodayTaskCompleted.get(task.getCode()));
                        }
                    }

                    // Example: stored keys {a, b, c} and catalogue codes {a, b} give the extra set
                    // {c}, and Users/<uid>/SiteTasks/c is removed.
                    Set<String> extraKeys = getExtraKeys(FirebaseTodayTaskCompleted, todayTaskCompleted);
                    for (String key : extraKeys) {
                        database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").child(key).removeValue();
                    }


                    // The counters are written only when position 0 is selected; the tab listener
                    // shows the stored fields when the user switches back.
                    if (tabLayout.getSelectedTabPosition() == 0) {
                        availableTasksTxt.setText(String.valueOf(availableTask));
                        completedTasksTxt.setText(String.valueOf(completedTask));
                        totalTasksTxt.setText(String.valueOf(list.size()));
                    }
                    // Stored for the tab listener, which shows it as the total on the site tab.
                    totalTask1 = list.size();
                    myAdapter.notifyDataSetChanged();

                    shimmerFrameLayout.stopShimmerAnimation();
                    main_view.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);

                } else {
                    // When no snapshot is available, every catalogue task is written as "n" and
                    // the map is filled to match.
                    for (Task task : list) {
                        database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").child(task.getCode()).setValue("n");
                        todayTaskCompleted.put(task.getCode(), "n");
                    }

                    availableTasksTxt.setText(todayTaskCompleted.size());
                    completedTasksTxt.setText("0");
                    totalTasksTxt.setText(String.valueOf(list.size()));
                    myAdapter.notifyDataSetChanged();

                    shimmerFrameLayout.stopShimmerAnimation();
                    main_view.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Returns the keys of map1 that are not in map2. Both key sets are copied into new HashSets,
     * so neither input map is modified. An empty map1 gives an empty result.
     */
    public static Set<String> getExtraKeys(HashMap<String, String> map1, HashMap<String, String> map2) {
        Set<String> extraKeys = new HashSet<>(map1.keySet());
        Set<String> keysInMap2 = new HashSet<>(map2.keySet());
        extraKeys.removeAll(keysInMap2);
        return extraKeys;
    }

    public static boolean isVpnConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // With no active network, or no capabilities reported for it, the method answers false. It
        // is true only when the active network carries the VPN transport.
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
        return false;
    }

    /**
     * Opens the site task at the clicked position, passing its link and task text. The position
     * indexes the same list the adapter displays.
     */
    @Override
    public void OnItemClick(int position) {
        Intent intent = new Intent(EveryTaskActivity.this, TaskView.class);
        intent.putExtra("link", list.get(position).getLink());
        intent.putExtra("task", list.get(position).getTask());
        startActivity(intent);
    }

    @Override
    public void OnItemClick2(int position) {
        ProgressDialogForUiMode2(position);
    }

    /**
     * Shows a cancelable instruction dialog for the clicked video task, and the done button then
     * opens WatchVideoAndEarnActivity with link, name and task extras. The dialog replaces the
     * progressDialog reference like the other helpers.
     */
    public void ProgressDialogForUiMode2(int position) {
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.dialog_one_button);
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(this.getDrawable(R.drawable.bgcolor_border));
        progressDialog.setCancelable(true);
        Button doneBtn = progressDialog.findViewById(R.id.doneBtn);
        TextView descriptionTxt = progressDialog.findViewById(R.id.descriptionTxt);

        // The first letter of the task name picks the text: a name starting with 'w' or 'W' gets
        // the site-visit instructions, and anything else gets the video instructions. The name
        // must be non-empty for charAt(0).
        if(list2.get(position).getName().charAt(0) == 'w' || list2.get(position).getName().charAt(0) == 'W' ) {

            descriptionTxt.setText("How to Complete Task?\n\nStep 1: Click on Start Task Button\n\nStep 2: You are directed to Site.\n\nStep 3: Stay in site for about 20 seconds and then press back button. Then Your Task is Successful.\n\nNote : If you stay in website less than 20 seconds then Task is Failed.");
        }else {
            descriptionTxt.setText("How to Complete Task?\n\nStep 1: Click on Start Task Button\n\nStep 2: You are directed to Site and from there to Youtube Video automatically.\n\nStep 3: Watch that video more than 25 seconds and then press back button. Then Your Task is Successful.\n\nNote : If you watch video less than 25 seconds then Task is Failed.");
        }

        // The position is captured when the dialog is built, so the intent reads list2 at that
        // index when the button is pressed.
        doneBtn.setOnClickListener(v -> {
            progressDialog.dismiss();
            Intent intent = new Intent(EveryTaskActivity.this, WatchVideoAndEarnActivity.class);
            intent.putExtra("link", list2.get(position).getLink());
            intent.putExtra("name", list2.get(position).getName());
            intent.putExtra("task", list2.get(position).getTask());
            startActivity(intent);
        });
        progressDialog.show();
    }

}
