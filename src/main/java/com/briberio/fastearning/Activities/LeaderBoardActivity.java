/*
 * Shows a leaderboard ranked by each user's fire points, with the signed-in user's own score and
 * profile picture. onCreate binds the views, reads the own score once from Users/<uid>/firePoint,
 * and starts a live listener on the whole Users node through displayLeaderboard. On each change of
 * that node the points are parsed and sorted from high to low, and up to five top uids are read
 * one by one. When every read has answered, SetTopUsersData writes names, formatted points and
 * pictures into the podium and list views. Pictures come from Storage through
 * GetProfilePicFromFirebase, and the live listener is removed in onDestroy.
 */
package com.briberio.fastearning.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.AppUsers;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

public class LeaderBoardActivity extends AppCompatActivity {

    private TextView leaderboardTextView;

    /**
     * Reference to the Users node, set in onCreate and used both to attach and to remove the live
     * leaderboard listener.
     */
    private DatabaseReference mDatabase;
    /**
     * Handle returned by addValueEventListener; stays null if setup failed before
     * displayLeaderboard ran, which onDestroy checks.
     */
    private ValueEventListener leaderboardListener;
    TextView topUserTxt1, topUserTxt2,topUserTxt3,topUserTxt4,topUserTxt5;
    TextView view1UserName,energyTxt1,view2UserName,energyTxt2,view3UserName,energyTxt3;
    FirebaseAuth auth;
    FirebaseDatabase database;
    FirebaseStorage firebaseStorage;
    ImageView viewImg1,viewImg2,viewImg3,myProfilePic;
    ImageView profileImg1,profileImg2,profileImg3,profileImg4,profileImg5;
    ImageView backImg;
    /**
     * Details of the top users for the current round, cleared and refilled by each leaderboard
     * update and read by SetTopUsersData; Firebase database callbacks run on the main thread, so
     * this list and the counter below are not touched concurrently.
     */
    private  ArrayList<AppUsers> top5Users = new ArrayList<AppUsers>();
    /**
     * Number of per-user reads that have answered in the current round, whether or not that user
     * was kept.
     */
    private int topUsersAnswered;

    TextView topUserFirePointTxt1,topUserFirePointTxt2,topUserFirePointTxt3,topUserFirePointTxt4,topUserFirePointTxt5;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board);
        Log.d("Sam Testing", "onCreate: Initializing Firebase Database and Auth");
        // Initialize Firebase Database
        database = FirebaseDatabase.getInstance();
        firebaseStorage = FirebaseStorage.getInstance();
        auth = FirebaseAuth.getInstance();
        // Any exception in the setup below is logged and ends it there, so later steps such as
        // starting the leaderboard or wiring the back button are then skipped.
        try {
            Log.d("Sam Testing", "onCreate: Finding views by ID");
            view1UserName = findViewById(R.id.view1UserName);
            energyTxt1 = findViewById(R.id.energyTxt);
            view2UserName = findViewById(R.id.view2UserName);
            energyTxt2 = findViewById(R.id.energy2Txt);
            view3UserName = findViewById(R.id.view3UserName);
            energyTxt3 = findViewById(R.id.energy3Txt);
            viewImg1 = findViewById(R.id.view1Img);
            viewImg2 = findViewById(R.id.view2Img);
            viewImg3 = findViewById(R.id.view3Img);
            myProfilePic = findViewById(R.id.myProfilePic);
            profileImg1 = findViewById(R.id.profileImg1);
            profileImg2 = findViewById(R.id.profileImg2);
            profileImg3 = findViewById(R.id.profileImg3);
            profileImg4 = findViewById(R.id.profileImg4);
            profileImg5 = findViewById(R.id.profileImg5);
            topUserTxt1 = findViewById(R.id.topUserTxt1);
            topUserTxt2 = findViewById(R.id.topUserTxt2);
            topUserTxt3 = findViewById(R.id.topUserTxt3);
            topUserTxt4 = findViewById(R.id.topUserTxt4);
            topUserTxt5 = findViewById(R.id.topUserTxt5);
            topUserFirePointTxt1 = findViewById(R.id.topUserFirePointTxt1);
            topUserFirePointTxt2 = findViewById(R.id.topUserFirePointTxt2);
            topUserFirePointTxt3 = findViewById(R.id.topUserFirePointTxt3);
            topUserFirePointTxt4 = findViewById(R.id.topUserFirePointTxt4);
            topUserFirePointTxt5 = findViewById(R.id.topUserFirePointTxt5);

        TextView myFirePoint = findViewById(R.id.myFirePoint);

        // setting my profile pic and data
            GetProfilePicFromFirebase(auth.getUid(),myProfilePic);
            // The own score is read once, not listened to; it is stored as a string and shown only
            // when present, formatted like the leaderboard points.
            database.getReference().child("Users").child(auth.getUid()).child("firePoint").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    String s = snapshot.getValue(String.class);
                    if (s != null){
                        String fPoint = formatNumber(s);
                        myFirePoint.setText(fPoint);
                    }
                }
                @Override
                public void onCancelled(DatabaseError error) {
                }
            });

        // Set before displayLeaderboard, which attaches its listener to this reference.
        mDatabase = FirebaseDatabase.getInstance().getReference("Users");

          displayLeaderboard();

          backImg = findViewById(R.id.backBtnImg);

          backImg.setOnClickListener(view -> finish());
        } catch (Exception e) {
            Log.e("Sam Testing", "onCreate: Error initializing views", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (leaderboardListener != null) {
            // Detaching stops the live updates, which would otherwise keep firing and loading
            // pictures after the screen is gone.
            mDatabase.removeEventListener(leaderboardListener);
        }
    }

    // Formats a number with one decimal and a K/M/B/T/P/E suffix; returns the input unchanged if it is not a number
    public static String formatNumber(String s) {
        try {
            float number = Float.parseFloat(s);
            if (number < 1000) {
                // Values below 1000, negatives included, keep one decimal, e.g. "999" becomes
                // "999.0"; String.format uses the default locale, so the decimal mark may be a
                // comma.
                return String.format("%.1f", number);
            } else {
                char[] units = {'K', 'M', 'B', 'T', 'P', 'E'};

                double dValue = number;
                // The unit index is the whole number of thousand-powers in the value, e.g. 2500
                // gives log(2500)/log(1000) ≈ 1.13, so 1, then 2500 / 1000 = 2.5 and units[0]
                // gives "2.5 K"; 1500000 gives index 2 and "1.5 M".
                int unitNum = (int) (Math.log(dValue) / Math.log(1000));
                double dUnitNum = dValue / Math.pow(1000.0, unitNum);

                return String.format("%.1f %c", dUnitNum, units[unitNum-1]);
            }
        } catch (NumberFormatException e) {
            // Non-numeric text is shown as it is.
            return s;
        }
    }





    // Fetch data from the database and calculate ranks
    private void displayLeaderboard() {

        // The listener fires once with the current data and again on each change anywhere under
        // Users, and each firing starts a fresh round of top-user reads.
        leaderboardListener = mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                ArrayList<Map.Entry<String, Float>> sortedList = new ArrayList<>();

                // Collect each user's uid and fire points
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                    String uid = snapshot.getKey();

                    // Users without a firePoint value are left out of the ranking.
                    String s = snapshot.child("firePoint").getValue(String.class);

                    if (s != null){
                        float firePoints = Float.parseFloat(s);
                        sortedList.add(new AbstractMap.SimpleEntry<>(uid, firePoints));
                    }
                }


                // Sort the list of leaderboard entries based on their fire points in descending order
                Collections.sort(sortedList, new Comparator<Map.Entry<String, Float>>() {
                    @Override
                    public int compare(Map.Entry<String, Float> a, Map.Entry<String, Float> b) {
                        // Arguments are swapped so higher points come first; equal points keep
                        // their order because Collections.sort is stable.
                        return Float.compare(b.getValue(), a.getValue());
                    }
                });

                // Load the details of up to the top 5 users; the views are filled once all of them have answered
                int numUsersToDisplay = Math.min(sortedList.size(), 5);

                // Reset so each round starts with an empty list and a zero count.
                top5Users.clear();
                topUsersAnswered = 0;
                // With no ranked users the loop does nothing and the views keep their previous
                // text.
                for (int i = 0; i < numUsersToDisplay; i++) {
                    Map.Entry<String, Float> entry = sortedList.get(i);
                    // Each top uid's whole user node is read once and mapped to AppUsers.
                    database.getReference().child("Users").child(entry.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            AppUsers u = snapshot.getValue(AppUsers.class);
                            if(u != null){
                                // Users missing points, name or uid are dropped, though their
                                // reply still counts below.
                                if(u.getFirePoint() != null && u.getUserName() != null &&  u.getUid() != null){
                                    top5Users.add(u);
                                }
                            }
                            // The views are filled only after the last reply, e.g. on the fifth
                            // answer when five users are ranked; a cancelled read does not count,
                            // so that round then fills nothing.
                            if(++topUsersAnswered == numUsersToDisplay){
                                SetTopUsersData();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

        });

    }

    private void SetTopUsersData(){
        try {
            // If fewer than five users were kept, the first get past the end throws and the catch
            // ends the filling there, leaving the remaining views unchanged.
            view1UserName.setText("#1 "+ top5Users.get(0).getUserName());
            energyTxt1.setText(formatNumber(top5Users.get(0).getFirePoint()));

            view2UserName.setText("#2 "+ top5Users.get(1).getUserName());
            energyTxt2.setText(formatNumber(top5Users.get(1).getFirePoint()));

            view3UserName.setText("#3 "+ top5Users.get(2).getUserName());
            energyTxt3.setText(formatNumber(top5Users.get(2).getFirePoint()));

            // Each of the top three is loaded twice, once for the podium image and once for the
            // list image.
            GetProfilePicFromFirebase(top5Users.get(0).getUid(),viewImg1);
            GetProfilePicFromFirebase(top5Users.get(1).getUid(),viewImg2);
            GetProfilePicFromFirebase(top5Users.get(2).getUid(),viewImg3);

            GetProfilePicFromFirebase(top5Users.get(0).getUid(),profileImg1);
            GetProfilePicFromFirebase(top5Users.get(1).getUid(),profileImg2);
            GetProfilePicFromFirebase(top5Users.get(2).getUid(),profileImg3);
            GetProfilePicFromFirebase(top5Users.get(3).getUid(),profileImg4);
            GetProfilePicFromFirebase(top5Users.get(4).getUid(),profileImg5);

            topUserTxt1.setText("#1 "+top5Users.get(0).getUserName());
            topUserTxt2.setText("#2 "+top5Users.get(1).getUserName());
            topUserTxt3.setText("#3 "+top5Users.get(2).getUserName());
            topUserTxt4.setText("#4 "+top5Users.get(3).getUserName());
            topUserTxt5.setText("#5 "+top5Users.get(4).getUserName());

            topUserFirePointTxt1.setText(formatNumber(top5Users.get(0).getFirePoint()));
            topUserFirePointTxt2.setText(formatNumber(top5Users.get(1).getFirePoint()));
            topUserFirePointTxt3.setText(formatNumber(top5Users.get(2).getFirePoint()));
            topUserFirePointTxt4.setText(formatNumber(top5Users.get(3).getFirePoint()));
            topUserFirePointTxt5.setText(formatNumber(top5Users.get(4).getFirePoint()));

        } catch (Exception ignored) {

        }
    }

    private void GetProfilePicFromFirebase(String uid,ImageView imageView){
        // Pictures live in Storage under UserProfilePics/<uid>; the download URL is fetched first
        // and only success is handled, so on failure the view keeps its current image.
        firebaseStorage.getReference().child("UserProfilePics").child(uid).getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                if(uri != null){
                    try {
                        // Glide with the application context runs the load apart from this
                        // activity's lifecycle, and circleCropTransform crops the picture to a
                        // circle.
                        Glide.with(getApplicationContext())
                                .load(uri)
                                .apply(RequestOptions.circleCropTransform())
                                .into(imageView);
                    }catch (Exception ignored){

                    }

                }
            }
        });
    }

 }
