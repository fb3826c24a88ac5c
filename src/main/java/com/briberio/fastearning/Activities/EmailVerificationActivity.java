/*
 * Sends a verification email to the signed-in user when the screen opens and again on each tap of
 * the send button, then hides that button behind a 40-second countdown. The back button signs the
 * user out and opens the login screen with "login" as the activity extra.
 */
package com.briberio.fastearning.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.briberio.fastearning.R;

public class EmailVerificationActivity extends AppCompatActivity {

    CardView sendLinkBtn;
    ImageView backBtn;
    TextView sendAgainTxt, timerTxt;
    FirebaseAuth auth;
    /**
     * Holds the latest countdown so onDestroy can cancel it.
     */
    CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);

        timerTxt = findViewById(R.id.timerTxt);
        auth = FirebaseAuth.getInstance();
        sendLinkBtn = findViewById(R.id.sendLinkBtn);
        sendAgainTxt = findViewById(R.id.sendAgainTxt);
        backBtn = findViewById(R.id.backBtnImg);

        timerTxt.setVisibility(View.GONE);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                auth.signOut();
                // This screen is not finished here, so it stays on the back stack under the login
                // screen.
                Intent intent = new Intent(EmailVerificationActivity.this,LoginSignUp.class);
                intent.putExtra("activity","login");
                startActivity(intent);
            }
        });

        sendLinkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tick hides this button at once, so a new countdown can only begin
                // after the previous one has finished.
                SendVerificationLink();
                StartTimer();
            }
        });

        SendVerificationLink();
        StartTimer();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate always starts a timer, so timer is set by the time onDestroy runs.
        timer.cancel();
    }

    private void StartTimer() {
        // 40000 ms in total with 1000 ms ticks, and the first tick fires at once.
        timer = new CountDownTimer(40000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendLinkBtn.setVisibility(View.GONE);
                timerTxt.setVisibility(View.VISIBLE);
                // Integer division gives whole seconds: 39500 ms shows "00:39", and 9000 ms shows
                // "00:9".
                timerTxt.setText("Send again after 00:"+millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {
                sendLinkBtn.setVisibility(View.VISIBLE);
                timerTxt.setVisibility(View.GONE);
                timerTxt.setText("Send again");
            }
        }.start();
    }

    private void SendVerificationLink() {
        // With no current user nothing is sent, yet the countdown still starts.
        if(auth.getCurrentUser() != null){
            auth.getCurrentUser().sendEmailVerification()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // Only failures are reported; a successful send shows nothing.
                            if (!task.isSuccessful()) {
                                Toast.makeText(EmailVerificationActivity.this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }
}
