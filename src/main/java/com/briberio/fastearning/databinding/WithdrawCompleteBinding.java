/*
 * Binds the withdraw_complete resource, whose ConstraintLayout root holds three TextViews, a
 * LottieAnimationView from the Lottie library and a Button, each as a public final field. The
 * inflate overloads converge on bind, which looks up the five ids in order and throws a
 * NullPointerException naming the first one not found. A returned instance therefore has every
 * field set.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briberio.fastearning.R;

public final class WithdrawCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView appliedTxt;

  @NonNull
  public final LottieAnimationView iconDone;

  @NonNull
  public final Button okayBtn;

  @NonNull
  public final TextView warningTxt;

  private WithdrawCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTxt,
      @NonNull TextView appliedTxt, @NonNull LottieAnimationView iconDone, @NonNull Button okayBtn,
      @NonNull TextView warningTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.appliedTxt = appliedTxt;
    this.iconDone = iconDone;
    this.okayBtn = okayBtn;
    this.warningTxt = warningTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only contributes layout params; addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.withdraw_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amountTxt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.appliedTxt;
      TextView appliedTxt = ViewBindings.findChildViewById(rootView, id);
      if (appliedTxt == null) {
        break missingId;
      }

      id = R.id.icon_done;
      // The generic lookup is cast to LottieAnimationView on assignment, so a view of another
      // class under icon_done throws ClassCastException rather than the missing-view exception.
      LottieAnimationView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.okayBtn;
      Button okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
        break missingId;
      }

      id = R.id.warningTxt;
      TextView warningTxt = ViewBindings.findChildViewById(rootView, id);
      if (warningTxt == null) {
        break missingId;
      }

      // Runs only after all five checks pass; the root is cast to ConstraintLayout, matching the
      // field type.
      return new WithdrawCompleteBinding((ConstraintLayout) rootView, amountTxt, appliedTxt,
          iconDone, okayBtn, warningTxt);
    }
    // If both appliedTxt and okayBtn are missing, id holds appliedTxt, since the break happens at
    // that earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
