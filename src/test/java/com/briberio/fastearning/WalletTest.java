/*
 * Checks the wallet screen, WithdrawActivity: the balance and earning totals it shows, the user's
 * own withdrawal history, the UPI or paypal method choice with its conversion, saving edited ids,
 * and placing a withdrawal that debits the balance. Most tests start from walletUser, which sets a
 * minimum withdrawal of 50 and a balance passed in, then open the screen through wallet. A
 * withdrawal runs in order: tick a method, tap Withdraw, then confirm the amount in the dialog
 * that amountDialog returns. The tests also cover refusals for a low balance, a missing method or
 * id, and a balance spent while the request was being sent, plus listener cleanup on close.
 */
package com.briberio.fastearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briberio.fastearning.Activities.WithdrawActivity;
import com.briberio.fastearning.models.TransactionDetails;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The wallet and a withdrawal. */
public class WalletTest extends AppTest {

    @Test
    public void walletShowsBalanceEarningsOwnHistoryAndTheChosenMethodsRate() {
        // T2 belongs to another uid, so only T1 may appear in this user's history.
        String uid = walletUser("120");
        put("Withdrawals/T1", new TransactionDetails("asha@upi", uid, "50.0", "Paid", "T1", "10:00 | 01/12/2026", "U"));
        put("Withdrawals/T2", new TransactionDetails("other@upi", "other-uid", "80.0", "Progress", "T2", "11:00 | 01/12/2026", "U"));
        WithdrawActivity wallet = wallet();

        // The total earning 45.00 equals the seeded taskCompleted 30 + youtubeTaskEarning 10 +
        // fe_totalAds 5.
        assertEquals("120.00", text(wallet, R.id.totalWithdrawMoneyTxt));
        assertEquals("45.00", text(wallet, R.id.totalEarningTxt));
        RecyclerView history = wallet.findViewById(R.id.walletTransactionsRecyclerView);
        assertEquals(1, history.getAdapter().getItemCount());
        View paid = item(history, 0);
        assertEquals("ID : T1", ((TextView) paid.findViewById(R.id.transactionIdTxt)).getText().toString());
        assertEquals("Paid", ((TextView) paid.findViewById(R.id.transactionProgressTxt)).getText().toString());
        assertEquals(View.GONE, wallet.findViewById(R.id.noTransactionsTxt).getVisibility());

        // The paypal method converts at 1/85: 120 / 85 = 1.4117, shown as 1.41 USD.
        click(wallet.findViewById(R.id.paypalIdCheckBox));
        assertEquals(" x 1/85 = ", text(wallet, R.id.moneyCalculator2));
        assertEquals("1.41 USD", text(wallet, R.id.moneyCalculator3));
        // The method boxes exclude each other; ticking UPI clears paypal and shows the balance
        // unconverted in INR.
        click(wallet.findViewById(R.id.upiIdCheckBox));
        assertFalse(((android.widget.CheckBox) wallet.findViewById(R.id.paypalIdCheckBox)).isChecked());
        assertEquals("120.00 INR", text(wallet, R.id.moneyCalculator3));
    }

    @Test
    public void editedUpiAndPaypalIdsAreSaved() {
        String uid = walletUser("120");
        WithdrawActivity wallet = wallet();
        EditText upi = wallet.findViewById(R.id.upiIdEdtTxt);
        // The first tap unlocks the field for editing, and the second tap saves its text to the
        // user's record.
        click(wallet.findViewById(R.id.upiIdBtn));
        assertTrue(upi.isEnabled());
        upi.setText("asha.new@upi");
        click(wallet.findViewById(R.id.upiIdBtn));
        assertEquals("asha.new@upi", value("Users/" + uid + "/upiId"));

        click(wallet.findViewById(R.id.paypalIdBtn));
        ((EditText) wallet.findViewById(R.id.paypalIdEdtTxt)).setText("asha@paypal.example");
        click(wallet.findViewById(R.id.paypalIdBtn));
        assertEquals("asha@paypal.example", value("Users/" + uid + "/paypalId"));
    }

    @Test
    public void withdrawalWritesTheRequestAndDebitsTheBalance() {
        String uid = walletUser("120");
        WithdrawActivity wallet = wallet();
        Dialog amount = amountDialog(wallet);
        // The amount field starts at the 50.0 minimum withdrawal.
        assertEquals("50.0", ((TextView) amount.findViewById(R.id.edt_withdrawAmount)).getText().toString());
        ((EditText) amount.findViewById(R.id.edt_withdrawAmount)).setText("70");
        click(amount.findViewById(R.id.withdrawFinalBtn));

        // Confirming 70 from 120 leaves 50.0 and writes one request whose id equals its own
        // database key.
        assertEquals("50.0", value("Users/" + uid + "/withdrawMoney"));
        DataSnapshot request = read("Withdrawals").getChildren().iterator().next();
        assertEquals("asha@upi", request.child("upiId").getValue(String.class));
        assertEquals(uid, request.child("uid").getValue(String.class));
        assertEquals("70.0", request.child("amount").getValue(String.class));
        assertEquals("Progress", request.child("progress").getValue(String.class));
        assertEquals("U", request.child("withdrawMethod").getValue(String.class));
        assertEquals(request.getKey(), request.child("id").getValue(String.class));
        Dialog done = latestDialog();
        assertEquals("Withdraw Request of \u20b970.0 is Successfully Placed", ((TextView) done.findViewById(R.id.appliedTxt)).getText().toString());
    }

    @Test
    public void withdrawalIsRefusedWhenTheBalanceWasSpentMeanwhile() {
        String uid = walletUser("120");
        WithdrawActivity wallet = wallet();
        Dialog amount = amountDialog(wallet);
        ((EditText) amount.findViewById(R.id.edt_withdrawAmount)).setText("70");
        // another device's withdrawal lands while this one is being sent
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/withdrawMoney").setValue("30");
        click(amount.findViewById(R.id.withdrawFinalBtn));

        // The refusal writes no request, leaves the balance at 30, closes the dialog and shows the
        // custom toast.
        assertEquals("30", value("Users/" + uid + "/withdrawMoney"));
        assertFalse(read("Withdrawals").getChildren().iterator().hasNext());
        assertFalse(latestDialog().isShowing());
        assertEquals("Insufficient Balance", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
    }

    @Test
    public void clearedOrUnreadableAmountDisablesTheFinalButton() {
        walletUser("120");
        WithdrawActivity wallet = wallet();
        Dialog amount = amountDialog(wallet);
        EditText edit = amount.findViewById(R.id.edt_withdrawAmount);
        assertTrue(amount.findViewById(R.id.withdrawFinalBtn).isEnabled());
        // An empty amount and a lone "." both fail to parse as an amount, and each disables the
        // final button.
        edit.setText("");
        assertFalse(amount.findViewById(R.id.withdrawFinalBtn).isEnabled());
        edit.setText(".");
        assertFalse(amount.findViewById(R.id.withdrawFinalBtn).isEnabled());
    }

    @Test
    public void tapsBeforeTheUserDataArrivesWaitForIt() {
        putAppData("minimumWithdrawal", "50");
        // The user signs in but has no record yet, so the screen opens before its data arrives.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("asha@mail.example", "secret12");
        String uid = FirebaseAuth.getInstance().getUid();
        WithdrawActivity wallet = wallet(); // the user's record has not arrived yet
        ((EditText) wallet.findViewById(R.id.paypalIdEdtTxt)).setText("asha@paypal.example");
        click(wallet.findViewById(R.id.paypalIdCheckBox));
        click(wallet.findViewById(R.id.withdrawBtn));
        // A Withdraw tap before the record arrives must not open the amount dialog.
        assertNull(shownDialogWith(R.id.withdrawFinalBtn));

        // Once the record lands, the earlier paypal choice is applied: 120 / 85 gives 1.41 USD.
        put("Users/" + uid, record(uid, "asha@mail.example", "Asha Rao", "withdrawMoney", "120"));
        assertEquals("1.41 USD", text(wallet, R.id.moneyCalculator3));
    }

    @Test
    public void walletKeepsOneListenerPerPathUntilClosed() throws Exception {
        String uid = walletUser("120");
        ActivityController<WithdrawActivity> controller = Robolectric.buildActivity(WithdrawActivity.class).setup();
        idle();
        // Field changes after opening must not add listeners.
        put("Users/" + uid + "/firePoint", "4");
        put("Users/" + uid + "/upiId", "asha.b@upi");
        assertEquals(1, listeners("Withdrawals"));
        assertEquals(1, listeners("Users"));
        assertEquals(2, listeners("Users/" + uid)); // its fields, and the record
        controller.pause().stop().destroy();
        // Closing the screen removes all four listeners.
        assertEquals(0, listeners("Withdrawals") + listeners("Users") + listeners("Users/" + uid));
    }

    @Test
    public void withdrawalIsRefusedBelowTheMinimumOrAboveTheBalance() {
        // A balance of 30 is below the 50 minimum, so the warning appears and no request is
        // written.
        walletUser("30");
        WithdrawActivity wallet = wallet();
        click(wallet.findViewById(R.id.upiIdCheckBox));
        click(wallet.findViewById(R.id.withdrawBtn));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.warningLayout).getVisibility());
        assertEquals("Minimum Withdraw is \u20b950.0", text(wallet, R.id.minimumWithdrawWarningTxt));
        assertFalse(read("Withdrawals").getChildren().iterator().hasNext());

        // With 60 the dialog opens, but 61 exceeds the balance, so the field shows an error and
        // the button is disabled.
        put("Users/" + com.google.firebase.auth.FirebaseAuth.getInstance().getUid() + "/withdrawMoney", "60");
        click(wallet.findViewById(R.id.withdrawBtn));
        Dialog amount = latestDialog();
        ((EditText) amount.findViewById(R.id.edt_withdrawAmount)).setText("61");
        assertFalse(amount.findViewById(R.id.withdrawFinalBtn).isEnabled());
        assertEquals("Insufficient Balance", ((EditText) amount.findViewById(R.id.edt_withdrawAmount)).getError().toString());
    }

    @Test
    public void withdrawalNeedsAMethodAndAnIdOfFourCharacters() {
        String uid = walletUser("120");
        // A two-character UPI id is too short, so it is treated like a missing one.
        put("Users/" + uid + "/upiId", "ab");
        WithdrawActivity wallet = wallet();
        // Without a ticked method the checkbox carries the error; once UPI is ticked, the short id
        // is flagged on its field instead.
        click(wallet.findViewById(R.id.withdrawBtn));
        assertEquals("Select Any One Method", ((TextView) wallet.findViewById(R.id.upiIdCheckBox)).getError().toString());

        click(wallet.findViewById(R.id.upiIdCheckBox));
        click(wallet.findViewById(R.id.withdrawBtn));
        assertEquals("Enter Upi Id", ((EditText) wallet.findViewById(R.id.upiIdEdtTxt)).getError().toString());
        assertFalse(read("Withdrawals").getChildren().iterator().hasNext());
    }

    /**
     * Seeds the wallet user with the given balance and fixed earning fields, plus a UPI id, and
     * returns the uid.
     */
    private static String walletUser(String balance) {
        putAppData("minimumWithdrawal", "50");
        return signedInUser("asha@mail.example", "Asha Rao", "withdrawMoney", balance, "taskCompleted", "30",
                "fe_totalAds", "5", "youtubeTaskEarning", "10", "firePoint", "3", "upiId", "asha@upi");
    }

    /** The amount dialog of a UPI withdrawal. */
    private static Dialog amountDialog(WithdrawActivity wallet) {
        // Ticking UPI before Withdraw is required, since an unticked method only sets an error.
        click(wallet.findViewById(R.id.upiIdCheckBox));
        click(wallet.findViewById(R.id.withdrawBtn));
        return latestDialog();
    }

    /**
     * Opens the wallet and runs pending work so the user record and history are loaded before
     * assertions.
     */
    private static WithdrawActivity wallet() {
        WithdrawActivity wallet = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        idle();
        return wallet;
    }
}
