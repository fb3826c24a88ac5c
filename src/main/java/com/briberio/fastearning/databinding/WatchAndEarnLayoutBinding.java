/*
 * Binds the watch_and_earn_layout resource, whose ConstraintLayout root has nine required
 * descendants: a CardView, five TextViews, two ImageViews and a nested ConstraintLayout, each
 * exposed as a public final field. Both inflate overloads inflate the resource and hand the root
 * to bind, which is also the entry point for a view inflated elsewhere. bind resolves the ids in a
 * fixed order and calls the constructor only when all nine resolve, so a built instance never
 * holds a null field.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class WatchAndEarnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView completeBtn;

  @NonNull
  public final TextView completeBtnTxt;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView listFirePoints;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView pointsImg;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final ConstraintLayout timelayout;

  private WatchAndEarnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView completeBtn, @NonNull TextView completeBtnTxt,
      @NonNull ImageView imageView8, @NonNull TextView listFirePoints, @NonNull TextView nameTxt,
      @NonNull ImageView pointsImg, @NonNull TextView textView6, @NonNull TextView timeTxt,
      @NonNull ConstraintLayout timelayout) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.completeBtnTxt = completeBtnTxt;
    this.imageView8 = imageView8;
    this.listFirePoints = listFirePoints;
    this.nameTxt = nameTxt;
    this.pointsImg = pointsImg;
    this.textView6 = textView6;
    this.timeTxt = timeTxt;
    this.timelayout = timelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchAndEarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchAndEarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching happens
    // separately below and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.watch_and_earn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchAndEarnLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.completeBtn;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the id is absent, which triggers the break.
      CardView completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.completeBtnTxt;
      TextView completeBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (completeBtnTxt == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.listFirePoints;
      TextView listFirePoints = ViewBindings.findChildViewById(rootView, id);
      if (listFirePoints == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.pointsImg;
      ImageView pointsImg = ViewBindings.findChildViewById(rootView, id);
      if (pointsImg == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.timelayout;
      // This nested ConstraintLayout is a separate view from rootView and is required like the
      // leaf views.
      ConstraintLayout timelayout = ViewBindings.findChildViewById(rootView, id);
      if (timelayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast assumes the layout's root element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new WatchAndEarnLayoutBinding((ConstraintLayout) rootView, completeBtn,
          completeBtnTxt, imageView8, listFirePoints, nameTxt, pointsImg, textView6, timeTxt,
          timelayout);
    }
    // id still holds the value assigned just before the break, so for a layout missing both
    // nameTxt and timeTxt the message names nameTxt, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
