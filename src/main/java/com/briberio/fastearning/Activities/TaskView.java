/*
 * Shows a task's title and tutorial video before the user starts the task. The extras link, task
 * and isInstant select the data: when isInstant is "yes", data comes from InstantPayout/Tasks as
 * InstantTasks, otherwise from Tasks as Task. A child listener on that node calls FirebaseWork or
 * FirebaseWork2, and each one reads the task named by the "task" extra once and sets its title.
 * When a tutorial video id is present, it is cued in the embedded YouTube player and the tutorial
 * button is wired to open it. A non-cancelable loading dialog stays up until the listener reports
 * its first child or is cancelled.
 */
package com.briberio.fastearning.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.briberio.fastearning.models.InstantTasks;
import com.briberio.fastearning.models.Task;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class TaskView extends AppCompatActivity {

    CardView watchTutorialBtn, startWorkBtn;
    FirebaseDatabase database;
    FirebaseAuth auth;
    /**
     * task is the key of the task under its node; isInstant equal to "yes" picks the InstantPayout
     * branch, and null or any other value picks the normal one.
     */
    String task, isInstant, link;
    TextView averageCompleteTimeTxt, taskTxt, watchTutorialTxt;
    Dialog progressDialog;
    YouTubePlayerView youTubePlayerView;
    /**
     * Holds a YouTube video id, since it is passed to loadVideo and appended to a watch?v= URL.
     */
    String tutorialLink;
    ImageView cutTaskBtn;
    /**
     * Kept so onDestroy can detach it from whichever node FirebaseDo attached it to.
     */
    ChildEventListener childEventListener;
    /**
     * Set on first registration; the null check keeps a single player listener even though the
     * task read runs once per child event.
     */
    AbstractYouTubePlayerListener youTubePlayerListener;

    @Override
    protected void onDestroy() {
        // Uses the same isInstant test as FirebaseDo, so the listener is removed from the node it
        // was added to.
        if (isInstant != null && isInstant.equals("yes")){
            database.getReference().child("InstantPayout").child("Tasks").removeEventListener(childEventListener);
        }else {
            database.getReference().child("Tasks").removeEventListener(childEventListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_view);
        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();

        watchTutorialBtn = findViewById(R.id.watchTutorialBtn);
        startWorkBtn = findViewById(R.id.startWorkBtn);
        taskTxt = findViewById(R.id.taskTxt);
        cutTaskBtn = findViewById(R.id.cutTaskBtn);
        watchTutorialTxt = findViewById(R.id.watchTutorialTxt);
        progressDialog = new Dialog(this);

        // All three extras may be absent and then read as null.
        link = getIntent().getStringExtra("link");
        task = getIntent().getStringExtra("task");
        isInstant =getIntent().getStringExtra("isInstant");

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // The dialog is shown before listening starts so the child listener callbacks can dismiss
        // it.
        ProgressDialog("loading data...");
        FirebaseDo();


        startWorkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setAlpha(.2f);
                view.animate().alpha(1).setDuration(100);

                // Forwards the same three extras so TaskActivity opens the same task on the same
                // branch.
                Intent intent = new Intent(TaskView.this, TaskActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("task", task);
                intent.putExtra("isInstant", isInstant);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so back from TaskActivity
                // skips it.
                finish();
            }
        });


        cutTaskBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void ProgressDialog(String loadingTxt){
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
        // Not cancelable, so back presses and outside taps cannot close it; only dismiss() calls
        // close it.
        progressDialog.setCancelable(false);
        TextView loadingText = progressDialog.findViewById(R.id.loadingTxt);
        loadingText .setText(loadingTxt);
        progressDialog.show();
    }

    public void OpenLink(String url){
        // Any url of three characters or fewer is treated as missing; for example, "abc" shows the
        // toast and opens nothing.
        if (url.isEmpty() || url.length()<=3 ){
            Toast.makeText(this, "!! Sorry Tutorial not available for this Task !!", Toast.LENGTH_SHORT).show();
        }else {
            Uri uri = Uri.parse(url);
            // ACTION_VIEW lets the system open the URL in whatever app handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }

    }

    private void FirebaseDo() {
        if (isInstant != null && isInstant.equals("yes")){
            // onChildAdded fires once for each existing instant task, so FirebaseWork2 runs once
            // per child, and the first callback dismisses the loading dialog.
            childEventListener = database.getReference().child("InstantPayout").child("Tasks").addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    FirebaseWork2();
                    progressDialog.dismiss();
                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    FirebaseWork2();
                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // The dialog is dismissed on failure too, since it cannot be closed any other
                    // way.
                    progressDialog.dismiss();
                    Toast.makeText(TaskView.this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            childEventListener = database.getReference().child("Tasks").addChildEventListener(new ChildEventListener() {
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
                    progressDialog.dismiss();
                    Toast.makeText(TaskView.this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    private void FirebaseWork() {
        // Reads only the task named by the "task" extra, so the title always shows that task
        // whatever child fired the event.
        database.getReference().child("Tasks").child(task).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Task getTask = snapshot.getValue(Task.class);
                if (getTask != null){

                    // The task's code, in uppercase, is shown as its title.
                    taskTxt.setText(getTask.getCode().toUpperCase());
                    if (getTask.getTutorialLink() != null){
                        tutorialLink = getTask.getTutorialLink();
                        if (!tutorialLink.equals("") ){

                            // The tutorial button gets its click listener only inside onReady, so
                            // a tap before the player is ready does nothing.
                            if (youTubePlayerListener == null) youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener = new AbstractYouTubePlayerListener() {
                                @Override
                                public void onReady(@NonNull YouTubePlayer youTubePlayer) {

                                    // Loading at 0 seconds and pausing at once leaves the video
                                    // cued at the start instead of playing.
                                    youTubePlayer.loadVideo(tutorialLink, 0);
                                    youTubePlayer.pause();
                                    watchTutorialBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            OpenLink("https://www.youtube.com/watch?v="+tutorialLink);
                                        }
                                    });
                                    super.onReady(youTubePlayer);
                                }
                            });
                        }else {
                            // An empty id restyles the tutorial card in red with white text to
                            // show that no tutorial exists.
                            watchTutorialBtn.setCardBackgroundColor(Color.RED);
                            watchTutorialTxt.setText("Sorry Tutorial not Available for this Task");
                            watchTutorialTxt.setTextSize(14);
                            watchTutorialTxt.setTextColor(Color.WHITE);
                        }

                    }else {
                        // A missing tutorialLink is written back as an empty string. The write
                        // fires onChildChanged, and the next FirebaseWork run takes the empty
                        // branch and shows the unavailable styling.
                        database.getReference().child("Tasks").child(task).child("tutorialLink").setValue("");
                        tutorialLink = "";
                    }

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(TaskView.this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void FirebaseWork2() {
        database.getReference().child("InstantPayout").child("Tasks").child(task).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Instant tasks are read as InstantTasks, and their name, rather than a code,
                // becomes the title.
                InstantTasks getTask = snapshot.getValue(InstantTasks.class);
                if (getTask != null){

                    taskTxt.setText(getTask.getName().toUpperCase());
                    // Unlike FirebaseWork, a missing tutorialLink here writes nothing back and
                    // leaves the tutorial button unchanged.
                    if (getTask.getTutorialLink() != null){
                        tutorialLink = getTask.getTutorialLink();
                        if (!tutorialLink.equals("") ){
                            // The same single registration guard as FirebaseWork, sharing the
                            // youTubePlayerListener field.
                            if (youTubePlayerListener == null) youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener = new AbstractYouTubePlayerListener() {
                                @Override
                                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                                    youTubePlayer.loadVideo(tutorialLink, 0);
                                    youTubePlayer.pause();

                                    watchTutorialBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            OpenLink("https://www.youtube.com/watch?v="+tutorialLink);
                                        }
                                    });
                                    super.onReady(youTubePlayer);
                                }
                            });
                        }else {
                            watchTutorialBtn.setCardBackgroundColor(Color.RED);
                            watchTutorialTxt.setText("Sorry Tutorial not Available for this Task");
                            watchTutorialTxt.setTextSize(14);
                            watchTutorialTxt.setTextColor(Color.WHITE);
                        }
                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Only a toast is shown here; the loading dialog is dismissed by the child
                // listener's callbacks.
                Toast.makeText(TaskView.this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
