/*
 * Shows the signed-in user's referral code, how many users signed up with it, and their referral
 * earnings, all read from the "Users" node of Firebase Realtime Database. A child listener on
 * "Users" calls FirebaseWork on every added or changed entry, and FirebaseWork reads the user's
 * referEarning and myReferCode once each. If the stored code is an empty string, every code
 * already in use is gathered into listMYReferCode and a new one is generated and saved. If it is
 * non-empty, a lasting listener counts the users whose referCode matches it. The share and copy
 * buttons work only once myReferCode is non-empty.
 */
package com.briberio.fastearning.Activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briberio.fastearning.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

public class ReferAndEarnActivity extends AppCompatActivity {

    TextView myReferCodeTxt, totalReferTxt, referEarningTxt;
    FirebaseDatabase database;
    FirebaseAuth auth;
    Button referNowBtn;
    /**
     * Empty means no code has been loaded or created yet, and both buttons check for that before
     * acting.
     */
    String myReferCode = "";
    /**
     * Codes already held by other users, refilled from "Users" before a new code is generated so
     * CreateNewReferCode can reject collisions.
     */
    ArrayList<String> listMYReferCode;
    String downloadLink = "https://app-download.example/";
    ImageView backBtn;
    CardView copyReferCodeBtn;
    /**
     * Kept so onDestroy can detach the same listener from "Users".
     */
    ChildEventListener usersChildListener;
    /**
     * Stays null until a non-empty code is loaded; the null check before it is attached keeps a
     * single counting listener even though FirebaseWork runs many times.
     */
    ValueEventListener referCountListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_and_earn);
        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();
        // Firebase delivers listener callbacks asynchronously on the main thread, so the list and
        // views assigned below are set before FirebaseWork first uses them.
        FirebaseDo();

        listMYReferCode = new ArrayList<>();
        backBtn = findViewById(R.id.backBtnImg);
        myReferCodeTxt = findViewById(R.id.myReferCodeTxt);
        copyReferCodeBtn = findViewById(R.id.copyReferCodeBtn);
        referNowBtn = findViewById(R.id.referNowBtn);
        totalReferTxt = findViewById(R.id.totalReferTxt);
        referEarningTxt = findViewById(R.id.referEarningTxt);

        referNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The code arrives asynchronously, so a tap before it loads shows the error toast
                // instead of sharing a message with an empty code.
                if (!myReferCode.isEmpty()){

                    // Briefly fades the button to 20% opacity and back over 100 ms as click
                    // feedback.
                    view.setAlpha(.2f);
                    view.animate().alpha(1).setDuration(100);
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The shared text embeds myReferCode and downloadLink so the receiver gets
                    // both the code and the install link.
                    String msg = "\ud83c\udf1f Hey there! Join me on Qolor \ud83c\udf1f\n\nUse my referral code: **" + myReferCode + "** & Get \u20b93 Instant Bonus\n\n" +
                            "\ud83c\udf81 Get started and earn real money by completing simple tasks like opening links, visiting sites, and watching ads. It's easy and rewarding! \ud83d\udcb0\n\n" +
                            "Let's earn together! \ud83d\ude80\n\n" +
                            "Download Qolor Now:\n\n\n" + downloadLink;

                    intent.putExtra(Intent.EXTRA_TEXT,msg);
                    // The chooser lets the user pick any app that accepts plain-text ACTION_SEND.
                    startActivity(Intent.createChooser(intent, "Choose one"));

                }else {
                    Toast.makeText(ReferAndEarnActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }

            }
        });

        copyReferCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!myReferCode.isEmpty()){
                    ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("Refer Code", myReferCode);
                    cm.setPrimaryClip(data);
                    Toast.makeText(ReferAndEarnActivity.this, "Copied", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(ReferAndEarnActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }


            }
        });


        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.getReference().child("Users").removeEventListener(usersChildListener);
        // The counting listener exists only if a non-empty code was ever loaded, so it is removed
        // only when set.
        if (referCountListener != null) {
            database.getReference().child("Users").removeEventListener(referCountListener);
        }
    }

    private void FirebaseDo() {
        // On attach, onChildAdded fires once for each existing user, so with N users FirebaseWork
        // runs N times at start and again for each later added or changed user, including this
        // user's own new code being written.
        usersChildListener = database.getReference().child("Users").addChildEventListener(new ChildEventListener() {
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

    private void FirebaseWork() {
        database.getReference().child("Users").child(auth.getUid()).child("referEarning").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // referEarning is stored as a string, and a missing value skips the display
                // update.
                String totalReferEarning = snapshot.getValue(String.class);
                if (totalReferEarning != null){
                    DecimalFormat df = new DecimalFormat();
                    df.setMaximumFractionDigits(3);
                    df.setMinimumFractionDigits(3);
                    // A non-numeric string makes Float.parseFloat throw NumberFormatException; for
                    // example "1.5" is shown as "1.500", because the format is fixed at exactly
                    // three decimals.
                    float earning = Float.parseFloat(totalReferEarning);
                    String finalNum = df.format(earning);
                    referEarningTxt.setText(finalNum);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Three outcomes: a null code does nothing, an empty string starts code generation, and a
        // non-empty code is shown and counted.
        database.getReference().child("Users").child(auth.getUid()).child("myReferCode").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String getReferCode = snapshot.getValue(String.class);
                if (getReferCode != null){
                    if (getReferCode.isEmpty()){
                        // Reads all of "Users" once to collect every non-empty myReferCode, so a
                        // new code can be checked against them.
                        database.getReference().child("Users").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                listMYReferCode.clear();
                                for (DataSnapshot ds: snapshot.getChildren()){
                                    String getReferCode = ds.child("myReferCode").getValue(String.class);
                                    if (getReferCode != null){
                                        if (!getReferCode.isEmpty()){
                                            listMYReferCode.add(getReferCode);
                                        }
                                    }
                                }
                                // Several of these reads can be pending because FirebaseWork runs
                                // once per user; after the first one creates a code, the later
                                // ones find myReferCode set and skip generating again.
                                if (myReferCode.isEmpty()){
                                    CreateNewReferCode();
                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
                    }else {
                        myReferCode = getReferCode;
                        myReferCodeTxt.setText(myReferCode);
                        // A lasting listener, so the count is redone whenever anything under
                        // "Users" changes.
                        if (referCountListener == null) referCountListener = database.getReference().child("Users").addValueEventListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                int totalCount = 0;
                                for (DataSnapshot ds: snapshot.getChildren()){
                                    // Counts users whose entered referCode equals this user's
                                    // code; for example, three such users show "3".
                                    String getReferCode = ds.child("referCode").getValue(String.class);
                                    if (getReferCode != null){
                                        if (getReferCode.equals(myReferCode)){
                                            totalCount++;
                                        }
                                    }
                                }
                                String tCount = String.valueOf(totalCount);
                                totalReferTxt.setText(tCount);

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
     * Picks a code not present in listMYReferCode, shows it, and saves it as this user's
     * myReferCode.
     */
    private void CreateNewReferCode() {
        String getReferCode = GenerateCode();
        // regenerate if the code is already taken by another user
        for (String code: listMYReferCode){
            if (code.equals(getReferCode)){
                // On a collision it calls itself again and returns, so only the call that finds no
                // match writes a code.
                CreateNewReferCode();
                return;
            }
        }
        myReferCodeTxt.setText(getReferCode);
        // Setting the field before the database write lets the buttons work at once and makes
        // pending reads skip generation.
        myReferCode = getReferCode;

        //set referCode
        database.getReference().child("Users").child(auth.getUid()).child("myReferCode").setValue(getReferCode);

    }

    /**
     * Builds an eight-character code of six uppercase letters followed by two digits, giving 26^6
     * × 100 possible codes.
     */
    private String GenerateCode() {
        StringBuilder numbers = new StringBuilder();
        StringBuilder alphabets = new StringBuilder();

        // Generate 6 random alphabets
        for (int i = 0; i < 6; i++) {
            int randomAlphabetIndex = new Random().nextInt(26);
            // Each index in 0..25 is added to 'A'; for example, letter indices 7, 4, 11, 11, 14,
            // 25 and digits 3, 9 give "HELLOZ39".
            char randomAlphabet = (char) ('A' + randomAlphabetIndex);
            alphabets.append(randomAlphabet);
        }

        // Generate 2 random numbers
        for (int i = 0; i < 2; i++) {
            int randomNumberIndex = new Random().nextInt(10);
            char randomNumber = (char) ('0' + randomNumberIndex);
            numbers.append(randomNumber);
        }

        // Concatenate alphabets and numbers
        return alphabets.toString() + numbers.toString();
    }
}
