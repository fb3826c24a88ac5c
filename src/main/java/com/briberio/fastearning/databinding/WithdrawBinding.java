/*
 * Binds the withdraw layout resource, whose ConstraintLayout root has eight required descendants:
 * two ImageViews, three TextViews, a Material TextInputLayout, a TextInputEditText and a Button,
 * each kept in a public final field. Callers either inflate through one of the two inflate
 * overloads or pass an inflated root to bind directly; both paths end in bind. bind checks the ids
 * one after another, stops at the first one not found and throws with its resource name, so either
 * all eight fields are set or no object is returned.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briberio.fastearning.R;

public final class WithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView currencyExchangeTxt;

  /**
   * Filled from id edittxt_amountWithdraw; the field name drops the underscore and camel-cases the
   * id, so search the layout for the underscored form.
   */
  @NonNull
  public final TextInputLayout edittxtAmountWithdraw;

  /**
   * Filled from id edt_withdrawAmount, a separate view from the TextInputLayout above, with its
   * own lookup and null check.
   */
  @NonNull
  public final TextInputEditText edtWithdrawAmount;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView modeTxt;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final Button withdrawFinalBtn;

  private WithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView currencyExchangeTxt, @NonNull TextInputLayout edittxtAmountWithdraw,
      @NonNull TextInputEditText edtWithdrawAmount, @NonNull ImageView imageView4,
      @NonNull TextView modeTxt, @NonNull TextView textView13, @NonNull Button withdrawFinalBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.currencyExchangeTxt = currencyExchangeTxt;
    this.edittxtAmountWithdraw = edittxtAmountWithdraw;
    this.edtWithdrawAmount = edtWithdrawAmount;
    this.imageView4 = imageView4;
    this.modeTxt = modeTxt;
    this.textView13 = textView13;
    this.withdrawFinalBtn = withdrawFinalBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent shape the layout params while
    // leaving the attach decision to the check below; passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.currencyExchangeTxt;
      TextView currencyExchangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyExchangeTxt == null) {
        break missingId;
      }

      id = R.id.edittxt_amountWithdraw;
      // The TextInputLayout and the TextInputEditText are each looked up by their own id; both
      // must be present.
      TextInputLayout edittxtAmountWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (edittxtAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.edt_withdrawAmount;
      TextInputEditText edtWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.modeTxt;
      TextView modeTxt = ViewBindings.findChildViewById(rootView, id);
      if (modeTxt == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.withdrawFinalBtn;
      // Checked last, so withdrawFinalBtn is named in the error only when all seven earlier views
      // were found.
      Button withdrawFinalBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFinalBtn == null) {
        break missingId;
      }

      // The cast needs the withdraw layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new WithdrawBinding((ConstraintLayout) rootView, closeBtn, currencyExchangeTxt,
          edittxtAmountWithdraw, edtWithdrawAmount, imageView4, modeTxt, textView13,
          withdrawFinalBtn);
    }
    // For a missing modeTxt the message ends with the full resource name, such as
    // "<package>:id/modeTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
