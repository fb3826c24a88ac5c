/*
 * Handles account entry on one screen in two modes, sign-up and login, plus Google sign-in. The
 * mode starts from the "activity" extra and is toggled by a text button; ShowMode relabels the
 * screen and shows the username and refer-code fields only for sign-up. Email sign-up creates the
 * Firebase Auth account, writes the user record through SaveUser and opens
 * EmailVerificationActivity. Email login opens the dashboard only for a verified address and signs
 * unverified users out again. Google sign-in goes through an activity-result launcher, signs in to
 * Firebase with the Google ID token, and writes a record only when none exists under the uid
 * before opening the dashboard.
 */
package com.briberio.fastearning.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.AppUsers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LoginSignUp extends AppCompatActivity {

    TextView modeTxt, anotherModeBtn, errorTxt, helpTxt;
    Button currentModeBtn, googleSignInBtn;
    EditText usernameEdtTxt, emailEdtTxt, passwordEdtTxt, referCodeEdtTxt;
    CheckBox passCheckbox;
    ImageView helpImg;
    ProgressBar googleBtnProgressBar;
    FirebaseAuth auth;
    FirebaseDatabase database;
    GoogleSignInClient googleSignInClient;
    ActivityResultLauncher<Intent> googleSignInLauncher;
    /**
     * Chooses which action currentModeBtn runs and what ShowMode displays.
     */
    boolean isLoginMode = false;
    String contactUsMail = "help@contact.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sign_up);

        modeTxt = findViewById(R.id.modeTxt);
        anotherModeBtn = findViewById(R.id.anotherModeBtn);
        currentModeBtn = findViewById(R.id.currentModeBtn);
        errorTxt = findViewById(R.id.errorTxt);
        usernameEdtTxt = findViewById(R.id.usernameEdtTxt);
        emailEdtTxt = findViewById(R.id.emailEdtTxt);
        passwordEdtTxt = findViewById(R.id.passwordEdtTxt);
        referCodeEdtTxt = findViewById(R.id.referCodeEdtTxt);
        passCheckbox = findViewById(R.id.pass_checkbox);
        googleSignInBtn = findViewById(R.id.googleSignInBtn);
        googleBtnProgressBar = findViewById(R.id.googleBtnProgressBar);
        helpTxt = findViewById(R.id.helpTxt);
        helpImg = findViewById(R.id.helpImg);

        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();

        // Any value other than "login", including a missing extra, starts in sign-up mode; calling
        // equals on the literal keeps a null extra from throwing.
        isLoginMode = "login".equals(getIntent().getStringExtra("activity"));
        ShowMode();
        googleBtnProgressBar.setVisibility(View.GONE);
        // The password starts masked, and passCheckbox switches it between shown and masked.
        passwordEdtTxt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        anotherModeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isLoginMode = !isLoginMode;
                // Clears a message left over from the other mode.
                errorTxt.setText("");
                ShowMode();
            }
        });

        currentModeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setAlpha(0.2f);
                view.animate().alpha(1.0f).setDuration(100);
                // Each press clears the previous error before validating again, so only the newest
                // message is shown.
                errorTxt.setText("");
                if (isLoginMode) {
                    Login();
                } else {
                    SignUp();
                }
            }
        });

        passCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEdtTxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordEdtTxt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        helpTxt.setOnClickListener(view -> ContactUs());
        helpImg.setOnClickListener(view -> ContactUs());

        // Requesting the ID token with the web client id is what lets FirebaseGoogleAuth turn the
        // Google account into a Firebase credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        // Registered during onCreate because an activity-result launcher has to be registered
        // before the activity is started.
        googleSignInLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // getResult throws ApiException when sign-in produced no account. In that
                        // case FirebaseGoogleAuth is never reached, so the spinner shown by the
                        // button press is hidden here instead.
                        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                        try {
                            FirebaseGoogleAuth(task.getResult(ApiException.class));
                        } catch (ApiException e) {
                            googleBtnProgressBar.setVisibility(View.GONE);
                            errorTxt.setText("Google Sign In Failed, Try Again");
                        }
                    }
                }
        );

        googleSignInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorTxt.setText("");
                // The spinner stays visible until FirebaseGoogleAuth finishes or one of the
                // failure paths hides it.
                googleBtnProgressBar.setVisibility(View.VISIBLE);
                googleSignInLauncher.launch(googleSignInClient.getSignInIntent());
            }
        });
    }

    /**
     * Only the labels and the two sign-up-only fields change; the email and password fields keep
     * whatever was typed when the mode is switched.
     */
    private void ShowMode() {
        if (isLoginMode) {
            modeTxt.setText("Login");
            currentModeBtn.setText("Login");
            anotherModeBtn.setText("New here? Sign Up");
            usernameEdtTxt.setVisibility(View.GONE);
            referCodeEdtTxt.setVisibility(View.GONE);
        } else {
            modeTxt.setText("Sign Up");
            currentModeBtn.setText("Sign Up");
            anotherModeBtn.setText("Already have an account? Login");
            usernameEdtTxt.setVisibility(View.VISIBLE);
            referCodeEdtTxt.setVisibility(View.VISIBLE);
        }
    }

    private void SignUp() {
        String userName = usernameEdtTxt.getText().toString().trim();
        String email = emailEdtTxt.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces are part of it; the refer
        // code may be left empty.
        String password = passwordEdtTxt.getText().toString();
        String referCode = referCodeEdtTxt.getText().toString().trim();

        // Checks run in the order username, email, password and stop at the first empty one, so
        // only that field's message shows. For example, a blank email with the others filled gives
        // "Enter Email", and no account is created.
        if (!IsFilled(userName, "Enter Username") || !IsFilled(email, "Enter Email") || !IsFilled(password, "Enter Password")) {
            return;
        }

        // Disabled while the account and record are written so a second press cannot start another
        // sign-up; each failure path turns it back on.
        currentModeBtn.setEnabled(false);
        auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // The auth account already exists once this branch runs, but the screen moves
                    // on only after the record write succeeds.
                    SaveUser(userName, email, referCode).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            // New email accounts go to verification, not the dashboard; Login
                            // later refuses them until the address is verified.
                            startActivity(new Intent(LoginSignUp.this, EmailVerificationActivity.class));
                            finish();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            currentModeBtn.setEnabled(true);
                            errorTxt.setText(e.getMessage());
                        }
                    });
                } else {
                    currentModeBtn.setEnabled(true);
                    errorTxt.setText(task.getException().getMessage());
                }
            }
        });
    }

    private void Login() {
        String email = emailEdtTxt.getText().toString().trim();
        String password = passwordEdtTxt.getText().toString();

        if (!IsFilled(email, "Enter Email") || !IsFilled(password, "Enter Password")) {
            return;
        }

        // Unlike SignUp, this leaves the button enabled during the call.
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (!task.isSuccessful()) {
                    errorTxt.setText(task.getException().getMessage());
                } else if (auth.getCurrentUser().isEmailVerified()) {
                    startActivity(new Intent(LoginSignUp.this, DashboardActivity.class));
                    finish();
                } else {
                    // Signing out means an unverified account does not stay signed in after a
                    // refused login.
                    auth.signOut();
                    errorTxt.setText("Verify your Email first, open the link sent to " + email);
                }
            }
        });
    }

    /**
     * Empty here means zero length after the caller's trim; an empty value writes the message and
     * returns false so the caller can stop.
     */
    private boolean IsFilled(String value, String message) {
        if (value.isEmpty()) {
            errorTxt.setText(message);
            return false;
        }
        return true;
    }

    private void FirebaseGoogleAuth(GoogleSignInAccount account) {
        // The second argument, the access token, is passed as null; the ID token alone builds the
        // credential.
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null)).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (!task.isSuccessful()) {
                    googleBtnProgressBar.setVisibility(View.GONE);
                    errorTxt.setText(task.getException().getMessage());
                    return;
                }
                // A single read decides whether this uid already has a record, so returning Google
                // users keep their stored balances and only first-time users get a fresh one.
                database.getReference().child("Users").child(auth.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.getValue(AppUsers.class) != null) {
                            OpenDashboard();
                        } else {
                            // First-time Google users get a record built from the account's
                            // display name and email with an empty refer code, and they go to the
                            // dashboard without the email verification step.
                            SaveUser(account.getDisplayName(), account.getEmail(), "").addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {
                                    OpenDashboard();
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    googleBtnProgressBar.setVisibility(View.GONE);
                                    errorTxt.setText(e.getMessage());
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        googleBtnProgressBar.setVisibility(View.GONE);
                        errorTxt.setText(error.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Hides the Google spinner before leaving, then closes this screen so the back button does not
     * return to it.
     */
    private void OpenDashboard() {
        googleBtnProgressBar.setVisibility(View.GONE);
        startActivity(new Intent(LoginSignUp.this, DashboardActivity.class));
        finish();
    }

    // The record that the rest of the app reads for a new account
    private Task<Void> SaveUser(String userName, String email, String referCode) {
        // Runs only after a Firebase sign-in or account creation, because the record is keyed by
        // the current uid. The device id is the platform's ANDROID_ID, and the date uses the
        // default locale and time zone.
        String uid = auth.getUid();
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        // The constructor is positional, so the order of these values decides which field each one
        // fills; AccountTest checks the keys written for a new account.
        AppUsers user = new AppUsers("0", "0", userName, email, null, "false", today, uid, "0", "0", null, null, "0",
                deviceId, referCode, "", "0", "", "0", "0", "0", "0", "0");
        // Returns the write's task so callers can attach their own success and failure handling;
        // setValue replaces whatever was stored under the uid.
        return database.getReference().child("Users").child(uid).setValue(user);
    }

    private void ContactUs() {
        // ACTION_SENDTO with a mailto URI hands the contact address to an e-mail app.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + contactUsMail));
        startActivity(intent);
    }
}
