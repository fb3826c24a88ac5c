/*
 * Shows a list of earning tasks from Firebase Realtime Database: site-visit tasks or video tasks,
 * chosen by the "uiMode" intent extra, with counts of total, available and completed tasks.
 * onCreate builds the views, the matching adapter and a loading state, then FirebaseDo attaches a
 * child listener at the database root. Each added, changed or removed child reruns FirebaseWork,
 * which checks an availability flag under AppData, reloads the task list and hands it to GetValue
 * or GetValue2. Those reconcile the user's per-task status records, update the counters and reveal
 * the main view. The task lists, the todayTaskCompleted map shared with the adapters, and the
 * counters are fields rewritten on every reload; the spinner reorders the loaded list by price,
 * and item taps open the task screens.
 */
package com.briberio.fastearning.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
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
 * Implements RecyclerViewinterface so the adapters can report taps back through OnItemClick (site
 * tasks) and OnItemClick2 (video tasks).
 */
public class AllTaskActivity extends AppCompatActivity implements RecyclerViewinterface {
    RecyclerView recyclerView;
    /**
     * list feeds TaskAdapter when uiMode is 1 and list2 feeds YoutubeTaskAdapter when uiMode is 2;
     * the adapters receive these same list objects, so clearing and refilling them in place is how
     * new data reaches the screen.
     */
    ArrayList<Task> list;
    ArrayList<YoutubeTask> list2;
    TextView totalTasksTxt, availableTasksTxt, completedTasksTxt, modeTxtForTasks, emptyListTxt;
    TaskAdapter myAdapter;
    FirebaseDatabase database;
    FirebaseAuth auth;
    /**
     * progressDialog is reassigned by ProgressDialog, DisconnectVpnDialog and
     * ProgressDialogForUiMode2, so dismiss calls through this field reach only the most recently
     * created dialog.
     */
    Dialog progressDialog, progressDialog2;
    /**
     * availableTask and completedTask are reset to zero and recounted from the user's status
     * records on every GetValue or GetValue2 pass.
     */
    int mode, availableTask, completedTask;
    ImageView backBtn;
    ConstraintLayout main_view, loading_view;
    /**
     * 1 selects site tasks and 2 selects video tasks; it is read once from the launching intent
     * and decides which list, adapter and database paths every other method uses.
     */
    int uiMode;
    /**
     * Maps a task key (code for site tasks, task name for video tasks) to its status: "n" when
     * available, otherwise a "dd/MM/yyyy HH:mm" time at which it becomes available again; the
     * adapters receive this map too.
     */
    HashMap<String, String> todayTaskCompleted = new HashMap<>();
    HashMap<String, String> availableTaskList = new HashMap<>();
    YoutubeTaskAdapter myAdapter2;
    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Kept so onDestroy can detach the root listener that FirebaseDo registers.
     */
    ChildEventListener childEventListener;
    Spinner spinner;

    @Override
    protected void onDestroy() {
        // Detaching the root listener stops later database events from rerunning FirebaseWork, and
        // the two dismiss calls close any dialog still attached to this activity's window.
        database.getReference().removeEventListener(childEventListener);
        progressDialog.dismiss();
        progressDialog2.dismiss();
        super.onDestroy();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_task);
        main_view = findViewById(R.id.main_view);
        loading_view = findViewById(R.id.loading_view);
        shimmerFrameLayout = findViewById(R.id.shimmer_layout);
        // The shimmer runs and the main view stays hidden until GetValue, GetValue2 or the
        // listener's onCancelled reveals it.
        shimmerFrameLayout.startShimmerAnimation();
        main_view.setVisibility(View.GONE);
        loading_view.setVisibility(View.VISIBLE);

        // The activity must be started with extras or requireNonNull throws; a missing "uiMode"
        // key reads as 0, which matches neither adapter branch below.
        uiMode = Objects.requireNonNull(getIntent().getExtras()).getInt("uiMode");
        spinner = findViewById(R.id.spinner);
        // Entry order matters: SortListAsSpinnerShows treats position 0 as ascending and any other
        // position as descending.
        ArrayList<String> sortOptions = new ArrayList<>();
        sortOptions.add("Low to High");
        sortOptions.add("High to Low");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, sortOptions);
        arrayAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // If a selection arrives before any data is loaded, the sort loops do nothing and
                // only the adapter is notified.
                SortListAsSpinnerShows();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // When the active network carries a VPN transport, a non-cancelable dialog is shown;
        // reassigning progressDialog a few lines below leaves that dialog on screen without a
        // field pointing to it.
        if (isVpnConnected(this)) {
            DisconnectVpnDialog();
        }
        backBtn = findViewById(R.id.backBtnImg);
        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();
        // Creating both dialogs up front lets onDestroy call dismiss and
        // ShowTaskNotAvailableDialog call isShowing without null checks.
        progressDialog = new Dialog(this);
        progressDialog2 = new Dialog(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.divider_line));
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        totalTasksTxt = findViewById(R.id.totalTasksTxt);
        availableTasksTxt = findViewById(R.id.availableTasksTxt);
        completedTasksTxt = findViewById(R.id.completedTasksTxt);
        modeTxtForTasks = findViewById(R.id.modeTxtForTasks);
        emptyListTxt = findViewById(R.id.emptyListTxt);
        CoordinatorLayout layout = findViewById(R.id.main);

        // Only one of myAdapter and myAdapter2 is created, so any code that touches an adapter has
        // to check uiMode first.
        if (uiMode == 1) {
            myAdapter = new TaskAdapter(getApplicationContext(), list, this, todayTaskCompleted);
            recyclerView.setAdapter(myAdapter);
            layout.setBackground(getDrawable(R.drawable.blue_gradient));
            modeTxtForTasks.setText("Visit Site & Earn");

        } else if (uiMode == 2) {
            myAdapter2 = new YoutubeTaskAdapter(getApplicationContext(), list2, this, todayTaskCompleted);
            recyclerView.setAdapter(myAdapter2);
            layout.setBackground(getDrawable(R.drawable.red_gradient));
            modeTxtForTasks.setText("Watch & Earn");
        }
        // This loading dialog stays up until the first onChildAdded callback dismisses it.
        ProgressDialog("loading data...");

        // Data arrives asynchronously, so availableTask is still 0 when the next lines run;
        // GetValue or GetValue2 overwrites the text later.
        FirebaseDo();
        backBtn.setOnClickListener(view -> finish());
        availableTasksTxt.setText(String.valueOf(availableTask));
    }

    /**
     * Reads the spinner's current position, so a reload re-sorts in whatever order the user last
     * picked.
     */
    public void SortListAsSpinnerShows() {
        if (spinner.getSelectedItemPosition() == 0) {
            SortListToAscendingOrder();
        } else {
            SortListToDescendingOrder();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void SortListToAscendingOrder() {
        // Exchange sort by price: for each slot i, any later element with a lower price is swapped
        // in, so slot i ends up holding the smallest remaining price. Example with prices
        // "5","2","8": i=0 swaps with j=1 giving 2,5,8, and no further swaps happen. Prices are
        // strings parsed with Float.parseFloat, so a non-numeric price throws
        // NumberFormatException.
        if (uiMode == 1) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = i + 1; j < list.size(); j++) {
                    if (Float.parseFloat(list.get(j).getPrice()) < Float.parseFloat(list.get(i).getPrice())) {
                        Task temp = list.get(i);
                        list.set(i, list.get(j));
                        list.set(j, temp);
                    }
                }
            }
        } else {
            // Any uiMode other than 1 sorts list2.
            for (int i = 0; i < list2.size(); i++) {
                for (int j = i + 1; j < list2.size(); j++) {
                    if (Float.parseFloat(list2.get(j).getPrice()) < Float.parseFloat(list2.get(i).getPrice())) {
                        YoutubeTask temp = list2.get(i);
                        list2.set(i, list2.get(j));
                        list2.set(j, temp);
                    }
                }
            }
        }
        // The adapter matching uiMode is notified so the reordered rows are redrawn.
        if (uiMode == 1 || uiMode == 3) {
            myAdapter.notifyDataSetChanged();

        } else if (uiMode == 2) {
            myAdapter2.notifyDataSetChanged();

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void SortListToDescendingOrder() {
        // Same exchange sort with the comparison reversed, so larger prices move forward. Example
        // "5","2","8": i=0 swaps with j=2 giving 8,2,5, then i=1 swaps 5 forward giving 8,5,2.
        if (uiMode == 1) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = i + 1; j < list.size(); j++) {
                    if (Float.parseFloat(list.get(j).getPrice()) > Float.parseFloat(list.get(i).getPrice())) {
                        Task temp = list.get(i);
                        list.set(i, list.get(j));
                        list.set(j, temp);
                    }
                }
            }
        } else {
            for (int i = 0; i < list2.size(); i++) {
                for (int j = i + 1; j < list2.size(); j++) {
                    if (Float.parseFloat(list2.get(j).getPrice()) > Float.parseFloat(list2.get(i).getPrice())) {
                        YoutubeTask temp = list2.get(i);
                        list2.set(i, list2.get(j));
                        list2.set(j, temp);
                    }
                }
            }
        }
        if (uiMode == 1 || uiMode == 3) {
            myAdapter.notifyDataSetChanged();

        } else if (uiMode == 2) {
            myAdapter2.notifyDataSetChanged();

        }
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public void DisconnectVpnDialog() {
        // Replaces whatever progressDialog held; the previous dialog is not dismissed here.
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.dissconnect_vpn_layout);
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public void ProgressDialog(String text) {
        // Each call creates a fresh dialog; an earlier one stays shown unless it was dismissed
        // before this call.
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.progress_dialog);
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(getDrawable(R.drawable.extra_border));
        progressDialog.setCancelable(false);
        TextView loadingTxt = progressDialog.findViewById(R.id.loadingTxt);
        loadingTxt.setText(text);
        progressDialog.show();
    }


    private void FirebaseDo() {
        // A root-level child listener reports onChildAdded once for every existing top-level node
        // when attached, then for new ones, so the full reload below can run several times in a
        // row.
        childEventListener = database.getReference().addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                FirebaseWork();
                // Only the first call has a visible loading dialog to close; later dismiss calls
                // act on a dialog that is already closed.
                progressDialog.dismiss();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                // A changing write anywhere under a top-level node is reported here, including the
                // status writes that GetValue and GetValue2 make, so those writes start another
                // reload.
                FirebaseWork();
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                FirebaseWork();
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a cancelled listener, the loading state is dropped and the main view is shown
                // with whatever data it has, plus the error message.
                progressDialog.dismiss();
                shimmerFrameLayout.stopShimmerAnimation();
                main_view.setVisibility(View.VISIBLE);
                loading_view.setVisibility(View.GONE);
                Toast.makeText(AllTaskActivity.this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void FirebaseWork() {
        if (uiMode == 1) {
            // AppData/SiteAvailable holds a string: "true" loads Tasks, any other non-null string
            // goes to ShowTaskNotAvailableDialog, and a missing value does nothing, leaving the
            // loading view up.
            database.getReference().child("AppData").child("SiteAvailable").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String anyMessage = snapshot.getValue(String.class);
                    if (anyMessage != null) {
                        if (!anyMessage.equals("true")) {
                            ShowTaskNotAvailableDialog(anyMessage);
                        } else {
                            database.getReference().child("Tasks").addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    // Resetting the list and both maps before refilling keeps
                                    // repeated reloads from duplicating entries or keeping
                                    // statuses of deleted tasks.
                                    list.clear();
                                    availableTask = 0;
                                    todayTaskCompleted.clear();
                                    availableTaskList.clear();
                                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                        // Children that do not map to a Task come back null and
                                        // are skipped.
                                        Task task = dataSnapshot.getValue(Task.class);
                                        if (task != null) {
                                            list.add(task);
                                        }
                                    }
                                    // GetValue finishes asynchronously, so the empty-text update
                                    // and the sort below run before the status counts arrive.
                                    GetValue(list);
                                    if (list.isEmpty()) {
                                        emptyListTxt.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyListTxt.setVisibility(View.GONE);
                                    }
                                    // With zero or one item there is nothing to reorder, so the
                                    // sort and its adapter refresh are skipped.
                                    if (list.size() > 1) {
                                        SortListAsSpinnerShows();
                                    }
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

        } else if (uiMode == 2) {
            // Same flow for videos, using AppData/VideoAvailable and the YoutubeTask node;
            // availableTask is not reset here but GetValue2 resets it.
            database.getReference().child("AppData").child("VideoAvailable").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String anyMessage = snapshot.getValue(String.class);
                    if (anyMessage != null) {
                        if (!anyMessage.equals("true")) {
                            ShowTaskNotAvailableDialog(anyMessage);
                        } else {
                            database.getReference().child("YoutubeTask").addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    list2.clear();
                                    todayTaskCompleted.clear();
                                    availableTaskList.clear();
                                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                        YoutubeTask task = dataSnapshot.getValue(YoutubeTask.class);
                                        if (task != null) {
                                            list2.add(task);
                                        }
                                    }
                                    GetValue2(list2);
                                    if (list2.isEmpty()) {
                                        emptyListTxt.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyListTxt.setVisibility(View.GONE);
                                    }
                                    if (list2.size() > 1) {
                                        SortListAsSpinnerShows();
                                    }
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

    }

    /**
     * Reads Users/<uid>/youtubeTasks, a map from task name to status, counts available and waiting
     * tasks, returns expired waits to "n", creates missing entries, deletes entries for tasks that
     * no longer exist, and then reveals the list.
     */
    private void GetValue2(ArrayList<YoutubeTask> list) {
        database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("NotifyDataSetChanged")
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                availableTask = 0;
                completedTask = 0;
                HashMap<String, String> map = new HashMap<>();
                // A missing status node yields a snapshot with no children, so the counting loop
                // is skipped and every task gets a new "n" entry in the loop that follows.
                if (snapshot != null) {
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        String value = dataSnapshot.getValue(String.class);
                        String key = dataSnapshot.getKey();
                        map.put(key, value);
                        // "n" counts as available; any other value must parse with the "dd/MM/yyyy
                        // HH:mm" pattern, or the ParseException is rethrown as a RuntimeException.
                        if (value.equals("n")) {
                            availableTask++;
                        } else {
                            // Formatting the current time and parsing it back with the same
                            // pattern cuts it to the whole minute, so both times are compared at
                            // minute precision.
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            String formattedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
                            Date date1;
                            try {
                                date1 = sdf.parse(formattedDate);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                            Date date2;
                            try {
                                date2 = sdf.parse(value);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }

                            // The difference is stored time minus now; TimeUnit.convert truncates
                            // toward zero. Stored 10:30 with now 10:00 gives 1,800,000 ms, which
                            // is 0 days, 0 hours and 30 minutes, so the task counts as completed.
                            // Stored 09:59 with now 10:00 gives -60,000 ms and -1 minute, so it is
                            // reset. Equal times give 0 and are also reset.
                            long difference = date2.getTime() - date1.getTime();
                            long daysDifference = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                            long hrsDifference = TimeUnit.HOURS.convert(difference, TimeUnit.MILLISECONDS);
                            long minutesDifference = TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS);
                            // Stored time has passed: the task becomes available again
                            if (hrsDifference <= 0 && minutesDifference <= 0 && daysDifference <= 0) {
                                // This write changes neither availableTask nor map in this pass;
                                // the new "n" is read on the next reload, which the write itself
                                // starts through the root listener.
                                database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").child(key).setValue("n");
                            } else {
                                completedTask++;
                            }
                        }
                    }
                    // Loaded tasks are matched by getTask(): a task without a stored status gets
                    // "n" both locally and in the database, and an existing status is copied into
                    // todayTaskCompleted for the adapter.
                    for (YoutubeTask task : list) {
                        if (!map.containsKey(task.getTask())) {
                            todayTaskCompleted.put(task.getTask(), "n");
                            database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").child(task.getTask()).setValue("n");
                        } else {
                            todayTaskCompleted.put(task.getTask(), map.get(task.getTask()));
                        }

                    }
                    // todayTaskCompleted was cleared in FirebaseWork, so it holds only keys of the
                    // loaded tasks. Example: stored {a,b,c} with tasks {a,b} gives extra {c},
                    // which is deleted from the database.
                    Set<String> extraKeys = getExtraKeys(map, todayTaskCompleted);
                    for (String key : extraKeys) {
                        database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").child(key).removeValue();
                    }

                    // Newly created "n" entries were not counted in availableTask during this
                    // pass, so they appear in the count only on the next reload.
                    availableTasksTxt.setText(String.valueOf(availableTask));
                    completedTasksTxt.setText(String.valueOf(completedTask));
                    totalTasksTxt.setText(String.valueOf(list.size()));
                    myAdapter2.notifyDataSetChanged();
                    shimmerFrameLayout.stopShimmerAnimation();
                    main_view.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);


                } else {
                    // Every loaded video task gets an "n" status both in the database and in the
                    // local map.
                    for (YoutubeTask task : list) {
                        database.getReference().child("Users").child(auth.getUid()).child("youtubeTasks").child(task.getTask()).setValue("n");
                        todayTaskCompleted.put(task.getTask(), "n");
                    }
                    availableTasksTxt.setText(todayTaskCompleted.size());
                    completedTasksTxt.setText("0");
                    totalTasksTxt.setText(String.valueOf(list.size()));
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
     * Same reconciliation as GetValue2, but for site tasks: statuses live under
     * Users/<uid>/SiteTasks and are keyed by each task's getCode().
     */
    private void GetValue(ArrayList<Task> list) {
        database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("NotifyDataSetChanged")
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                availableTask = 0;
                completedTask = 0;
                HashMap<String, String> map = new HashMap<>();
                if (snapshot != null) {
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        String value = dataSnapshot.getValue(String.class);
                        String key = dataSnapshot.getKey();
                        map.put(key, value);
                        // "n" counts as available; any other value must be a "dd/MM/yyyy HH:mm"
                        // time, or parsing throws a RuntimeException.
                        if (value.equals("n")) {
                            availableTask++;
                        } else {
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            String formattedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
                            Date date1;
                            try {
                                date1 = sdf.parse(formattedDate);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                            Date date2;
                            try {
                                date2 = sdf.parse(value);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }

                            // Stored time minus now, truncated to whole units. A stored time up to
                            // the current minute resets the task to "n", and a later one counts as
                            // completed.
                            long difference = date2.getTime() - date1.getTime();
                            long daysDifference = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                            long hrsDifference = TimeUnit.HOURS.convert(difference, TimeUnit.MILLISECONDS);
                            long minutesDifference = TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS);
                            // Stored time has passed: the task becomes available again
                            if (hrsDifference <= 0 && minutesDifference <= 0 && daysDifference <= 0) {
                                database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").child(key).setValue("n");
                            } else {
                                completedTask++;
                            }
                        }
                    }
                    // Statuses are matched by code here, so a Task's code has to equal the key
                    // stored under SiteTasks.
                    for (Task task : list) {
                        if (!map.containsKey(task.getCode())) {
                            todayTaskCompleted.put(task.getCode(), "n");
                            database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").child(task.getCode()).setValue("n");
                        } else {
                            todayTaskCompleted.put(task.getCode(), map.get(task.getCode()));
                        }

                    }
                    // Stored codes with no matching loaded task are removed from the user's
                    // SiteTasks.
                    Set<String> extraKeys = getExtraKeys(map, todayTaskCompleted);
                    for (String key : extraKeys) {
                        database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").child(key).removeValue();
                    }

                    availableTasksTxt.setText(String.valueOf(availableTask));
                    completedTasksTxt.setText(String.valueOf(completedTask));
                    totalTasksTxt.setText(String.valueOf(list.size()));
                    myAdapter.notifyDataSetChanged();
                    shimmerFrameLayout.stopShimmerAnimation();
                    main_view.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);


                } else {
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
     * Returns the keys of map1 that are absent from map2; an empty map1 gives an empty set. The
     * keys are copied into new sets so that removeAll does not delete entries from either map
     * through its key-set view.
     */
    public static Set<String> getExtraKeys(HashMap<String, String> map1, HashMap<String, String> map2) {
        Set<String> keys1 = new HashSet<>(map1.keySet());
        Set<String> keys2 = new HashSet<>(map2.keySet());

        keys1.removeAll(keys2);
        return keys1;
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void ShowTaskNotAvailableDialog(String adminNotice) {
        // Building the dialog only while none is showing keeps repeated reloads from stacking
        // notices; on the first call, the field holds the empty dialog from onCreate, which is not
        // showing.
        if (!progressDialog2.isShowing()) {
            progressDialog2 = new Dialog(this);
            progressDialog2.setContentView(R.layout.dialog_one_button);
            Objects.requireNonNull(progressDialog2.getWindow()).setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
            TextView titleTxt = progressDialog2.findViewById(R.id.titleTxt);
            TextView descriptionTxt = progressDialog2.findViewById(R.id.descriptionTxt);
            titleTxt.setText("Task Not Available at this moment !");
            progressDialog2.setCancelable(true);
            descriptionTxt.setText("We are working on Adding more tasks and task should be available after Sometime.\n\n");
            // "false" shows only the generic text; any other string is appended in upper case as a
            // notice. FirebaseWork never passes "true" here.
            if (!adminNotice.equals("true") && !adminNotice.equals("false")) {
                String notice = "We are working on Adding more tasks and task should be available after Sometime.\n\n" + " NOTICE :- " + adminNotice.toUpperCase();
                descriptionTxt.setText(notice);
            }
            Button doneBtn = progressDialog2.findViewById(R.id.doneBtn);
            doneBtn.setText("OKAY, I will back!");
            // Closing the notice also finishes the activity, because no tasks can be shown.
            doneBtn.setOnClickListener(v -> {
                progressDialog2.dismiss();
                finish();
            });
            // This overrides the earlier setCancelable(true), so the button is the only way to
            // close the dialog.
            progressDialog2.setCancelable(false);
            progressDialog2.show();
        }
    }

    /**
     * Returns true only when there is an active network whose capabilities include the VPN
     * transport; no active network or no capabilities both give false.
     */
    public static boolean isVpnConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false; // Not connected to any network
        }

        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    @Override
    public void OnItemClick(int position) {
        // Reads from list, so it applies to site tasks; TaskView receives that task's link and
        // task text.
        Intent intent = new Intent(AllTaskActivity.this, TaskView.class);
        intent.putExtra("link", list.get(position).getLink());
        intent.putExtra("task", list.get(position).getTask());
        startActivity(intent);


    }

    @Override
    public void OnItemClick2(int position) {
        ProgressDialogForUiMode2(position);
    }

    /**
     * Builds an instruction dialog for the tapped video task. A name starting with 'w' or 'W' gets
     * the site-visit instructions (20 seconds), and any other name gets the video instructions (25
     * seconds). The name must be non-empty, because charAt(0) throws on an empty string.
     */
    public void ProgressDialogForUiMode2(int position) {
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.dialog_one_button);
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
        progressDialog.setCancelable(true);
        Button button = progressDialog.findViewById(R.id.doneBtn);
        TextView descriptionTextView = progressDialog.findViewById(R.id.descriptionTxt);
        if (list2.get(position).getName().charAt(0) == 'w' || list2.get(position).getName().charAt(0) == 'W') {
            String notice = "How to Complete Task?\n\n" +
                    "Step 1: Click on Start Task Button\n\n" +
                    "Step 2: You are directed to Site.\n\n" +
                    "Step 3: Stay in site for about 20 seconds and then press back button. Then Your Task is Successful.\n\n" + "Note : If you stay in website less than 20 seconds then Task is Failed.";
            descriptionTextView.setText(notice);
        } else {
            String notice = "How to Complete Task?\n\n" +
                    "Step 1: Click on Start Task Button\n\n" +
                    "Step 2: You are directed to Site and from there to Youtube Video automatically.\n\n" +
                    "Step 3: Watch that video more than 25 seconds and then press back button. Then Your Task is Successful.\n\n" + "Note : If you watch video less than 25 seconds then Task is Failed.";
            descriptionTextView.setText(notice);
        }
        // The position is captured when the dialog is built, and the button reads list2 at that
        // position when it is pressed to pass link, name and task to WatchVideoAndEarnActivity.
        button.setOnClickListener(v -> {
            progressDialog.dismiss();
            Intent intent = new Intent(AllTaskActivity.this, WatchVideoAndEarnActivity.class);
            intent.putExtra("link", list2.get(position).getLink());
            intent.putExtra("name", list2.get(position).getName());
            intent.putExtra("task", list2.get(position).getTask());
            startActivity(intent);
        });
        progressDialog.show();
    }


}
