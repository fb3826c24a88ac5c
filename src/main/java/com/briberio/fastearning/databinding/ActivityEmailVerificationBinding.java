/*
 * Binds the R.layout.activity_email_verification view tree: it inflates the layout or takes an
 * existing root, then resolves six child views by id into final fields alongside the LinearLayout
 * root. bind performs the lookups in a fixed order and throws a NullPointerException naming the
 * first absent id; both inflate overloads end in bind.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

/**
 * Only bind creates instances, so all fields are non-null whenever an instance exists.
 */
public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtnImg;

  /**
   * A child looked up by id, distinct from main, which is the root itself even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView sendAgainTxt;

  @NonNull
  public final CardView sendLinkBtn;

  @NonNull
  public final TextView timerTxt;

  /**
   * Assigns fields unchecked; argument order in bind must match, since two LinearLayouts, two
   * ImageViews and two TextViews could be swapped without a compile error.
   */
  private ActivityEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtnImg, @NonNull LinearLayout linearLayout,
      @NonNull ImageView logoImg, @NonNull LinearLayout main, @NonNull TextView sendAgainTxt,
      @NonNull CardView sendLinkBtn, @NonNull TextView timerTxt) {
    this.rootView = rootView;
    this.backBtnImg = backBtnImg;
    this.linearLayout = linearLayout;
    this.logoImg = logoImg;
    this.main = main;
    this.sendAgainTxt = sendAgainTxt;
    this.sendLinkBtn = sendLinkBtn;
    this.timerTxt = timerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching is done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Any break leaves this block for the throw; success returns from within it.
    missingId: {
      id = R.id.backBtnImg;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // so the root's own id is never matched here.
      ImageView backBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImg == null) {
        break missingId;
      }

      // A lookup that finds a view of another class throws ClassCastException at the assignment
      // rather than breaking out.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.sendAgainTxt;
      TextView sendAgainTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainTxt == null) {
        break missingId;
      }

      id = R.id.sendLinkBtn;
      CardView sendLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendLinkBtn == null) {
        break missingId;
      }

      id = R.id.timerTxt;
      TextView timerTxt = ViewBindings.findChildViewById(rootView, id);
      if (timerTxt == null) {
        break missingId;
      }

      return new ActivityEmailVerificationBinding((LinearLayout) rootView, backBtnImg, linearLayout,
          logoImg, main, sendAgainTxt, sendLinkBtn, timerTxt);
    }
    // If backBtnImg is present but sendAgainTxt is not, bind stops there and the message names
    // sendAgainTxt; sendLinkBtn and timerTxt are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
