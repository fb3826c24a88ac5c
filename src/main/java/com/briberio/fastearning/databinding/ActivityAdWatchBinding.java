/*
 * Inflates or wraps the R.layout.activity_ad_watch view tree and holds a typed, final reference to
 * each of its 18 id-bearing child views, plus the root. A caller either inflates the layout
 * through one of the inflate overloads or passes an existing root to bind; both paths end in bind,
 * which is the only place instances are built. bind looks each view up by id in a fixed order and
 * stops at the first one that is absent, throwing an exception named after that view's resource.
 * Every lookup happens once, so later field reads cost no search.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briberio.fastearning.R;

/**
 * Instances come only from bind through the private constructor, so every public field is set once
 * and is non-null as long as bind succeeded.
 */
public final class ActivityAdWatchBinding implements ViewBinding {
  /**
   * The object handed to bind; getRoot returns it and the main field refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView adWatchBtn;

  @NonNull
  public final ProgressBar adsIndicatorProgressBar;

  @NonNull
  public final TextView adsIndicatorTxt;

  @NonNull
  public final LinearLayout adsLoadingBackground;

  @NonNull
  public final ImageView backBtnImg;

  @NonNull
  public final ConstraintLayout cardView6;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dailyTotalAdsTxt;

  @NonNull
  public final LottieAnimationView iconDone;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView lockImg;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same reference as rootView.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView modeTxtForTasks;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView todayPerAdPriceTxt;

  @NonNull
  public final TextView todayRemainingAdsTxt;

  @NonNull
  public final TextView todayWatchedAdsTxt;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Stores each argument with no checks. Most parameters share the TextView or ImageView type, so
   * the argument order in bind must match this list exactly: swapping two of them would still
   * compile but would put the wrong views in the fields.
   */
  private ActivityAdWatchBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView adWatchBtn,
      @NonNull ProgressBar adsIndicatorProgressBar, @NonNull TextView adsIndicatorTxt,
      @NonNull LinearLayout adsLoadingBackground, @NonNull ImageView backBtnImg,
      @NonNull ConstraintLayout cardView6, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView dailyTotalAdsTxt, @NonNull LottieAnimationView iconDone,
      @NonNull ImageView imageView6, @NonNull ImageView lockImg, @NonNull CoordinatorLayout main,
      @NonNull TextView modeTxtForTasks, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView todayPerAdPriceTxt, @NonNull TextView todayRemainingAdsTxt,
      @NonNull TextView todayWatchedAdsTxt, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.adWatchBtn = adWatchBtn;
    this.adsIndicatorProgressBar = adsIndicatorProgressBar;
    this.adsIndicatorTxt = adsIndicatorTxt;
    this.adsLoadingBackground = adsLoadingBackground;
    this.backBtnImg = backBtnImg;
    this.cardView6 = cardView6;
    this.collapsingToolbar = collapsingToolbar;
    this.dailyTotalAdsTxt = dailyTotalAdsTxt;
    this.iconDone = iconDone;
    this.imageView6 = imageView6;
    this.lockImg = lockImg;
    this.main = main;
    this.modeTxtForTasks = modeTxtForTasks;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.todayPerAdPriceTxt = todayPerAdPriceTxt;
    this.todayRemainingAdsTxt = todayRemainingAdsTxt;
    this.todayWatchedAdsTxt = todayWatchedAdsTxt;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater only uses parent to build the root's layout params;
    // attaching is done by hand below so that bind still receives the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_ad_watch, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdWatchBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Success returns from inside this labelled block; any break skips that return and falls
    // through to the throw, with id still holding the failed lookup.
    missingId: {
      // Lookups run in this order, so only the first absent view is reported: if both
      // adsIndicatorTxt and lockImg were missing, the message would name adsIndicatorTxt and
      // lockImg would never be searched.
      id = R.id.adWatchBtn;
      // findChildViewById searches among the root's descendants and yields null when nothing has
      // the id; the result is cast by the assignment, so a view of another class throws
      // ClassCastException instead of giving null.
      CardView adWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (adWatchBtn == null) {
        break missingId;
      }

      id = R.id.adsIndicatorProgressBar;
      ProgressBar adsIndicatorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adsIndicatorProgressBar == null) {
        break missingId;
      }

      id = R.id.adsIndicatorTxt;
      TextView adsIndicatorTxt = ViewBindings.findChildViewById(rootView, id);
      if (adsIndicatorTxt == null) {
        break missingId;
      }

      id = R.id.adsLoadingBackground;
      LinearLayout adsLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (adsLoadingBackground == null) {
        break missingId;
      }

      id = R.id.backBtnImg;
      ImageView backBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImg == null) {
        break missingId;
      }

      id = R.id.cardView6;
      ConstraintLayout cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dailyTotalAdsTxt;
      TextView dailyTotalAdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (dailyTotalAdsTxt == null) {
        break missingId;
      }

      id = R.id.icon_done;
      LottieAnimationView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; id is not
      // updated here, so such a failure never reaches the missing-view message.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.modeTxtForTasks;
      TextView modeTxtForTasks = ViewBindings.findChildViewById(rootView, id);
      if (modeTxtForTasks == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.todayPerAdPriceTxt;
      TextView todayPerAdPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (todayPerAdPriceTxt == null) {
        break missingId;
      }

      id = R.id.todayRemainingAdsTxt;
      TextView todayRemainingAdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (todayRemainingAdsTxt == null) {
        break missingId;
      }

      id = R.id.todayWatchedAdsTxt;
      TextView todayWatchedAdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (todayWatchedAdsTxt == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityAdWatchBinding((CoordinatorLayout) rootView, adWatchBtn,
          adsIndicatorProgressBar, adsIndicatorTxt, adsLoadingBackground, backBtnImg, cardView6,
          collapsingToolbar, dailyTotalAdsTxt, iconDone, imageView6, lockImg, main, modeTxtForTasks,
          textView23, textView24, todayPerAdPriceTxt, todayRemainingAdsTxt, todayWatchedAdsTxt,
          toolbarLayout);
    }
    // getResourceName gives the full package:id/entry form, so a missing collapsing_toolbar is
    // reported with that resource entry name, not with the field name collapsingToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
