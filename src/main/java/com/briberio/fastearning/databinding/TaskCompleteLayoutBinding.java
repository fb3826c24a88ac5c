/*
 * Holds typed references to the views of the task_complete_layout layout: a ConstraintLayout root
 * holding nine children, among them two CardViews, a Lottie animation view, a LinearLayout and
 * several TextViews. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up the nine children by id in the order of the fields and stops at the first
 * one absent, throwing with that id's name. When all are found, callers use the fields to set
 * amounts and texts and to attach click handlers to the two CardViews.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briberio.fastearning.R;

public final class TaskCompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView appliedTxt;

  /**
   * A CardView rather than a Button, so any click handling is set on the card itself.
   */
  @NonNull
  public final CardView doneBtn;

  @NonNull
  public final TextView doneBtnTxt;

  @NonNull
  public final TextView firePointsGottedTxt;

  /**
   * A LottieAnimationView from the Lottie library; the layout id is icon_done.
   */
  @NonNull
  public final LottieAnimationView iconDone;

  @NonNull
  public final CardView noThanksBtn;

  @NonNull
  public final TextView warningTxt;

  private TaskCompleteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView amountTxt,
      @NonNull TextView appliedTxt, @NonNull CardView doneBtn, @NonNull TextView doneBtnTxt,
      @NonNull TextView firePointsGottedTxt, @NonNull LottieAnimationView iconDone,
      @NonNull CardView noThanksBtn, @NonNull TextView warningTxt) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTxt = amountTxt;
    this.appliedTxt = appliedTxt;
    this.doneBtn = doneBtn;
    this.doneBtnTxt = doneBtnTxt;
    this.firePointsGottedTxt = firePointsGottedTxt;
    this.iconDone = iconDone;
    this.noThanksBtn = noThanksBtn;
    this.warningTxt = warningTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root instead of parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.task_complete_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCompleteLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and each failure breaks out with id still set, so the error
      // always names the first absent child: if amountTxt and warningTxt are both missing, only
      // amountTxt is reported.
      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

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

      id = R.id.doneBtn;
      CardView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.doneBtnTxt;
      TextView doneBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (doneBtnTxt == null) {
        break missingId;
      }

      id = R.id.firePointsGottedTxt;
      TextView firePointsGottedTxt = ViewBindings.findChildViewById(rootView, id);
      if (firePointsGottedTxt == null) {
        break missingId;
      }

      // The id here is icon_done, so a failure at this step reports a name ending in id/icon_done
      // rather than iconDone.
      id = R.id.icon_done;
      LottieAnimationView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.noThanksBtn;
      CardView noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) {
        break missingId;
      }

      id = R.id.warningTxt;
      TextView warningTxt = ViewBindings.findChildViewById(rootView, id);
      if (warningTxt == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new TaskCompleteLayoutBinding((ConstraintLayout) rootView, amountLayout, amountTxt,
          appliedTxt, doneBtn, doneBtnTxt, firePointsGottedTxt, iconDone, noThanksBtn, warningTxt);
    }
    // getResourceName turns the stored id into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
