/*
 * Builds the home dashboard. It shows a shimmer placeholder until the signed-in user's record
 * loads from Firebase Realtime Database, then fills in the balance, earnings and fire-point views.
 * A child listener on the database root drives the refreshes: each added root child runs
 * FirebaseWork, and any later change under a root child runs it again. FirebaseWork reads app
 * settings, the user's record and the task nodes, writes defaults for missing fields, and may
 * credit a referrer through a transaction. Separately, the hour from a public time service is
 * compared with the device clock, and a mismatch blocks the screen with a dialog that cannot be
 * cancelled. A notice pager auto-scrolls every 4 seconds, and onDestroy removes the pending scroll
 * posts and the three persistent listeners.
 */
package com.briberio.fastearning.Fragments;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.briberio.fastearning.Activities.AdWatchActivity;
import com.briberio.fastearning.Activities.AllTaskActivity;
import com.briberio.fastearning.Activities.DashboardActivity;
import com.briberio.fastearning.Activities.InstantWithdrawActivity;
import com.briberio.fastearning.Activities.ReferAndEarnActivity;
import com.briberio.fastearning.Adapters.NoticeAdapter;
import com.briberio.fastearning.Adapters.TaskAdapter;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.AppData;
import com.briberio.fastearning.models.AppUsers;
import com.briberio.fastearning.models.Notice;
import com.briberio.fastearning.models.Task;
import com.briberio.fastearning.models.UserOnlyEmail;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must be a DashboardActivity, because the profile image click casts getActivity() to
 * that type before navigating.
 */
public class DashboardFragment extends Fragment {

    View view;

    /**
     * Keyed by task code. Every task gets "n" here, but only when the user's SiteTasks node does
     * not exist yet, and the map is cleared before each refill.
     */
    HashMap<String, String> todayTaskCompleted = new HashMap<>();

    /**
     * Holds the tasks read from the Tasks node during SiteTasks seeding. It is cleared and
     * refilled inside that one callback, so it never mixes two reads.
     */
    ArrayList<Task> list;
    TaskAdapter myAdapter;

    /**
     * Filled by CheckTime from the time service. currentTime is date plus a space plus hour, in
     * the same shape as the device time formatted with "MM/dd/yyyy H", so the two strings can be
     * compared directly.
     */
    String currentTime;
    String hour;
    String minute;
    String date;

    CircleImageView profileImg;
    CoordinatorLayout main_view;
    LinearLayout loading_view;
    ShimmerFrameLayout shimmerFrameLayout;

    ConstraintLayout loadingIndicatorlayout;
    Context context;
    Activity activity;
    FirebaseDatabase database;
    FirebaseAuth auth;


    Button startVideoAndEarnBtn;
    Button adWatchBtn;
    Button seeAllTaskTxt;
    Button startInstantEarnBtn;
    Button SolveCapchaEarnBtn;
    /**
     * progressDialog is replaced by ProgressDialog and WatchAdsNotAvailable, and the first root
     * child dismisses whichever instance is current. progressDialog2 starts as an empty dialog so
     * that CheckTime can call isShowing() on it before it is ever replaced.
     */
    Dialog progressDialog;
    Dialog progressDialog2;
    private DotsIndicator dotsIndicator;
    private NoticeAdapter noticeAdapter;
    private List<Notice> notices = new ArrayList<>();
    private ViewPager2 viewPager;
    private Handler handler;
    private Runnable runnable;
    /**
     * The index of the next notice page to show. The runnable resets it to 0 once it reaches
     * notices.size().
     */
    private int currentPage = 0;
    TextView adsWatchTotalEarningTxt, todayTotalEarning2;
    TextView todayTotalEarning, taskCompletedTxt;
    TextView instantPayoutAmountTxt2;
    TextView viewTxt;
    TextView firePointTxt;
    /**
     * Parsed from the strings in AppData. Both sit in one try block, so if adsEcpm fails to parse,
     * dollar keeps its previous value, which starts at 0.
     */
    float adsEcpm, dollar;
    CardView referAndEarnCard;
    CardView updateProfileCard;
    CardView joinCommunityCard;
    CardView shareAppCard;

    /**
     * Targets for the community card, the profile card, the share text and the download button of
     * the ads dialog.
     */
    String telegramChannelLink = "https://news-channel.example/";
    String youtubeChannelLink = "https://video-channel.example/";
    String downloadLink = "https://app-download.example/";

    /**
     * An empty string means not yet loaded from the user record. "n" means the referral reward is
     * still pending, and "y" means it was claimed. The field is set to "y" in memory before the
     * transaction runs, so repeated FirebaseWork runs on this instance do not start a second
     * payout.
     */
    public String isMyReferDone = "";

    boolean isNeedVpn = false;

    /**
     * Kept so that onDestroy can detach them. userListener stays null until the first root child
     * arrives, and that null check is what keeps it registered only once.
     */
    ChildEventListener rootListener;
    DatabaseReference userRef;
    ValueEventListener userListener, noticesListener;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * removeEventListener must be called on the same path each listener was added at: the root,
     * the user node and "notices". userListener is null-checked because it exists only after
     * onChildAdded has fired.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        database.getReference().removeEventListener(rootListener);
        if (userListener != null) userRef.removeEventListener(userListener);
        database.getReference("notices").removeEventListener(noticesListener);
    }

    /**
     * userRef and the Firebase handles are created before FirebaseDo because its callbacks use
     * them. list and the dialogs are assigned later in this method, while the Firebase and network
     * callbacks are delivered afterwards on the main thread.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        context = view.getContext();
        // This cast requires the view's context to be an AppCompatActivity; any other context
        // throws ClassCastException.
        activity = (AppCompatActivity) view.getContext();
        adWatchBtn = view.findViewById(R.id.adWatchBtn);
        adsWatchTotalEarningTxt = view.findViewById(R.id.adsWatchTotalEarningTxt);
        todayTotalEarning = view.findViewById(R.id.todayTotalEarning);
        todayTotalEarning2 = view.findViewById(R.id.todayTotalEarning2);
        taskCompletedTxt = view.findViewById(R.id.taskCompletedTxt);
        seeAllTaskTxt = view.findViewById(R.id.seeAllTaskBtn);
        startVideoAndEarnBtn = view.findViewById(R.id.startVideoAndEarnBtn);
        loadingIndicatorlayout = view.findViewById(R.id.loadingIndicatorlayout);
        // The indicator stays visible until the first root child is reported in FirebaseDo.
        loadingIndicatorlayout.setVisibility(View.VISIBLE);
        instantPayoutAmountTxt2 = view.findViewById(R.id.instantPayoutAmountTxt2);
        referAndEarnCard = view.findViewById(R.id.cardView4);
        updateProfileCard = view.findViewById(R.id.cardView3);
        joinCommunityCard = view.findViewById(R.id.cardView2);
        shareAppCard = view.findViewById(R.id.cardView1);
        startInstantEarnBtn = view.findViewById(R.id.startInstantEarnBtn);
        SolveCapchaEarnBtn = view.findViewById(R.id.SolveCapchaEarnBtn);
        viewTxt = view.findViewById(R.id.viewTxt);
        firePointTxt = view.findViewById(R.id.firePointTxt);
        profileImg = view.findViewById(R.id.viewImg);
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
                dashboardActivity.navigateToProfile();
            }
        });
        shimmerFrameLayout = view.findViewById(R.id.shimmer_layout);
        loading_view = view.findViewById(R.id.loading_view);
        main_view = view.findViewById(R.id.main_view);

        // The shimmer placeholder stays up until FirebaseWork reads a user record that has
        // withdrawMoney. Without that field the main view is never shown.
        loading_view.setVisibility(View.VISIBLE);
        main_view.setVisibility(View.GONE);
        shimmerFrameLayout.startShimmerAnimation();
        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();
        // Needs a signed-in user, since the path is built from getUid().
        userRef = database.getReference().child("Users").child(auth.getUid());

        FirebaseDo();

        AppBarLayout appBarLayout = view.findViewById(R.id.app_bar);
        RelativeLayout availableBalanceLayout2 = view.findViewById(R.id.availableBalanceLayout2);
        CardView availableBalanceLayout = view.findViewById(R.id.availableLanaceLayout);

        // Swaps the large balance card for the compact one only at full collapse, when the
        // absolute offset equals the total scroll range. With a range of 300, an offset of -300
        // shows the compact layout and -299 restores the card. isVisible keeps the visibility
        // calls from repeating on every offset event.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isVisible = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    if (!isVisible) {
                        availableBalanceLayout2.setVisibility(View.VISIBLE);
                        availableBalanceLayout.setVisibility(View.GONE);
                        isVisible = true;
                    }
                } else if (isVisible) {
                    availableBalanceLayout2.setVisibility(View.GONE);
                    availableBalanceLayout.setVisibility(View.VISIBLE);
                    isVisible = false;
                }
            }
        });


        list = new ArrayList<>();
        progressDialog = new Dialog(context);
        progressDialog2 = new Dialog(context);
        CheckTime();

        viewPager = view.findViewById(R.id.viewPager);
        dotsIndicator = view.findViewById(R.id.dots_indicator);

        // The adapter is given the notices list itself. fetchNoticesFromFirebase refills that same
        // list and then notifies the adapter, so the field must never be reassigned.
        noticeAdapter = new NoticeAdapter(notices);
        viewPager.setAdapter(noticeAdapter);
        dotsIndicator.setViewPager2(viewPager);

        fetchNoticesFromFirebase();

        handler = new Handler();
        // With three notices, the pages shown are 0, 1, 2, 0 and so on. With none, currentPage
        // resets to 0 on each run and setCurrentItem(0) is harmless. The runnable reposts itself
        // every time until onDestroy removes it.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (currentPage >= notices.size()) {
                    currentPage = 0;
                }
                // The post-increment shows the current index and moves the field on to the next
                // page.
                viewPager.setCurrentItem(currentPage++, true);
                handler.postDelayed(this, 4000); // Change page every 4 seconds
            }
        };

        handler.postDelayed(runnable, 4000); // Start auto-scroll


        // Every click handler below starts with the same feedback: alpha drops to 0.2 and animates
        // back to 1.0 over 100 ms before the action runs.
        referAndEarnCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setAlpha(0.2f);
                view.animate().alpha(1.0f).setDuration(100);

                Intent i = new Intent(activity, ReferAndEarnActivity.class);
                startActivity(i);

            }
        });

        startInstantEarnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setAlpha(0.2f);
                view.animate().alpha(1.0f).setDuration(100);

                Intent i = new Intent(activity, InstantWithdrawActivity.class);
                startActivity(i);

            }
        });

        // Shows a short notice and then opens a fixed link anyway.
        SolveCapchaEarnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowCustomToast("Available Soon...");

                view.setAlpha(0.2f);
                view.animate().alpha(1.0f).setDuration(100);

                OpenLink("https://news-channel.example/312");

            }
        });

        updateProfileCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.setAlpha(0.2f);
                view.animate().alpha(1.0f).setDuration(100);

                OpenLink(youtubeChannelLink);


            }
        });

        joinCommunityCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.setAlpha(0.2f);
                view.animate().alpha(1.0f).setDuration(100);

                OpenLink(telegramChannelLink);


            }
        });

        shareAppCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.setAlpha(0.2f);
                view.animate().alpha(1.0f).setDuration(100);

                // Sends a plain-text message with downloadLink appended. createChooser always asks
                // the user to pick a target app.
                Intent intentShareApp = new Intent();
                intentShareApp.setAction(Intent.ACTION_SEND);
                intentShareApp.setType("text/plain");
                intentShareApp.putExtra(Intent.EXTRA_TEXT, "\ud83c\udf1f Download Qolor for Better and Easy Earning. \ud83c\udf1f\nDownload Qolor Now:\n\n\n" + downloadLink);
                startActivity(Intent.createChooser(intentShareApp, "Choose one"));

            }
        });

        seeAllTaskTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setAlpha(0.2f);
                view.animate().alpha(1.0f).setDuration(100);

                // Both routes into AllTaskActivity differ only by the uiMode extra: 1 from this
                // button and 2 from the video button.
                Intent i = new Intent(activity, AllTaskActivity.class);
                i.putExtra("uiMode", 1);
                startActivity(i);
            }
        });


        adWatchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setAlpha(0.2f);
                view.animate().alpha(1.0f).setDuration(100);

                Intent i = new Intent(activity, AdWatchActivity.class);
                startActivity(i);
            }
        });

        startVideoAndEarnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setAlpha(0.2f);
                view.animate().alpha(1.0f).setDuration(100);

                Intent i = new Intent(activity, AllTaskActivity.class);
                i.putExtra("uiMode", 2);
                startActivity(i);
            }
        });

        GetProfilePicFromFirebase();

        return view;
    }

    /**
     * Inflates the custom toast layout without a parent and shows it for the short duration, using
     * activity as the toast context.
     */
    private void ShowCustomToast(String message) {
        View customView = getLayoutInflater().inflate(R.layout.custom_toast, null);

        TextView toastMessage = customView.findViewById(R.id.toast_message);
        toastMessage.setText(message);

        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(customView);
        toast.show();
    }

    /**
     * Opens the link with an ACTION_VIEW intent. If no installed app handles the URI,
     * startActivity throws ActivityNotFoundException to the caller.
     */
    public void OpenLink(String Link) {
        Uri uri = Uri.parse(Link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }


    /**
     * Replaces the progressDialog field with a new dialog that cannot be cancelled. Only this
     * newest instance can be dismissed through the field afterwards.
     */
    public void ProgressDialog(String text) {

        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bgcolor_border));
        progressDialog.setCancelable(false);
        TextView loadingTxt = progressDialog.findViewById(R.id.loadingTxt);
        loadingTxt.setText(text);
        progressDialog.show();
    }

    /**
     * The image is expected at UserProfilePics/<uid>. On success Glide loads the download URL
     * circle-cropped into profileImg, using the application context so the load is not tied to
     * this fragment's lifecycle. No failure listener is attached, so a missing file leaves the
     * layout's default image.
     */
    private void GetProfilePicFromFirebase() {
        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference imageReference = storage.getReference().child("UserProfilePics").child(auth.getUid());

        imageReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                if (uri != null) {
                    Glide.with(activity.getApplicationContext())
                            .load(uri)
                            .apply(RequestOptions.circleCropTransform())
                            .into(profileImg);
                }
            }
        });

    }

    // Time Section.....
    private void CheckTime() {

        // Asks the time service for the current time at a fixed latitude and longitude and reads
        // hour, minute and date from the JSON. If it returns date D and hour 9, currentTime is "D
        // 9", matching the unpadded H pattern of the device string. minute is stored but is not
        // part of the comparison, so only a difference that crosses an hour or a day raises the
        // dialog.
        AndroidNetworking.get("https://www.timeapi.io/api/Time/current/coordinate?latitude=22.5726&longitude=88.3639")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            hour = String.valueOf(response.get("hour"));
                            minute = String.valueOf(response.get("minute"));
                            date = String.valueOf(response.get("date"));
                            currentTime = date + " " + hour;

                            SimpleDateFormat getTime = new SimpleDateFormat("MM/dd/yyyy H", Locale.getDefault());
                            getTime.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata")); // the zone of the coordinates asked
                            String nowTime = getTime.format(new Date());

                            // Device clock disagrees with the server time: block the screen
                            if (!(nowTime.equals(currentTime))) {

                                // The isShowing check keeps repeated responses from stacking
                                // dialogs. A network failure reaches the empty onError, and the
                                // screen stays usable.
                                if (!progressDialog2.isShowing()) {
                                    progressDialog2 = new Dialog(activity);
                                    progressDialog2.setContentView(R.layout.time_changed_dialog);
                                    progressDialog2.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.white_border));
                                    progressDialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                    progressDialog2.setCancelable(false);
                                    progressDialog2.show();
                                }
                            }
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
     * onChildAdded fires once for each top-level child that already exists when the listener is
     * attached, and then for each new one. With four root children, FirebaseWork runs four times
     * at startup, and each run dismisses progressDialog and hides the indicator again.
     */
    private void FirebaseDo() {
        rootListener = database.getReference().addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                FirebaseWork();
                progressDialog.dismiss();
                loadingIndicatorlayout.setVisibility(View.GONE);
                if (userListener == null) userListener = userRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        AppUsers appUsers = snapshot.getValue(AppUsers.class);

                        if (appUsers != null) {

                            String name = appUsers.getUserName();
                            String firstName = "";
                            // Copies characters up to the first space: "Ana Lee" gives "Ana", a
                            // name without spaces is used whole, and a null name gives an empty
                            // string.
                            for (int i = 0; name != null && i <= name.length() - 1; i++) {
                                char c = name.charAt(i);
                                if (c == ' ') break;
                                firstName += c;
                            }
                            viewTxt.setText("Hi, " + firstName);
                            // A record missing any of these five fields signs the user out. The
                            // callbacks in FirebaseWork then see a null uid and return early.
                            if (appUsers.getDeviceId()  == null || appUsers.getUid()  == null || appUsers.getEmail()  == null || appUsers.getUserName()  == null || appUsers.getWithdrawMoney() == null) {
                                auth.signOut();
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // A change at any depth under any root child triggers this, so every write made by
                // FirebaseWork itself also brings the refresh back here.
                if (auth.getUid() == null) return; // signed out meanwhile: the record was incomplete
                GetProfilePicFromFirebase();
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
     * Starts four independent single-value reads, and their callbacks can arrive in any order.
     * Each read sets defaults or views on its own and relies on no other read having finished.
     */
    private void FirebaseWork() {



        // Writes the default "n" to InstantPayout when the field is absent. An existing value is
        // left as it is.
        database.getReference().child("Users").child(auth.getUid()).child("InstantPayout").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (auth.getUid() == null) return; // signed out meanwhile: the record was incomplete
                String value = snapshot.getValue(String.class);

                if (value == null) {
                    database.getReference().child("Users").child(auth.getUid()).child("InstantPayout").setValue("n");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        database.getReference().child("AppData").addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                AppData appData = snapshot.getValue(AppData.class);

                if (appData != null) {

                    try {

                        // The two values are stored as strings. A parse failure is swallowed and
                        // keeps the earlier values.
                        adsEcpm = Float.parseFloat(appData.getAdsEcpm());
                        dollar = Float.parseFloat(appData.getDollar());


                    } catch (Exception e) {
                    }

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // Seeds SiteTasks only when the node is missing, writing "n" under every task code found
        // in Tasks. Tasks that share a code collapse into one entry, both in the database and in
        // the map.
        database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (!snapshot.exists()) {

                    database.getReference().child("Tasks").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            list.clear(); // set data in arraylist.....
                            todayTaskCompleted.clear();
                            for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                Task task = dataSnapshot.getValue(Task.class);
                                if (task != null) {
                                    list.add(task);
                                }
                            }
                            for (Task task : list) {
                                database.getReference().child("Users").child(auth.getUid()).child("SiteTasks").child(task.getCode()).setValue("n");
                                todayTaskCompleted.put(task.getCode(), "n");
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });






        // This read fills the main balance views and handles the referral payout, using the
        // snapshot of the whole user node.
        database.getReference().child("Users").child(auth.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (auth.getUid() == null) return; // signed out meanwhile: the record was incomplete
                AppUsers appUsers = snapshot.getValue(AppUsers.class);
                // Formatted in the device's default zone as day-month-year and written to
                // lastOnline further down.
                SimpleDateFormat getDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                String nowDate = getDate.format(new Date());

                if (appUsers != null && appUsers.getWithdrawMoney() != null) { // no balance: incomplete, signed out

                    // Always shows exactly three decimals, with grouping from the default locale;
                    // for example, 1234.5 shows as "1,234.500" in an English locale.
                    DecimalFormat df = new DecimalFormat();
                    df.setMaximumFractionDigits(3);
                    df.setMinimumFractionDigits(3);

                    if(appUsers.getFirePoint() == null){
                        database.getReference().child("Users").child(auth.getUid()).child("firePoint").setValue("0");
                    }

                    // Shows a rupee sign here, but the animator below overwrites this same view
                    // without the sign on each frame.
                    if (appUsers.getTodayTotalEarning() != null) {
                        todayTotalEarning.setText("\u20b9" + df.format(Float.parseFloat(appUsers.getTodayTotalEarning())));
                    }

                    float balance = Float.parseFloat(appUsers.getWithdrawMoney());

                    loading_view.setVisibility(View.GONE);
                    main_view.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.stopShimmerAnimation();

                    // Counts up from 0 to the balance over 2000 ms, and each frame is formatted
                    // through df. A balance of 12.5 ends on "12.500".
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, balance);
                    valueAnimator.setDuration(2000);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                            todayTotalEarning.setText(df.format(Float.valueOf(animation.getAnimatedValue().toString())));
                        }
                    });
                    valueAnimator.start();

                    todayTotalEarning2.setText(df.format(Float.parseFloat(appUsers.getWithdrawMoney())));

                    if (appUsers.getReferEarning() == null) {
                        database.getReference().child("Users").child(auth.getUid()).child("referEarning").setValue("0");
                    }


                    // The total is computed only when youtubeTaskEarning exists; taskCompleted and
                    // FE_totalAds must then hold numeric strings. For example, "2", "3.5" and "1"
                    // give 6.5, shown as "6.500".
                    float totalEarning = 0;
                    float todayEarning = 0;
                    if (appUsers.getYoutubeTaskEarning() != null) {
                        totalEarning = Float.parseFloat(appUsers.getTaskCompleted()) + Float.parseFloat(appUsers.getFE_totalAds()) + Float.parseFloat(appUsers.getYoutubeTaskEarning());
                    }

                    // Today's earning stays 0 unless all three daily fields are present.
                    if (appUsers.getTodayAdsEarning() != null && appUsers.getTodaySiteTaskEarning() != null && appUsers.getTodayVideoTaskEarning() != null) {
                        todayEarning = Float.parseFloat(appUsers.getTodayAdsEarning()) + Float.parseFloat(appUsers.getTodaySiteTaskEarning()) + Float.parseFloat(appUsers.getTodayVideoTaskEarning());
                    }

                    // A missing fire point was just initialised to "0" above
                    String firePoint = appUsers.getFirePoint() != null ? appUsers.getFirePoint() : "0";
                    firePointTxt.setText(formatNumber(firePoint));
                    adsWatchTotalEarningTxt.setText("" + df.format(totalEarning));
                    taskCompletedTxt.setText("" + df.format((todayEarning)));

                    database.getReference().child("Users").child(auth.getUid()).child("lastOnline").setValue(nowDate);


                    // The flag is loaded only while the field is still empty, so it comes from the
                    // database once per fragment instance. A missing value is written back as "n".
                    String checkMyReferDone = snapshot.child("isMyReferDone").getValue(String.class);

                    if(isMyReferDone.isEmpty()){
                        if(checkMyReferDone == null){
                            database.getReference().child("Users").child(auth.getUid()).child("isMyReferDone").setValue("n");
                            isMyReferDone = "n";
                        }else {
                            isMyReferDone = checkMyReferDone;
                        }
                    }

                    String myReferCode = appUsers.getReferCode();

                    // Reward the referrer once this user's balance reaches 10
                    if(balance >= 10 && isMyReferDone.equals("n") && !myReferCode.isEmpty()){
                        isMyReferDone = "y"; // at once: every root child runs this check again
                        // Reads every user and skips entries without a device id, uid, email or
                        // own referral code. It stops at the first user whose myReferCode equals
                        // this user's referCode.
                        database.getReference().child("Users").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                                    UserOnlyEmail user = dataSnapshot.getValue(UserOnlyEmail.class);

                                    if(user.getDeviceId()  == null || user.getUid()  == null || user.getEmail()  == null || user.getMyReferCode()  == null){
                                        continue;
                                    }


                                    if(user.getMyReferCode().equals(myReferCode) ){


                                        // add to the referrer's balance as it stands when written, not as read above
                                        database.getReference().child("Users").child(user.getUid()).runTransaction(new Transaction.Handler() {
                                            @NonNull
                                            @Override
                                            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                                // Firebase may first call doTransaction with local
                                                // data that is null. Returning success unchanged
                                                // lets it retry with the server value. Values are
                                                // stored as strings of floats: withdrawMoney "5.0"
                                                // and referEarning "2.0" become "6.0" and "3.0".
                                                UserOnlyEmail referrer = currentData.getValue(UserOnlyEmail.class);
                                                if (referrer == null) return Transaction.success(currentData);
                                                float myBalance = Float.parseFloat(referrer.getWithdrawMoney()) + 1;
                                                float myReferAdd = Float.parseFloat(referrer.getReferEarning()) + 1;
                                                currentData.child("referEarning").setValue(String.valueOf(myReferAdd));
                                                currentData.child("withdrawMoney").setValue(String.valueOf(myBalance));
                                                return Transaction.success(currentData);
                                            }

                                            @Override
                                            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                                                // The database is marked "y" only after a commit.
                                                // Since memory already holds "y", a failed
                                                // transaction is not retried until a new fragment
                                                // instance reloads "n".
                                                if (committed) {
                                                    database.getReference().child("Users").child(auth.getUid()).child("isMyReferDone").setValue("y");
                                                }
                                            }
                                        });


                                        break;
                                    }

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

    /**
     * Values under 1000 get one decimal: "999" gives "999.0". Above that, the base-1000 exponent
     * picks the suffix: "1500" has exponent 1 and gives "1.5 K", and "2500000" has exponent 2 and
     * gives "2.5 M". The suffix string covers exponents 1 to 6, and text that is not a number is
     * returned unchanged.
     */
    public static String formatNumber(String value) {
        try {

            float floatValue = Float.parseFloat(value);
            if (floatValue < 1000) {
                return String.format("%.1f", floatValue);
            }
            int exp = (int) (Math.log(floatValue) / Math.log(1000));
            char pre = "KMBTPE".charAt(exp - 1);
            return String.format("%.1f %c", floatValue / Math.pow(1000, exp), pre);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Replaces progressDialog with a dialog that cannot be cancelled. One card opens the community
     * link and the other dismisses the dialog.
     */
    private void WatchAdsNotAvailable() {
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.watch_ads_not_available_layout);
        progressDialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bgcolor_border));
        progressDialog.setCancelable(false);
        CardView noNeed = progressDialog.findViewById(R.id.noNeed);
        CardView downloadNow = progressDialog.findViewById(R.id.downloadNow);
        downloadNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenLink(telegramChannelLink);
            }
        });
        noNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });

        progressDialog.show();
    }

    /**
     * A persistent listener. Each change clears the shared notices list, refills it with the
     * notices that can be read, and refreshes the pager.
     */
    private void fetchNoticesFromFirebase() {
        DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference("notices");

        noticesListener = databaseRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                notices.clear();
                for (DataSnapshot data : snapshot.getChildren()) {
                    Notice notice = data.getValue(Notice.class);
                    if (notice != null) {
                        notices.add(notice);
                    }
                }
                noticeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }




}
