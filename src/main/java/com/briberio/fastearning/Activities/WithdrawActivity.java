/*
 * Shows the user's withdrawable balance and withdrawal history, and lets them choose a payout
 * method (UPI or PayPal), edit the matching payout ID, and place a withdrawal request against the
 * Firebase Realtime Database. onCreate wires the views and restores the saved method, then a child
 * listener on the user's node triggers FirebaseDo, which loads app settings once per call and
 * attaches three long-lived value listeners that fill the balance, earnings and transaction list.
 * Placing a withdrawal runs in three steps: the withdraw button checks the method, the ID and the
 * minimum, then WithdrawMoney opens an amount dialog validated by validateWithdrawAmount, and
 * finally a database transaction deducts the amount before CreateWithdrawalRequest writes the
 * request record. The method flag, the loaded balance and minimumWithdrawal are shared fields read
 * by several handlers, and the handlers do nothing useful until the user record has arrived.
 */
package com.briberio.fastearning.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.briberio.fastearning.Adapters.transactionAdapter;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.AppData;
import com.briberio.fastearning.models.AppUsers;
import com.briberio.fastearning.models.TransactionDetails;
import com.briberio.fastearning.models.UserOnlyEmail;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WithdrawActivity extends AppCompatActivity {

    /**
     * progressDialog holds the loading dialog shown while the balance transaction runs.
     * progressDialog2 holds whichever amount, done or not-complete dialog was created last,
     * because each of those methods assigns a new Dialog to it.
     */
    Dialog progressDialog, progressDialog2;

    ImageView backBtn,upiIdBtnIcon,paypalIdBtnIcon;
    TextView energyTxt,readFAQTxt,totalWithdrawMoneyTxt,moneyCalculator1,moneyCalculator2,moneyCalculator3,
            totalEarningTxt,minimumWithdrawWarningTxt,noTransactionsTxt;
    float firePoints, referMoneyPercent, adsEcpm,dollar;
    Button withdrawBtn;
    FirebaseDatabase database;
    FirebaseAuth auth;
    CheckBox upiIdCheckBox,paypalIdCheckBox;
    RecyclerView recyclerView;
    transactionAdapter myAdapter;
    EditText upiIdEdtTxt, paypalIdEdtTxt;
    LinearLayout upiIdBtn,paypalIdBtn;
    private static final int ICON_EDIT = R.drawable.round_edit_24;
    private static final int ICON_DONE = R.drawable.round_done_24;
    private static final int COLOR_APP_BG = R.color.app_bg;
    SharedPreferences sharedPreferences;
    /**
     * WithdrawMode is "U" for UPI, "P" for PayPal or "" when no method is chosen.
     * myCurrentWithdrawMoney stays null until the user's record loads, and both the withdraw
     * button and ExchangeWithdrawMoney treat that null as not ready. Balances are kept as the
     * decimal strings stored in the database.
     */
    String referCode,upiId,myWithdrawMoney,myCurrentWithdrawMoney,WithdrawMode = "";
    /**
     * minimumWithdrawal is 0 until FirebaseDo parses it from AppData, so any amount passes the
     * minimum check before then.
     */
    float minimumWithdrawal,upiMinimumWithdrawLimit,paypalMinimumWithdrawLimit;

    /**
     * The adapter receives this same list instance, so updates clear and refill it in place and
     * then call notifyDataSetChanged instead of replacing it.
     */
    ArrayList<TransactionDetails> list = new ArrayList<>();
    ArrayList<UserOnlyEmail> listUserEmail = new ArrayList<>();
    /**
     * The reference and the listener handles are kept in fields so that onDestroy can detach
     * exactly the registrations this activity made.
     */
    DatabaseReference userRef;
    ChildEventListener userChildListener;
    ValueEventListener withdrawalsListener, usersListener, userListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        withdrawBtn = findViewById(R.id.withdrawBtn);
        paypalIdBtn = findViewById(R.id.paypalIdBtn);
        paypalIdEdtTxt = findViewById(R.id.paypalIdEdtTxt);
        upiIdCheckBox = findViewById(R.id.upiIdCheckBox);
        paypalIdCheckBox = findViewById(R.id.paypalIdCheckBox);
        moneyCalculator3 = findViewById(R.id.moneyCalculator3);
        recyclerView = findViewById(R.id.walletTransactionsRecyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new transactionAdapter(list,this);
        recyclerView.setAdapter(myAdapter);

        sharedPreferences = getSharedPreferences("QolorPrivate",MODE_PRIVATE);
        // The saved method is restored before the checkbox listeners are attached below, so
        // setChecked here neither writes preferences again nor triggers ExchangeWithdrawMoney.
        WithdrawMode = sharedPreferences.getString("WithdrawMode","");
        if (WithdrawMode.equals("U")){
            upiIdCheckBox.setChecked(true);
        }
        else if (WithdrawMode.equals("P")){
            paypalIdCheckBox.setChecked(true);
        }
        else {
            upiIdCheckBox.setChecked(false);
            paypalIdCheckBox.setChecked(false);
        }

        // Both dialog fields are given an instance here so they are non-null before any dialog
        // method replaces them.
        progressDialog2 = new Dialog(WithdrawActivity.this);
        progressDialog = new Dialog(WithdrawActivity.this);
        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();
        noTransactionsTxt = findViewById(R.id.noTransactionsTxt);
        totalEarningTxt = findViewById(R.id.totalEarningTxt);
        totalWithdrawMoneyTxt = findViewById(R.id.totalWithdrawMoneyTxt);
        moneyCalculator1 = findViewById(R.id.moneyCalculator1);
        moneyCalculator2 = findViewById(R.id.moneyCalculator2);
        minimumWithdrawWarningTxt = findViewById(R.id.minimumWithdrawWarningTxt);


        // The two checkboxes act as a radio pair. Unchecking the other box fires its own listener
        // synchronously, and that listener writes "" to the field and to preferences, so this
        // listener must write "P" after the uncheck for "P" to be the value that remains.
        paypalIdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                upiIdCheckBox.setError(null);
                paypalIdCheckBox.setError(null);
                if (isChecked){
                    if (upiIdCheckBox.isChecked()){
                        upiIdCheckBox.setChecked(false);
                    }
                        WithdrawMode = "P";
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("WithdrawMode", "P");
                        editor.apply();
                }
                else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("WithdrawMode", "");
                    WithdrawMode = "";
                    editor.apply();
                }
                // The conversion line is recomputed for the new method. Before the balance loads
                // the call returns at once.
                ExchangeWithdrawMoney();
            }
        });

        upiIdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                upiIdCheckBox.setError(null);
                paypalIdCheckBox.setError(null);
                // This mirrors the PayPal listener: the PayPal box is unchecked first, so the
                // later write of "U" overrides the "" that its listener stores.
                if (isChecked){
                    if (paypalIdCheckBox.isChecked()){
                        paypalIdCheckBox.setChecked(false);
                    }
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("WithdrawMode", "U");
                    WithdrawMode = "U";
                    editor.apply();
                }
                else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("WithdrawMode", "");
                    WithdrawMode = "";
                    editor.apply();
                }
                ExchangeWithdrawMoney();
            }
        });


        upiIdEdtTxt = findViewById(R.id.upiIdEdtTxt);
        upiIdBtn = findViewById(R.id.upiIdBtn);
        upiIdBtnIcon = findViewById(R.id.upiIdBtnIcon);
        paypalIdBtnIcon = findViewById(R.id.paypalIdBtnIcon);
        backBtn = findViewById(R.id.backBtnImg);

        // The ID fields start read-only. The edit buttons below toggle them, and the enabled state
        // doubles as the "currently editing" flag.
        upiIdEdtTxt.setEnabled(false);
        paypalIdEdtTxt.setEnabled(false);

        backBtn.setOnClickListener(v -> {
            finish();
        });

        // The warning starts hidden and fully transparent so that the alpha animation can fade it
        // in. The original background is captured so it can be restored after the red flash.
        ConstraintLayout warningLayout = findViewById(R.id.warningLayout);
        warningLayout.setVisibility(View.GONE);
        warningLayout.setAlpha(0f);
        RelativeLayout mainLayout = findViewById(R.id.main);
        Drawable mainBackground = mainLayout.getBackground();

        withdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.setAlpha(0.2f);
                v.animate().alpha(1).setDuration(100);
                upiIdCheckBox.setError(null);
                paypalIdCheckBox.setError(null);
                upiIdEdtTxt.setError(null);
                paypalIdEdtTxt.setError(null);

                // The checks run in a fixed order: a method must be chosen, then that method's ID
                // must be filled in, then the balance must be loaded, and finally the balance must
                // reach the minimum.
                if (!WithdrawMode.isEmpty()) {

                    // For example, with PayPal chosen and "ab" typed, the field is unlocked and
                    // focused, its icon switches to the done icon and it shows the error, so the
                    // user can correct the ID in place.
                    if (WithdrawMode.equals("P") && (paypalIdEdtTxt.getText().toString().trim().isEmpty() || paypalIdEdtTxt.getText().toString().length() < 4)) {
                        paypalIdEdtTxt.setEnabled(true);
                        showKeyboard(paypalIdEdtTxt, WithdrawActivity.this);
                        paypalIdBtnIcon.setImageResource(ICON_DONE);
                        paypalIdEdtTxt.setError("Enter Paypal Id");
                        return;
                    }
                    if (WithdrawMode.equals("U") && (upiIdEdtTxt.getText().toString().trim().isEmpty() || upiIdEdtTxt.getText().toString().length() < 4)) {
                        upiIdEdtTxt.setEnabled(true);
                        showKeyboard(upiIdEdtTxt, WithdrawActivity.this);
                        upiIdBtnIcon.setImageResource(ICON_DONE);
                        upiIdEdtTxt.setError("Enter Upi Id");
                        return;
                    }

                    String withdrawAddress = "";
                    if (WithdrawMode.equals("P")){
                        withdrawAddress = paypalIdEdtTxt.getText().toString().trim();
                    }
                    if (WithdrawMode.equals("U")){
                        withdrawAddress = upiIdEdtTxt.getText().toString().trim();
                    }

                    // This returns before parsing because the balance string is null until the
                    // user listener has run.
                    if (myCurrentWithdrawMoney == null) return; // user data not loaded yet
                    // For example, with a minimum of 100 and a balance of "80.5", the screen turns
                    // red and the warning fades in. The Handler below restores the background and
                    // fades the warning out after 3400 ms, and then sets it to GONE.
                    if (Float.parseFloat(myCurrentWithdrawMoney) < (minimumWithdrawal)) {
                        mainLayout.setBackground(getDrawable(R.drawable.red_gradient));
                        warningLayout.setVisibility(View.VISIBLE);
                        warningLayout.animate().alpha(1).setDuration(500);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainLayout.setBackground(mainBackground);
                                warningLayout.animate().alpha(0).setDuration(500).withEndAction(() -> warningLayout.setVisibility(View.GONE));
                            }
                        }, 3400);
                    }
                    else {
                        // The address chosen above for the active method travels through the
                        // amount dialog and into the withdrawal record.
                        WithdrawMoney(withdrawAddress);
                    }
                }
                else {
                    // With no method selected, both boxes show the error because either one is a
                    // valid choice.
                    upiIdCheckBox.setError("Select Any One Method");
                    paypalIdCheckBox.setError("Select Any One Method");
                }

            }
        });


        upiIdEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                upiIdEdtTxt.setError(null);
                // Only a non-empty trimmed value of 1 to 4 characters is flagged. Clearing the
                // field removes the error because of the reset on the line above.
                if (!upiIdEdtTxt.getText().toString().trim().isEmpty() && upiIdEdtTxt.getText().toString().trim().length() <= 4) {
                    upiIdEdtTxt.setError("Enter Correct Upi Id");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        upiIdBtn.setOnClickListener(v -> {

            v.setAlpha(0.2f);
            v.animate().alpha(1).setDuration(100);

            // The first tap makes the field editable and shows the keyboard. The next tap locks
            // it, hides the keyboard and saves the trimmed value to Users/<uid>/upiId.
            if (upiIdEdtTxt.isEnabled()) {
                upiIdEdtTxt.setEnabled(false);
                hideSoftKeyboard(upiIdEdtTxt, WithdrawActivity.this);
                upiIdBtn.setBackgroundTintList(ColorStateList.valueOf(getColor(COLOR_APP_BG)));
                upiIdBtnIcon.setImageResource(ICON_EDIT);

                // The toast appears only from the success listener, so the user sees no
                // confirmation until the database acknowledges the write.
                database.getReference().child("Users")
                        .child(auth.getUid())
                        .child("upiId")
                        .setValue(upiIdEdtTxt.getText().toString().trim())
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {
                                ShowCustomToast("Updated Successfully");
                            }
                        });
            } else {
                upiIdEdtTxt.setEnabled(true);
                showKeyboard(upiIdEdtTxt, WithdrawActivity.this);
                upiIdBtn.setBackgroundTintList(ColorStateList.valueOf(getColor(COLOR_APP_BG)));
                upiIdBtnIcon.setImageResource(ICON_DONE);
            }
        });


        paypalIdBtn.setOnClickListener(v -> {

            v.setAlpha(0.2f);
            v.animate().alpha(1).setDuration(100);

            // This follows the same edit and save toggle as the UPI button, but it writes the
            // trimmed value to Users/<uid>/paypalId.
            if (paypalIdEdtTxt.isEnabled()) {
                paypalIdEdtTxt.setEnabled(false);
                hideSoftKeyboard(paypalIdEdtTxt, WithdrawActivity.this);
                paypalIdBtn.setBackgroundTintList(ColorStateList.valueOf(getColor(COLOR_APP_BG)));
                paypalIdBtnIcon.setImageResource(ICON_EDIT);

                database.getReference().child("Users")
                        .child(auth.getUid())
                        .child("paypalId")
                        .setValue(paypalIdEdtTxt.getText().toString().trim())
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {
                                ShowCustomToast("Updated Successfully");
                            }
                        });
            } else {
                paypalIdEdtTxt.setEnabled(true);
                showKeyboard(paypalIdEdtTxt, WithdrawActivity.this);
                paypalIdBtn.setBackgroundTintList(ColorStateList.valueOf(getColor(COLOR_APP_BG)));
                paypalIdBtnIcon.setImageResource(ICON_DONE);
            }
        });


        paypalIdEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                paypalIdEdtTxt.setError(null);
                // This uses the same 1 to 4 character rule as the UPI watcher.
                if (!paypalIdEdtTxt.getText().toString().trim().isEmpty() && paypalIdEdtTxt.getText().toString().trim().length() <= 4) {
                    paypalIdEdtTxt.setError("Enter Correct Paypal Id");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // onChildAdded fires once for every existing child of the user node when the listener
        // attaches, and again for each later change, so FirebaseDo runs many times. Its null
        // checks keep a single registration of each long-lived listener.
        userRef = database.getReference().child("Users").child(auth.getUid());
        userChildListener = userRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                FirebaseDo();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                FirebaseDo();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The child listener is always registered in onCreate, so it is always removed here.
        userRef.removeEventListener(userChildListener);
        // userListener is the last listener that FirebaseDo assigns, so when it is non-null the
        // withdrawals and users listeners were assigned before it.
        if (userListener != null) {
            database.getReference().child("Withdrawals").removeEventListener(withdrawalsListener);
            database.getReference().child("Users").removeEventListener(usersListener);
            userRef.removeEventListener(userListener);
        }
    }

    /**
     * Each call inflates a fresh copy of the custom toast layout and shows it for the short
     * duration.
     */
    private void ShowCustomToast(String msg){
        View customToastLayout = getLayoutInflater().inflate(R.layout.custom_toast, null);
        TextView textView = customToastLayout.findViewById(R.id.toast_message);
        textView.setText(msg);
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(customToastLayout);
        toast.show();
    }

    /**
     * This builds and shows the non-cancelable amount dialog for the given payout address. Its
     * final button runs the balance deduction as a database transaction and records the request
     * only when that transaction commits.
     */
    private void WithdrawMoney(String withdrawAddress) {

        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);

        progressDialog2 = new Dialog(WithdrawActivity.this);
        progressDialog2.setContentView(R.layout.withdraw);
        progressDialog2.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));

        TextInputEditText withdrawAmountEdtTxt = progressDialog2.findViewById(R.id.edt_withdrawAmount);
        TextView currencyExchangeTxt = progressDialog2.findViewById(R.id.currencyExchangeTxt);
        Button withdrawFinalBtn = progressDialog2.findViewById(R.id.withdrawFinalBtn);
        ImageView close = progressDialog2.findViewById(R.id.closeBtn);

        close.setOnClickListener(view -> {
            progressDialog2.dismiss();
        });

        // The amount is prefilled with the current minimum and validated at once, so the button's
        // enabled state and the "You Will Receive" text are correct before the user types
        // anything.
        withdrawAmountEdtTxt.setText(String.valueOf(minimumWithdrawal));
        validateWithdrawAmount(withdrawAmountEdtTxt,withdrawFinalBtn,currencyExchangeTxt);

        withdrawAmountEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateWithdrawAmount(withdrawAmountEdtTxt,withdrawFinalBtn,currencyExchangeTxt);
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        withdrawFinalBtn.setOnClickListener(v -> {

            // The amount dialog closes and the loading dialog opens before the transaction starts.
            // ProgressDialog assigns the new dialog to progressDialog, and onComplete dismisses
            // that dialog.
            progressDialog2.dismiss();
            ProgressDialog("Loading Request...");
            withdrawFinalBtn.setEnabled(false);

            v.setAlpha(0.2f);
            v.animate().alpha(1).setDuration(100);

            // The ID is created once before the transaction so that the same value keys the
            // Withdrawals node after the commit.
            String transactionId = CreateTransactionID(auth.getUid());
            String userUID = auth.getUid();
            String withdrawAmountStr = withdrawAmountEdtTxt.getText() != null ? withdrawAmountEdtTxt.getText().toString().trim() : null;

            if (withdrawAmountStr != null && !withdrawAmountStr.isEmpty()) {

                float withdrawAmount = Float.parseFloat(withdrawAmountStr);

                // withdrawMoney is stored as a string, so the transaction parses it, subtracts the
                // amount and writes the result back as a string. For example, "250.0" minus 100
                // becomes "150.0". The database may rerun doTransaction when another client
                // changes the value at the same time.
                database.getReference().child("Users")
                        .child(userUID)
                        .child("withdrawMoney")
                        .runTransaction(new Transaction.Handler() {
                            @NonNull
                            @Override
                            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                String currentMoney = currentData.getValue(String.class);
                                // The transaction aborts when the value is missing or smaller than
                                // the amount. An abort leaves the stored balance unchanged.
                                if (currentMoney == null || Float.parseFloat(currentMoney) < withdrawAmount) {
                                    return Transaction.abort();
                                }
                                currentData.setValue(String.valueOf(Float.valueOf(currentMoney) - withdrawAmount));
                                return Transaction.success(currentData);
                            }

                            @Override
                            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                                progressDialog.dismiss();
                                if (committed) {
                                    // The request record and the success dialog appear only after
                                    // a committed deduction, so no request exists unless the
                                    // balance was reduced.
                                    CreateWithdrawalRequest(withdrawAmount, userUID, withdrawAddress, transactionId);
                                    ShowWithdrawDoneDialog(withdrawAmount);
                                } else {
                                    // An aborted transaction reports a null error, which is why
                                    // that case falls back to the "Insufficient Balance" message.
                                    ShowCustomToast(error != null ? error.getMessage() : "Insufficient Balance");
                                }
                            }
                        });
            }
        });


        progressDialog2.setCancelable(false);
        progressDialog2.show();
    }

    /**
     * The amount passes only when it parses as a float, is at least minimumWithdrawal and does not
     * exceed the loaded balance. The button is enabled only in that case. For example, with a
     * minimum of 100 and a balance of "250", "80" and "300" turn the text red and disable the
     * button, while "120" turns it green.
     */
    private void validateWithdrawAmount(EditText withdrawAmountEdtTxt, Button withdrawFinalBtn,TextView currencyExchangeTxt) {

        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        String amountStr = withdrawAmountEdtTxt.getText() != null ? withdrawAmountEdtTxt.getText().toString().trim() : null;
        // Empty text, null text and unparseable text all disable the button, and the unparseable
        // case returns before the "You Will Receive" line is updated.
        if (amountStr != null && !amountStr.isEmpty()) {
            float amount;
            try {
                amount = Float.parseFloat(amountStr);
            } catch (NumberFormatException e) {
                ChangeEdtTxtColor(withdrawAmountEdtTxt, false , withdrawFinalBtn);
                return;
            }
            if (amount < (minimumWithdrawal)) {
                ChangeEdtTxtColor(withdrawAmountEdtTxt, false , withdrawFinalBtn);
                withdrawAmountEdtTxt.setError("Minimum Withdrawal is \u20B9100");
            } else if (amount > Float.parseFloat(myWithdrawMoney)) {
                ChangeEdtTxtColor(withdrawAmountEdtTxt, false , withdrawFinalBtn);
                withdrawAmountEdtTxt.setError("Insufficient Balance");
            } else {
                ChangeEdtTxtColor(withdrawAmountEdtTxt, true , withdrawFinalBtn);
            }
            // The payout preview is computed from the typed amount even when that amount is
            // invalid. For example, 120 shows ₹120.00 in UPI mode and $1.41 in PayPal mode,
            // because 120 divided by 85 is about 1.4118 and two decimals are kept.
            if (WithdrawMode.equals("U")){
                currencyExchangeTxt.setText("You Will Receive "+"\u20B9"+df.format(Float.valueOf(amountStr)));
            }
            else if (WithdrawMode.equals("P")){
                // INR to USD at 1/85
                currencyExchangeTxt.setText("You Will Receive "+"\u0024"+df.format(Float.valueOf(amountStr)*(1/85.0)));
            }
        } else {
            ChangeEdtTxtColor(withdrawAmountEdtTxt, false , withdrawFinalBtn);
        }
    }

    /**
     * Each call creates a new non-cancelable loading dialog with the given message, so only code
     * can dismiss it.
     */
    public void ProgressDialog(String msg){
        progressDialog = new Dialog(WithdrawActivity.this);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bgcolor_border));
        progressDialog.setCancelable(false);
        TextView loadingTxt = progressDialog.findViewById(R.id.loadingTxt);
        loadingTxt.setText(msg);
        progressDialog.show();
    }

    /**
     * This opens a cancelable dialog using the withdrawal-not-complete layout.
     */
    private void ShowNotWithdrawDateDialog() {

        progressDialog2 = new Dialog(WithdrawActivity.this);
        progressDialog2.setContentView(R.layout.withdraw_not_complete);
        progressDialog2.getWindow().setBackgroundDrawable(getDrawable(R.drawable.gradient_border));

        progressDialog2.setCancelable(true);
        progressDialog2.show();

        ImageView iconWarning = progressDialog2.findViewById(R.id.icon_warning);

    }

    /**
     * The okay button is hidden, so the dialog closes only through cancel, which
     * setCancelable(true) allows. The amount is shown with Java's default float formatting, so 120
     * appears as 120.0.
     */
    private void ShowWithdrawDoneDialog(float withdrawAmount) {

        progressDialog2 = new Dialog(WithdrawActivity.this);
        progressDialog2.setContentView(R.layout.withdraw_complete);
        progressDialog2.getWindow().setBackgroundDrawable(getDrawable(R.drawable.gradient_border));
        TextView amountTxt = progressDialog2.findViewById(R.id.amountTxt);

        progressDialog2.setCancelable(true);
        Button btnOkay = progressDialog2.findViewById(R.id.okayBtn);
        btnOkay.setVisibility(View.GONE);

        TextView appliedTxt = progressDialog2.findViewById(R.id.appliedTxt);
        appliedTxt.setText("Withdraw Request of \u20B9"+withdrawAmount+" is Successfully Placed");
        amountTxt.setText("Once Your Withdrawal Request is Done, Payments are Processed within 2 Days");
        progressDialog2.show();

        ImageView iconDone = progressDialog2.findViewById(R.id.icon_done);
    }

    /**
     * This colours the text green or red and enables or disables the confirm button to match.
     */
    private void ChangeEdtTxtColor(EditText edt, boolean isValid, Button proceedButton){
        if (isValid){
            edt.setTextColor(Color.GREEN);
            proceedButton.setEnabled(true);
        }
        else {
            edt.setTextColor(Color.RED);
            proceedButton.setEnabled(false);
        }
    }

    /**
     * The ID takes 12 digits of day, month, year, hour and minute from the default-locale date,
     * appends the user's uid, and then shuffles all the characters. Its length is therefore 12
     * plus the uid length, so a 28-character uid gives a 40-character ID.
     */
    private String CreateTransactionID(String userUID){
        String transactionID;
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmm", Locale.getDefault());
        Date currentDate = new Date();
        String date = sdf.format(currentDate);
        transactionID = date + userUID;
        transactionID = shuffleString(transactionID);
        return transactionID;
    }

    /**
     * The result holds exactly the same characters in a random order chosen by
     * Collections.shuffle. An empty input returns an empty string.
     */
    public static String shuffleString(String originalString) {
        List<Character> characters = new ArrayList<>();

        for (char c : originalString.toCharArray()) {
            characters.add(c);
        }
        Collections.shuffle(characters);
        StringBuilder shuffledString = new StringBuilder(characters.size());
        for (char character : characters) {
            shuffledString.append(character);
        }
        return shuffledString.toString();
    }

    /**
     * The withdrawal record is stored under Withdrawals/<transactionId> with the status
     * "Progress", a "HH:mm | dd/MM/yyyy" timestamp, the amount as a string, the current method and
     * the payout address passed in as upiId. Both writes are issued without completion listeners,
     * and the second one replaces the whole node with the details object.
     */
    private void CreateWithdrawalRequest(float withdrawAmount,String userUID,String upiId ,String transactionId) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm | dd/MM/yyyy", Locale.getDefault());
        Date currentDate = new Date();
        String tempDate = sdf.format(currentDate);
        TransactionDetails details = new TransactionDetails(upiId, userUID, String.valueOf(withdrawAmount), "Progress",transactionId,tempDate,WithdrawMode);
        database.getReference().child("Withdrawals").child(transactionId).child("withdrawMethod").setValue(WithdrawMode);
        database.getReference().child("Withdrawals").child(transactionId).setValue(details);
    }

    /**
     * This runs on every child event from the user node. It rereads AppData each time, but it
     * attaches each long-lived listener only when that listener's field is still null.
     */
    private void FirebaseDo() {

        database.getReference().child("AppData").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                AppData appData = snapshot.getValue(AppData.class);
                if (appData != null) {
                    // The settings are parsed in order, and the first failure skips the rest. For
                    // example, a non-numeric dollar value leaves minimumWithdrawal and
                    // referMoneyPercent at their previous values.
                    try {
                        adsEcpm = Float.parseFloat(appData.getAdsEcpm());
                        dollar = Float.parseFloat(appData.getDollar());
                        minimumWithdrawal = Float.parseFloat(appData.getMinimumWithdrawal());
                        minimumWithdrawWarningTxt.setText("Minimum Withdraw is \u20B9" + minimumWithdrawal);
                        referMoneyPercent = Float.parseFloat(appData.getReferMoneyPercent());
                    } catch (Exception ignore) {
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // The listener reads the entire Withdrawals node and keeps only the records whose uid
        // equals the signed-in user's uid. The whole list is rebuilt on every change.
        if (withdrawalsListener == null) withdrawalsListener = database.getReference().child("Withdrawals").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                list.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    TransactionDetails transaction = dataSnapshot.getValue(TransactionDetails.class);
                    if (transaction != null) {
                        String transactionUid = transaction.getUid();
                        String currentUid = auth.getUid();
                        Log.d("Alex Debug", "Transaction UID: " + transactionUid + ", Current UID: " + currentUid);
                        if (transactionUid != null && currentUid != null && transactionUid.equals(currentUid)) {
                            list.add(transaction);
                        }
                    }
                }
                // The "no transactions" label is shown exactly when the filtered list is empty.
                if (list.isEmpty()){
                    noTransactionsTxt.setVisibility(View.VISIBLE);
                }
                else {
                    noTransactionsTxt.setVisibility(View.GONE);
                }
                myAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        // listUserEmail is rebuilt on each change of the Users node.
        if (usersListener == null) usersListener = database.getReference().child("Users").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                listUserEmail.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    try {
                        UserOnlyEmail users = dataSnapshot.getValue(UserOnlyEmail.class);
                        // Only users whose device ID, uid, email and refer code are all present
                        // are kept. An entry that fails to map, or maps to null, throws and is
                        // skipped by the catch.
                        if (users.getDeviceId() != null && users.getUid() != null && users.getEmail() != null && users.getMyReferCode() != null) {
                            listUserEmail.add(users);
                        }
                    } catch (Exception ignore) {
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // The listener on the signed-in user's node fills the ID fields and the balance, shows the
        // totals and refreshes the conversion line.
        if (userListener == null) userListener = database.getReference().child("Users")
                .child(auth.getUid())
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        AppUsers appUsers = snapshot.getValue(AppUsers.class);

                        if (appUsers != null) {
                            // paypalId is read straight from the snapshot instead of from the
                            // mapped AppUsers object, and it overwrites the field only when the
                            // value exists.
                            if (snapshot.child("paypalId").getValue(String.class) != null){
                                paypalIdEdtTxt.setText(snapshot.child("paypalId").getValue(String.class));
                            }
                            // A parse failure in this block stops every later step. For example, a
                            // non-numeric taskCompleted leaves firePoints and the conversion line
                            // stale, but the UPI ID, refer code and balance fields have already
                            // been set.
                            try {
                                upiIdEdtTxt.setText(appUsers.getUpiId());
                                referCode = appUsers.getReferCode();
                                myWithdrawMoney = appUsers.getWithdrawMoney();
                                // Both balance fields receive the same string.
                                // validateWithdrawAmount compares against myWithdrawMoney, while
                                // the withdraw button and ExchangeWithdrawMoney read
                                // myCurrentWithdrawMoney.
                                myCurrentWithdrawMoney = appUsers.getWithdrawMoney();

                                DecimalFormat df = new DecimalFormat();
                                df.setMaximumFractionDigits(3);
                                df.setMinimumFractionDigits(2);

                                // The format keeps 2 to 3 decimals, so "150" shows as 150.00 and
                                // "12.3456" shows as 12.346.
                                totalWithdrawMoneyTxt.setText(df.format(Float.valueOf(appUsers.getWithdrawMoney())));

                                // Total earnings is the sum of three stored string fields. For
                                // example, 12.5 plus 3 plus 0.25 displays as 15.75.
                                float totalEarning = (Float.parseFloat(appUsers.getTaskCompleted())+Float.parseFloat(appUsers.getFE_totalAds())+Float.parseFloat(appUsers.getYoutubeTaskEarning()));
                                totalEarningTxt.setText(""+df.format(totalEarning));

                                firePoints = Float.parseFloat(appUsers.getFirePoint());
                                // The conversion line is refreshed here because this is the point
                                // where a new balance becomes available.
                                ExchangeWithdrawMoney();

                            }catch (Exception ignore){
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * This shows the balance, the rate and the converted total across three text views. For
     * example, a balance of 170 in PayPal mode shows "170.00", " x 1/85 = " and "2.00 USD", and in
     * UPI mode it shows "170.00 x 1 = 170.00 INR".
     */
    private void ExchangeWithdrawMoney() {
        if (myCurrentWithdrawMoney == null) return; // filled once the user data loads
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        if (WithdrawMode.equals("U")) {
            moneyCalculator1.setText(df.format(Float.valueOf(myCurrentWithdrawMoney)));
            moneyCalculator2.setText(" x 1 = ");
            moneyCalculator3.setText(df.format(Float.valueOf(myCurrentWithdrawMoney)* 1.0f)+" INR");
        }
        else if (WithdrawMode.equals("P")){
            moneyCalculator1.setText(df.format(Float.valueOf(myCurrentWithdrawMoney)));
            moneyCalculator2.setText(" x 1/85 = ");
            moneyCalculator3.setText(df.format(Float.valueOf(myCurrentWithdrawMoney)* (1/85.0))+" USD");
        }
        else {
            moneyCalculator1.setText(df.format(Float.valueOf(myCurrentWithdrawMoney)));
            moneyCalculator2.setText(" x 1 = ");
            moneyCalculator3.setText(df.format(Float.valueOf(myCurrentWithdrawMoney)* 1.0f)+" INR");
        }
    }

    /**
     * The field takes focus first so that the keyboard toggled on the next lines types into it.
     */
    public static void showKeyboard(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Focus is cleared first, and the keyboard is then hidden using the field's window token.
     */
    public static void hideSoftKeyboard(EditText editText, Context context) {
        editText.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
