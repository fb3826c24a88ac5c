/*
 * Binds the main screen's layout to typed, non-null fields. inflate builds the tree and hands it
 * to bind, which resolves five children by id and throws, naming the resource, when any of them is
 * absent. The private root and main are the same ConstraintLayout, and getRoot returns it.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animContainer;

  @NonNull
  public final TextView animTxt;

  @NonNull
  public final ImageView appLogoImg;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animContainer, @NonNull TextView animTxt,
      @NonNull ImageView appLogoImg, @NonNull ImageView imageView10, @NonNull ConstraintLayout main,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.animTxt = animTxt;
    this.appLogoImg = appLogoImg;
    this.imageView10 = imageView10;
    this.main = main;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind while parent
    // still supplies layout params; attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.animContainer;
      ConstraintLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      // The lookup uses the id anim_txt while the field is animTxt, so the id in the layout is
      // what has to match.
      id = R.id.anim_txt;
      TextView animTxt = ViewBindings.findChildViewById(rootView, id);
      if (animTxt == null) {
        break missingId;
      }

      id = R.id.appLogoImg;
      ImageView appLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (appLogoImg == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      // Taken by a cast because main is the root itself. A root of another type throws
      // ClassCastException here, after the first four lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, animContainer, animTxt,
          appLogoImg, imageView10, main, textView);
    }
    // Reached only through a break, so id holds the id whose lookup returned null, for example
    // R.id.textView when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
