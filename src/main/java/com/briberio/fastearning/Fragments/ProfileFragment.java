/*
 * Profile screen for the signed-in user, backed by Firebase. onCreate registers the image picker;
 * onCreateView wires the views, starts a database root listener that re-reads Users/<uid> to fill
 * earnings, points, name and email, and builds the photo edit dialog once. Picking an image opens
 * that dialog, Save uploads it to Storage at UserProfilePics/<uid>, and a successful upload
 * reloads the picture into three image views. Other rows open activities, external links or an
 * email app. onDestroyView unregisters the root listener.
 */
package com.briberio.fastearning.Fragments;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.UploadTask;
import com.briberio.fastearning.Activities.FAQActivity;
import com.briberio.fastearning.Activities.PrivacyAndPolicyActivity;
import com.briberio.fastearning.Activities.ReferAndEarnActivity;
import com.briberio.fastearning.Activities.WithdrawActivity;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.AppUsers;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

public class ProfileFragment extends Fragment {

    /**
     * Taken from the inflated view in onCreateView; Glide loads and several toasts depend on it.
     */
    Context context;
    ImageView editPhotoBtn, yourAccountIcon, referAndEarnIcon, aboutUsIcon, telegramBtn, youtubeBtn;
    TextView profileEditBtnTxt, contactUsTxt, aboutUsLayoutTxt, privacyAndPolicyLayout, yourAccountTxt, contactUsTxt2;
    TextView totalEarningTxt, firePointTxt, fAndQLayout;
    CircleImageView profileImg2, profileImg1, profileImg;
    ProgressBar progressBar;
    ConstraintLayout aboutUsTray, aboutUsLayout;
    ConstraintLayout yourAccountTray, contactUsLayout;
    ConstraintLayout yourAccountLayout, referAndEarnLayout;
    CardView editBtn;
    EditText usernameEdtTxt, emailEdtTxt;
    /**
     * The photo edit dialog; its buttons, preview image and progress bar are cached in fields and
     * reused across picks.
     */
    Dialog dialog;
    Button saveBtn, cancelBtn,DeleteBtn;
    ActivityResultLauncher<Intent> imagePickLauncher;
    /**
     * Last image picked with a successful result; it stays null until then, and Save only uploads
     * when it is set.
     */
    Uri imageUri;
    Activity activity;
    View view;
    FirebaseAuth auth;
    FirebaseDatabase database;
    String contactUsMail = "help@contact.example";
    String telegramChannelLink = "https://telegram.me/example_channel";
    String youtubeChannelLink = "https://www.youtube.com/@example_channel";
    /**
     * Kept so onDestroyView can remove the same listener that FirebaseDo attached.
     */
    ChildEventListener rootListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started.
        imagePickLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled pick or an empty result changes nothing, and any earlier
                        // imageUri is kept.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null && data.getData() != null){
                                imageUri = data.getData();
                                // The dialog is reset and shown first, then the picked image is
                                // previewed, circle-cropped, in its profileImg.
                                ShowEditProfileDialog();
                                Glide.with(context).load(imageUri).apply(RequestOptions.circleCropTransform()).into(profileImg);
                            }
                        }
                    }
                }
        );
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        context = view.getContext();
        // The host must be an AppCompatActivity, or this cast throws.
        activity = (AppCompatActivity) view.getContext();
        dialog = new Dialog(activity);
        usernameEdtTxt = view.findViewById(R.id.profileUsernameEdtTxt);
        emailEdtTxt = view.findViewById(R.id.profileEmailEdtTxt);
        totalEarningTxt = view.findViewById(R.id.totalEarningTxt);
        firePointTxt = view.findViewById(R.id.firePointTxt);
        ConstraintLayout layoutEarning = view.findViewById(R.id.layoutEarning);
        // Tap feedback used by the screen's rows and buttons: the view drops to 20% opacity and
        // fades back to full over 100 ms.
        layoutEarning.setOnClickListener(v -> {
            v.setAlpha(0.2f);
            v.animate().alpha(1f).setDuration(100);
            Intent intent = new Intent(activity, WithdrawActivity.class);
            startActivity(intent);
        });
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        editBtn = view.findViewById(R.id.profileEditBtn);
        editPhotoBtn = view.findViewById(R.id.editPhotoBtn);
        profileEditBtnTxt = view.findViewById(R.id.profileEditBtnTxt);
        telegramBtn = view.findViewById(R.id.telegramBtn);
        youtubeBtn = view.findViewById(R.id.youtubeBtn);
        profileEditBtnTxtIcon = view.findViewById(R.id.profileEditBtnTxtIcon);
        yourAccountIcon = view.findViewById(R.id.yourAccountIcon);
        referAndEarnIcon = view.findViewById(R.id.referAndEarnIcon);
        aboutUsIcon = view.findViewById(R.id.aboutUsIcon);
        profileImg1 = view.findViewById(R.id.profileImg1);
        profileImg2 = view.findViewById(R.id.profileImg2);
        yourAccountTray = view.findViewById(R.id.yourAccountTray);
        yourAccountLayout = view.findViewById(R.id.yourAccountLayout);
        referAndEarnLayout = view.findViewById(R.id.referAndEarnLayout);
        aboutUsTray = view.findViewById(R.id.aboutUsTray);
        aboutUsLayout = view.findViewById(R.id.aboutUsLayout);
        privacyAndPolicyLayout = view.findViewById(R.id.privacyAndPolicyTxt);
        contactUsTxt2 = view.findViewById(R.id.contactUsTxt2);
        fAndQLayout = view.findViewById(R.id.fAndQTxt);
        contactUsTxt = view.findViewById(R.id.contactUsTxt);
        aboutUsLayoutTxt = view.findViewById(R.id.aboutUsLayoutTxt);
        yourAccountTxt = view.findViewById(R.id.yourAccountTxt);
        // Attaches the root listener; user data arrives asynchronously and fills the fields below
        // when it does.
        FirebaseDo();
        // Both fields start read-only; the edit button only ever re-enables the username, so email
        // stays read-only.
        usernameEdtTxt.setEnabled(false);
        emailEdtTxt.setEnabled(false);
        yourAccountTray.setVisibility(View.GONE);
        GetProfilePicFromFirebase();
        AppBarLayout appBarLayout = view.findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Remembers which image is showing, so visibility changes only on a collapse or expand
            // transition and not on every offset callback.
            boolean isVisible = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Show the small toolbar image only while the app bar is fully collapsed
                if ((Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) == 0) {
                    if (!isVisible) {
                        profileImg2.setVisibility(View.VISIBLE);
                        profileImg1.setVisibility(View.GONE);
                        isVisible = true;
                    }
                } else {
                    if (isVisible) {
                        profileImg2.setVisibility(View.GONE);
                        profileImg1.setVisibility(View.VISIBLE);
                        isVisible = false;
                    }
                }

            }
        });
        fAndQLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setAlpha(0.2f);
                v.animate().alpha(1f).setDuration(100);
                Intent intent = new Intent(activity, FAQActivity.class);
                startActivity(intent);
            }
        });
        telegramBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setAlpha(0.2f);
                v.animate().alpha(1f).setDuration(100);
                JoinUs(telegramChannelLink);
            }
        });
        youtubeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setAlpha(0.2f);
                v.animate().alpha(1f).setDuration(100);
                JoinUs(youtubeChannelLink);
            }
        });
        contactUsTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setAlpha(0.2f);
                v.animate().alpha(1f).setDuration(100);
                ContactUs();
            }
        });
        contactUsTxt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setAlpha(0.2f);
                v.animate().alpha(1f).setDuration(100);
                ContactUs();
            }
        });
        privacyAndPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setAlpha(0.2f);
                v.animate().alpha(1f).setDuration(100);
                Intent intent = new Intent(activity, PrivacyAndPolicyActivity.class);
                startActivity(intent);
            }
        });
        yourAccountLayout.setOnClickListener(v -> {
            v.setAlpha(0.2f);
            v.animate().alpha(1f).setDuration(100);
            // Each tap flips the account tray and swaps the arrow icon to match.
            if (yourAccountTray.getVisibility() == View.VISIBLE){
                yourAccountTray.setVisibility(View.GONE);
                yourAccountIcon.setImageResource(R.drawable.baseline_keyboard_arrow_right_24);
            } else{
                yourAccountTray.setVisibility(View.VISIBLE);
                yourAccountIcon.setImageResource(R.drawable.baseline_keyboard_arrow_down_24);
            }
        });
        referAndEarnLayout.setOnClickListener(v -> {
            v.setAlpha(0.2f);
            v.animate().alpha(1f).setDuration(100);
            Intent intent = new Intent(activity, ReferAndEarnActivity.class);
            startActivity(intent);
        });
        aboutUsLayout.setOnClickListener(v -> {
            v.setAlpha(0.2f);
            v.animate().alpha(1f).setDuration(100);
            if (aboutUsTray.getVisibility() == View.VISIBLE){
                aboutUsTray.setVisibility(View.GONE);
                aboutUsIcon.setImageResource(R.drawable.baseline_keyboard_arrow_right_24);
            } else{
                aboutUsTray.setVisibility(View.VISIBLE);
                aboutUsIcon.setImageResource(R.drawable.baseline_keyboard_arrow_down_24);
            }
        });
        editBtn.setOnClickListener(view -> {
            view.setAlpha(0.2f);
            view.animate().alpha(1f).setDuration(100);
            // The button toggles on whether the username field is enabled. If it is enabled, this
            // tap saves: the trimmed text, even when empty, is written to Users/<uid>/userName.
            // The UI switches back at once, without waiting for the write.
            if (usernameEdtTxt.isEnabled()){
                usernameEdtTxt.setEnabled(false);
                profileEditBtnTxtIcon.setImageResource(R.drawable.round_edit_24);
                database.getReference().child("Users").child(auth.getUid()).child("userName").setValue(usernameEdtTxt.getText().toString().trim());
                profileEditBtnTxt.setText("Edit Profile");
                editBtn.setCardBackgroundColor(getResources().getColor(R.color.yellow2));
                hideSoftKeyboard(usernameEdtTxt, context);
            } else {
                usernameEdtTxt.setEnabled(true);
                profileEditBtnTxt.setText("Save Changes");
                profileEditBtnTxtIcon.setImageResource(R.drawable.round_done_24);
                editBtn.setCardBackgroundColor(getResources().getColor(R.color.green));
                // Enters edit mode by enabling the field, relabeling the button and opening the
                // keyboard on it.
                showKeyboard(usernameEdtTxt, context);
            }
        });
        editPhotoBtn.setOnClickListener(v -> {
            v.setAlpha(0.2f);
            v.animate().alpha(1f).setDuration(100);
            // Lets the user pick any image through ACTION_GET_CONTENT; the result comes back to
            // the callback registered in onCreate.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            imagePickLauncher.launch(intent);
        });

        // The dialog is built and its views are looked up once per view creation;
        // ShowEditProfileDialog and the upload reuse them.
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.profile_edit_layout);
        dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bgcolor_border));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Because it is not cancelable, it closes only through Cancel, a successful delete, or the
        // delayed dismiss after an upload.
        dialog.setCancelable(false);
        saveBtn = dialog.findViewById(R.id.SaveBtn);
        cancelBtn = dialog.findViewById(R.id.CancelBtn);
        DeleteBtn = dialog.findViewById(R.id.DeleteBtn);
        profileImg = dialog.findViewById(R.id.profileImg);
        progressBar = dialog.findViewById(R.id.progressBar);
        cancelBtn.setOnClickListener(view -> dialog.dismiss());
        DeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the Storage object at UserProfilePics/<uid>. On success the three Glide
                // targets are cleared and the dialog closes; on failure the error is toasted and
                // the dialog stays open.
                FirebaseStorage.getInstance().getReference().child("UserProfilePics").child(auth.getUid()).delete().addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        dialog.dismiss();
                        Glide.with(context).clear(profileImg);
                        Glide.with(context).clear(profileImg1);
                        Glide.with(context).clear(profileImg2);
                        Toast.makeText(activity, "Profile Pic Removed", Toast.LENGTH_SHORT).show();
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Puts the dialog in a busy state with its label blanked, both buttons disabled and the
        // spinner visible. The upload starts only when an image has been picked.
        saveBtn.setOnClickListener(view -> {
            saveBtn.setText("");
            saveBtn.setEnabled(false);
            cancelBtn.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            if (imageUri != null)
                UploadImageToStorage();
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the root listener so its callbacks no longer touch this fragment's views after
        // they are destroyed.
        database.getReference().removeEventListener(rootListener);
    }


    /**
     * Uploads imageUri to the user's fixed Storage path, replacing any earlier picture there. On
     * success it reloads the picture into all three views and closes the dialog after 2000 ms. On
     * failure it restores the dialog so the user can retry or cancel.
     */
    private void UploadImageToStorage() {
        FirebaseStorage.getInstance().getReference().child("UserProfilePics").child(auth.getUid()).putFile(imageUri).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                progressBar.setVisibility(View.GONE);
                saveBtn.setText("Updated");
                Toast.makeText(context, "Updated Successfully", Toast.LENGTH_SHORT).show();
                GetProfilePicFromFirebase();
                // The Handler binds to the looper of the thread running this listener, and Task
                // success listeners run on the main thread by default.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                ShowEditProfileDialog(); // the buttons back, to try again or cancel
            }
        });
    }

    private void GetProfilePicFromFirebase() {
        // Fetches a download URL for the stored picture and loads it, circle-cropped, into the
        // dialog preview and both header images. No failure listener is attached, so when no
        // picture exists the views keep their current content.
        FirebaseStorage.getInstance().getReference().child("UserProfilePics").child(auth.getUid()).getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {

                if (uri != null) {
                    Glide.with(context).load(uri).apply(RequestOptions.circleCropTransform()).into(profileImg);
                    Glide.with(context).load(uri).apply(RequestOptions.circleCropTransform()).into(profileImg1);
                    Glide.with(context).load(uri).apply(RequestOptions.circleCropTransform()).into(profileImg2);
                }
            }
        });

    }

    /**
     * Returns the dialog to its idle state before showing it: spinner hidden, Save relabeled, and
     * both buttons enabled. It is used after a pick and after a failed upload.
     */
    private void ShowEditProfileDialog() {
        progressBar.setVisibility(View.GONE);
        saveBtn.setText("Save Changes");
        saveBtn.setEnabled(true);
        cancelBtn.setEnabled(true);
        dialog.show();
    }

    /**
     * Opens the link in whichever app handles an ACTION_VIEW of that URI; startActivity throws
     * ActivityNotFoundException when no app does.
     */
    private void JoinUs(String url) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void ContactUs() {
        // ACTION_SENDTO with a mailto URI restricts the handlers to email apps; the subject and
        // body start empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + contactUsMail));
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(intent);
    }

    private void FirebaseDo(){
        // Listens on the database root. Each child added, including one callback per existing root
        // child when the listener attaches, and each change under a root child triggers a fresh
        // single read of the user's record. A root with 3 children therefore causes 3 reads on
        // attach.
        rootListener = database.getReference().addChildEventListener(new ChildEventListener() {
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

    private void FirebaseWork(){
        // Reads Users/<uid> once and maps it to AppUsers; if no record exists the mapping yields
        // null and the views are left unchanged.
        database.getReference().child("Users").child(auth.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                AppUsers appUsers = snapshot.getValue(AppUsers.class);
                if (appUsers != null) {
                    // Fixes the fraction at exactly three digits, so "12.5" shows as "12.500".
                    // Grouping follows the default locale, giving "1,234.500" in English. A
                    // non-numeric withdrawMoney makes parseFloat throw here.
                    DecimalFormat decimalFormat = new DecimalFormat();
                    decimalFormat.setMaximumFractionDigits(3);
                    decimalFormat.setMinimumFractionDigits(3);
                    totalEarningTxt.setText(decimalFormat.format(Float.parseFloat(appUsers.getWithdrawMoney())));
                    firePointTxt.setText(formatNumber(appUsers.getFirePoint()));
                    usernameEdtTxt.setText(appUsers.getUserName());
                    emailEdtTxt.setText(appUsers.getEmail());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    /**
     * Shortens a numeric string for display. Values below 1000, negatives included, keep one
     * decimal: "999" gives "999.0". Larger values use exp = floor(log base 1000 of the number) to
     * pick a suffix from KMBTPE: 1500 gives exp 1 and "1.5 K", and 2500000 gives exp 2 and "2.5
     * M". A non-numeric string is returned unchanged, but only NumberFormatException is caught.
     * The decimal separator follows the default locale.
     */
    public static String formatNumber(String numberStr) {
        String formatted = numberStr;

        try {
            float number = Float.parseFloat(numberStr);

            if (number < 1000)
                formatted = String.format("%.1f", number);
            else {
                int exp = (int) (Math.log(number) / Math.log(1000));
                formatted = String.format("%.1f %c", number / Math.pow(1000, exp), "KMBTPE".charAt(exp - 1));
            }
        } catch (NumberFormatException e) {
        }

        return formatted;
    }

    /**
     * Icon on the edit button, swapped between the edit and done drawables as editing toggles.
     */
    ImageView profileEditBtnTxtIcon;

    /**
     * Focuses the field, then toggles the soft keyboard, which opens it when it is hidden.
     */
    public static void showKeyboard(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Clears focus and hides the keyboard using the field's own window token.
     */
    public static void hideSoftKeyboard(EditText editText, Context context) {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
