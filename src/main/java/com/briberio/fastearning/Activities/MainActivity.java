/*
 * Runs the splash screen: it turns on local database caching, plays the logo animations, and reads
 * AppData once to compare the remote version with the installed versionName. A different non-null
 * remote version shows, after 3 seconds, a dialog that cannot be dismissed and whose button opens
 * the download link. Otherwise CheckForAuth waits 3 seconds and opens DashboardActivity for a
 * signed-in user or LoginSignUp for a signed-out one, closing the splash. If the AppData read is
 * cancelled, the screen stays as it is.
 */
package com.briberio.fastearning.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.AppData;

public class MainActivity extends AppCompatActivity {

    FirebaseAuth auth;
    /**
     * Installed versionName, compared by exact string with AppData's version; stays empty if the
     * package lookup fails.
     */
    String appVersion = "";
    ImageView appLogoImg;
    TextView animTxt;
    ConstraintLayout animContainer;
    String downloadLink = "https://app-download.example/";
    Dialog progressDialog2;
    FirebaseDatabase database;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        auth = FirebaseAuth.getInstance();
        appLogoImg = findViewById(R.id.appLogoImg);
        animTxt = findViewById(R.id.anim_txt);
        animContainer = findViewById(R.id.animContainer);
        // Created here so ShowUpdateDialog's isShowing check has a dialog to test; this one is
        // never shown itself.
        progressDialog2 = new Dialog(this);


        database = FirebaseDatabase.getInstance();

        // Enable local caching for the database: taken only before its first use in this process
        try {
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        } catch (DatabaseException e) {
            // the splash is opened again in the same process: caching was asked for at its first opening
        }
        // Keeps the whole tree from the root synced into the local cache, not just the paths that
        // have listeners.
        FirebaseDatabase.getInstance().getReference().keepSynced(true);

       appLogoImg.setAlpha(0f);
       appLogoImg.animate().alpha(1f).setDuration(900).scaleX(1f).scaleY(1f);
       animContainer.animate().alphaBy(1f).setDuration(1000);



        // From and to X are equal, so the logo only moves 20 px down over 2 s; a repeat count of
        // 20 plays it 21 times.
        TranslateAnimation anim = new TranslateAnimation(appLogoImg.getX(),appLogoImg.getX(),appLogoImg.getY(),appLogoImg.getY()+20);
        anim.setRepeatCount(20);
        anim.setDuration(2000);
        appLogoImg.setAnimation(anim);



        // Get app version
        try {
            PackageInfo packageInfo;
            packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "";
        }

        // Read once at startup; moving on to another screen happens only from this callback.
        database.getReference().child("AppData").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
              AppData appData = snapshot.getValue(AppData.class);
              if(appData != null){
                  String version = appData.getVersion();
                  String updateNotice = appData.getUpdateNotice();
                  if(version != null){
                      // Any difference leads to the dialog, not just a newer remote version, e.g.
                      // installed "1.2" against remote "1.3" or "1.1"; with an empty installed
                      // version every non-empty remote version differs.
                      if(!version.equals(appVersion)){
                          new Handler().postDelayed(new Runnable() {
                              @Override
                              public void run() {
                                  ShowUpdateDialog(version,updateNotice);
                              }
                          },3000);
                      }else{
                          CheckForAuth();
                      }
                  }else{
                      CheckForAuth();
                  }
              }else{
                  CheckForAuth();
              }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void CheckForAuth(){
        if (auth.getCurrentUser() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(MainActivity.this, DashboardActivity.class);
                    i.putExtra("activity","loading");
                    startActivity(i);
                    // finish removes the splash from the back stack so back does not return to it.
                    finish();
                }
            }, 3000);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(MainActivity.this, LoginSignUp.class);
                    startActivity(i);
                    finish();
                }
            }, 3000);
        }
    }

    private void ShowUpdateDialog(String latestVersion,String updateNotice){
        // Keeps a second dialog from being stacked over one already showing.
        if(!progressDialog2.isShowing()){

            progressDialog2 = new Dialog(MainActivity.this);
            progressDialog2.setContentView(R.layout.update_available_layout);
            progressDialog2.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));

            TextView vTxt = progressDialog2.findViewById(R.id.versionTxt);
            vTxt.setText("v - "+latestVersion);

            TextView updateNoticeTxt = progressDialog2.findViewById(R.id.updateNoticeTxt);
            // A missing or empty notice falls back to the built-in text.
            if(updateNotice == null || updateNotice.equals("")){
                updateNoticeTxt.setText("- New UI, Bugs Fixed, more..");
            }else{
                updateNoticeTxt.setText("- "+updateNotice);
            }

            Button updateBtn = progressDialog2.findViewById(R.id.updateBtn);

            // Back and outside taps cannot close the dialog, and the button opens the link without
            // dismissing it, so the app does not go on past this screen.
            progressDialog2.setCancelable(false);
            updateBtn.setOnClickListener(view -> {
                Uri webpage = Uri.parse(downloadLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            });
            progressDialog2.show();
            // Looked up after show; the icon spins once and fades in by alpha 1.
            ImageView done_img = progressDialog2.findViewById(R.id.icon_done);
            done_img.animate().alphaBy(1f).rotationBy(360f).setDuration(900).scaleX(1f).scaleY(1f);
        }
    }
}
