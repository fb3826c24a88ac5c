/*
 * Binds the withdraw screen's inflated layout to typed, final references, so callers reach each
 * child widget without their own id lookups. A caller either inflates the layout through one of
 * the inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind finds each required child by id under the root, in field order, and either builds the
 * binding or throws a NullPointerException naming the first id it could not find. The binding
 * keeps no state beyond these references, and the root is exposed through getRoot.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type; the same object is also
   * stored in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Not filled by a child lookup: bind stores the root view itself here, so main and getRoot()
   * return the same instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView minimumWithdrawWarningTxt;

  @NonNull
  public final TextView modeTxtForTasks;

  @NonNull
  public final TextView moneyCalculator1;

  @NonNull
  public final TextView moneyCalculator2;

  @NonNull
  public final TextView moneyCalculator3;

  @NonNull
  public final TextView noTransactionsTxt;

  @NonNull
  public final LinearLayout paypalIdBtn;

  @NonNull
  public final ImageView paypalIdBtnIcon;

  @NonNull
  public final CheckBox paypalIdCheckBox;

  @NonNull
  public final EditText paypalIdEdtTxt;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView totalEarningTxt;

  @NonNull
  public final TextView totalWithdrawMoneyTxt;

  @NonNull
  public final LinearLayout transactionHistory;

  @NonNull
  public final TextView transactionHistoryLabel;

  @NonNull
  public final LinearLayout upiIdBtn;

  @NonNull
  public final ImageView upiIdBtnIcon;

  @NonNull
  public final CheckBox upiIdCheckBox;

  @NonNull
  public final EditText upiIdEdtTxt;

  @NonNull
  public final LinearLayout upiIdLayout;

  @NonNull
  public final TextView upiInstruction;

  /**
   * Typed as the base View class, so callers get no widget-specific methods on it without a cast
   * of their own.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RecyclerView walletTransactionsRecyclerView;

  @NonNull
  public final ConstraintLayout warningLayout;

  @NonNull
  public final Button withdrawBtn;

  @NonNull
  public final ConstraintLayout withdrawDetails;

  @NonNull
  public final TextView withdrawDetailsLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only copies references and looks nothing up, so the fields point at the very
   * views inside the root's hierarchy.
   */
  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtnImg,
      @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout9,
      @NonNull LinearLayout linearLayout8, @NonNull RelativeLayout main,
      @NonNull TextView minimumWithdrawWarningTxt, @NonNull TextView modeTxtForTasks,
      @NonNull TextView moneyCalculator1, @NonNull TextView moneyCalculator2,
      @NonNull TextView moneyCalculator3, @NonNull TextView noTransactionsTxt,
      @NonNull LinearLayout paypalIdBtn, @NonNull ImageView paypalIdBtnIcon,
      @NonNull CheckBox paypalIdCheckBox, @NonNull EditText paypalIdEdtTxt,
      @NonNull TextView textView7, @NonNull TextView totalEarningTxt,
      @NonNull TextView totalWithdrawMoneyTxt, @NonNull LinearLayout transactionHistory,
      @NonNull TextView transactionHistoryLabel, @NonNull LinearLayout upiIdBtn,
      @NonNull ImageView upiIdBtnIcon, @NonNull CheckBox upiIdCheckBox,
      @NonNull EditText upiIdEdtTxt, @NonNull LinearLayout upiIdLayout,
      @NonNull TextView upiInstruction, @NonNull View view,
      @NonNull RecyclerView walletTransactionsRecyclerView,
      @NonNull ConstraintLayout warningLayout, @NonNull Button withdrawBtn,
      @NonNull ConstraintLayout withdrawDetails, @NonNull TextView withdrawDetailsLabel) {
    this.rootView = rootView;
    this.backBtnImg = backBtnImg;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.constraintLayout = constraintLayout;
    this.constraintLayout9 = constraintLayout9;
    this.linearLayout8 = linearLayout8;
    this.main = main;
    this.minimumWithdrawWarningTxt = minimumWithdrawWarningTxt;
    this.modeTxtForTasks = modeTxtForTasks;
    this.moneyCalculator1 = moneyCalculator1;
    this.moneyCalculator2 = moneyCalculator2;
    this.moneyCalculator3 = moneyCalculator3;
    this.noTransactionsTxt = noTransactionsTxt;
    this.paypalIdBtn = paypalIdBtn;
    this.paypalIdBtnIcon = paypalIdBtnIcon;
    this.paypalIdCheckBox = paypalIdCheckBox;
    this.paypalIdEdtTxt = paypalIdEdtTxt;
    this.textView7 = textView7;
    this.totalEarningTxt = totalEarningTxt;
    this.totalWithdrawMoneyTxt = totalWithdrawMoneyTxt;
    this.transactionHistory = transactionHistory;
    this.transactionHistoryLabel = transactionHistoryLabel;
    this.upiIdBtn = upiIdBtn;
    this.upiIdBtnIcon = upiIdBtnIcon;
    this.upiIdCheckBox = upiIdCheckBox;
    this.upiIdEdtTxt = upiIdEdtTxt;
    this.upiIdLayout = upiIdLayout;
    this.upiInstruction = upiInstruction;
    this.view = view;
    this.walletTransactionsRecyclerView = walletTransactionsRecyclerView;
    this.warningLayout = warningLayout;
    this.withdrawBtn = withdrawBtn;
    this.withdrawDetails = withdrawDetails;
    this.withdrawDetailsLabel = withdrawDetailsLabel;
  }

  /**
   * Narrows the ViewBinding interface's View return type to RelativeLayout through a covariant
   * override, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: passes null and false, so no parent layout params are
   * generated for the root and it is attached nowhere.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout root itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Adding the view by hand afterwards gives the same attachment as inflating with attachToRoot
    // true, while root still points at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate; the root must be a
   * RelativeLayout and must hold every id below as a descendant of the matching widget type.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup jumps past the return to
    // the throw at the end, and because id is set before each lookup it still holds the id that
    // failed. Lookups run in field order, so if both cardView and withdrawBtn were absent the
    // message would name cardView.
    missingId: {
      id = R.id.backBtnImg;
      // findChildViewById searches rootView's descendants for the id; the result is cast to the
      // declared local type, so a view of another class under this id fails with
      // ClassCastException rather than reaching the null check.
      ImageView backBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // The root itself fills main, so no lookup or null check is needed. This cast runs after the
      // six lookups above, so a root that is not a RelativeLayout and lacks one of those six ids
      // reports the missing id; otherwise it fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.minimumWithdrawWarningTxt;
      TextView minimumWithdrawWarningTxt = ViewBindings.findChildViewById(rootView, id);
      if (minimumWithdrawWarningTxt == null) {
        break missingId;
      }

      id = R.id.modeTxtForTasks;
      TextView modeTxtForTasks = ViewBindings.findChildViewById(rootView, id);
      if (modeTxtForTasks == null) {
        break missingId;
      }

      id = R.id.moneyCalculator1;
      TextView moneyCalculator1 = ViewBindings.findChildViewById(rootView, id);
      if (moneyCalculator1 == null) {
        break missingId;
      }

      id = R.id.moneyCalculator2;
      TextView moneyCalculator2 = ViewBindings.findChildViewById(rootView, id);
      if (moneyCalculator2 == null) {
        break missingId;
      }

      id = R.id.moneyCalculator3;
      TextView moneyCalculator3 = ViewBindings.findChildViewById(rootView, id);
      if (moneyCalculator3 == null) {
        break missingId;
      }

      id = R.id.noTransactionsTxt;
      TextView noTransactionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionsTxt == null) {
        break missingId;
      }

      id = R.id.paypalIdBtn;
      LinearLayout paypalIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (paypalIdBtn == null) {
        break missingId;
      }

      id = R.id.paypalIdBtnIcon;
      ImageView paypalIdBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (paypalIdBtnIcon == null) {
        break missingId;
      }

      id = R.id.paypalIdCheckBox;
      CheckBox paypalIdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paypalIdCheckBox == null) {
        break missingId;
      }

      id = R.id.paypalIdEdtTxt;
      EditText paypalIdEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (paypalIdEdtTxt == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.totalEarningTxt;
      TextView totalEarningTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalEarningTxt == null) {
        break missingId;
      }

      id = R.id.totalWithdrawMoneyTxt;
      TextView totalWithdrawMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawMoneyTxt == null) {
        break missingId;
      }

      id = R.id.transactionHistory;
      LinearLayout transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.transactionHistoryLabel;
      TextView transactionHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryLabel == null) {
        break missingId;
      }

      id = R.id.upiIdBtn;
      LinearLayout upiIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (upiIdBtn == null) {
        break missingId;
      }

      id = R.id.upiIdBtnIcon;
      ImageView upiIdBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (upiIdBtnIcon == null) {
        break missingId;
      }

      id = R.id.upiIdCheckBox;
      CheckBox upiIdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (upiIdCheckBox == null) {
        break missingId;
      }

      id = R.id.upiIdEdtTxt;
      EditText upiIdEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (upiIdEdtTxt == null) {
        break missingId;
      }

      id = R.id.upiIdLayout;
      LinearLayout upiIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiIdLayout == null) {
        break missingId;
      }

      id = R.id.upiInstruction;
      TextView upiInstruction = ViewBindings.findChildViewById(rootView, id);
      if (upiInstruction == null) {
        break missingId;
      }

      // Assigned to plain View, so this lookup can fail only when the id is absent, never because
      // of the view's class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.walletTransactionsRecyclerView;
      RecyclerView walletTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      ConstraintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      Button withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      id = R.id.withdrawDetails;
      ConstraintLayout withdrawDetails = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetails == null) {
        break missingId;
      }

      id = R.id.withdrawDetailsLabel;
      TextView withdrawDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailsLabel == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so each @NonNull field holds a
      // real view; the root is cast again here and passed both as rootView and as main.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, backBtnImg, cardView, cardView2,
          constraintLayout, constraintLayout9, linearLayout8, main, minimumWithdrawWarningTxt,
          modeTxtForTasks, moneyCalculator1, moneyCalculator2, moneyCalculator3, noTransactionsTxt,
          paypalIdBtn, paypalIdBtnIcon, paypalIdCheckBox, paypalIdEdtTxt, textView7,
          totalEarningTxt, totalWithdrawMoneyTxt, transactionHistory, transactionHistoryLabel,
          upiIdBtn, upiIdBtnIcon, upiIdCheckBox, upiIdEdtTxt, upiIdLayout, upiInstruction, view,
          walletTransactionsRecyclerView, warningLayout, withdrawBtn, withdrawDetails,
          withdrawDetailsLabel);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // for example one ending in id/withdrawBtn, so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout lacking one of these ids fails at
    // bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
