/*
 * Binds the refer-and-earn screen's layout to typed, non-null fields: fourteen children resolved
 * by id, plus the root exposed as main. Either inflate overload builds the tree and delegates to
 * bind, which looks the children up in field order. bind stops at the first absent id and throws
 * with that id's resource name; only a complete set reaches the private constructor. getRoot and
 * main return the same ConstraintLayout.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class ActivityReferAndEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnImg;

  @NonNull
  public final LinearLayout codeLayout;

  /**
   * Typed as CardView, so callers get CardView methods on it rather than Button ones.
   */
  @NonNull
  public final CardView copyReferCodeBtn;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final CardView earningLayout;

  @NonNull
  public final TextView earningModeTxt;

  /**
   * Typed as a plain View, so any subclass-specific call needs a cast by the caller.
   */
  @NonNull
  public final View guideline3;

  @NonNull
  public final ImageView imageView5;

  /**
   * Declared as a ConstraintLayout, so code that uses it must treat it as that type.
   */
  @NonNull
  public final ConstraintLayout linearLayout10;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView myReferCodeTxt;

  @NonNull
  public final TextView referEarningTxt;

  @NonNull
  public final Button referNowBtn;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView totalReferTxt;

  /**
   * Private; bind is the only caller, and it passes rootView twice, as the root and as main.
   */
  private ActivityReferAndEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnImg, @NonNull LinearLayout codeLayout,
      @NonNull CardView copyReferCodeBtn, @NonNull TextView descriptionTxt,
      @NonNull CardView earningLayout, @NonNull TextView earningModeTxt, @NonNull View guideline3,
      @NonNull ImageView imageView5, @NonNull ConstraintLayout linearLayout10,
      @NonNull ConstraintLayout main, @NonNull TextView myReferCodeTxt,
      @NonNull TextView referEarningTxt, @NonNull Button referNowBtn, @NonNull TextView textView11,
      @NonNull TextView totalReferTxt) {
    this.rootView = rootView;
    this.backBtnImg = backBtnImg;
    this.codeLayout = codeLayout;
    this.copyReferCodeBtn = copyReferCodeBtn;
    this.descriptionTxt = descriptionTxt;
    this.earningLayout = earningLayout;
    this.earningModeTxt = earningModeTxt;
    this.guideline3 = guideline3;
    this.imageView5 = imageView5;
    this.linearLayout10 = linearLayout10;
    this.main = main;
    this.myReferCodeTxt = myReferCodeTxt;
    this.referEarningTxt = referEarningTxt;
    this.referNowBtn = referNowBtn;
    this.textView11 = textView11;
    this.totalReferTxt = totalReferTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root rather than parent, while
    // parent, if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_refer_and_earn, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferAndEarnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The first absent id stops the remaining lookups. For example, if both codeLayout and
    // referNowBtn are missing, only codeLayout is reported.
    missingId: {
      id = R.id.backBtnImg;
      ImageView backBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImg == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.copyReferCodeBtn;
      // The generic lookup casts to the declared type on assignment. An id bound to a different
      // widget class therefore throws ClassCastException instead of breaking to the missing-id
      // report.
      CardView copyReferCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyReferCodeBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.earningLayout;
      CardView earningLayout = ViewBindings.findChildViewById(rootView, id);
      if (earningLayout == null) {
        break missingId;
      }

      id = R.id.earningModeTxt;
      TextView earningModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (earningModeTxt == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // Accepts any view type for this id, so here the null check is the only validation.
      View guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      ConstraintLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than looked up. A non-ConstraintLayout root
      // throws ClassCastException here, after nine lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myReferCodeTxt;
      TextView myReferCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (myReferCodeTxt == null) {
        break missingId;
      }

      id = R.id.referEarningTxt;
      TextView referEarningTxt = ViewBindings.findChildViewById(rootView, id);
      if (referEarningTxt == null) {
        break missingId;
      }

      id = R.id.referNowBtn;
      Button referNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (referNowBtn == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.totalReferTxt;
      TextView totalReferTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalReferTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityReferAndEarnBinding((ConstraintLayout) rootView, backBtnImg, codeLayout,
          copyReferCodeBtn, descriptionTxt, earningLayout, earningModeTxt, guideline3, imageView5,
          linearLayout10, main, myReferCodeTxt, referEarningTxt, referNowBtn, textView11,
          totalReferTxt);
    }
    // id still holds the failed lookup's id. For example, a missing totalReferTxt yields "Missing
    // required view with ID: <package>:id/totalReferTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
