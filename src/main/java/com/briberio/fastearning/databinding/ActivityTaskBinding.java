/*
 * Gives typed access to the views of the activity_task layout: a card, two images, three texts,
 * two inner ConstraintLayouts, a web view and a linear progress indicator. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required child by id and stops at
 * the first absent one with a NullPointerException that names it; otherwise it passes all views to
 * the private constructor. The root must be a ConstraintLayout and is kept twice, as the private
 * root and as the public main field.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.briberio.fastearning.R;

/**
 * Instances are created only by bind, so every public field holds a view from the same tree that
 * getRoot returns.
 */
public final class ActivityTaskBinding implements ViewBinding {
  /**
   * Exposed through getRoot and the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView authenticatingTaskCardView;

  @NonNull
  public final ImageView cutTaskBtn;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView pointimg;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView taskPriceTxt;

  @NonNull
  public final TextView taskTxt;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearProgressIndicator webViewProgressBar;

  /**
   * Receives views that bind has already checked for presence and does no checks of its own.
   */
  private ActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView authenticatingTaskCardView, @NonNull ImageView cutTaskBtn,
      @NonNull ConstraintLayout linearLayout4, @NonNull ConstraintLayout main,
      @NonNull ImageView pointimg, @NonNull ConstraintLayout priceLayout,
      @NonNull TextView taskPriceTxt, @NonNull TextView taskTxt, @NonNull TextView textView19,
      @NonNull WebView webView, @NonNull LinearProgressIndicator webViewProgressBar) {
    this.rootView = rootView;
    this.authenticatingTaskCardView = authenticatingTaskCardView;
    this.cutTaskBtn = cutTaskBtn;
    this.linearLayout4 = linearLayout4;
    this.main = main;
    this.pointimg = pointimg;
    this.priceLayout = priceLayout;
    this.taskPriceTxt = taskPriceTxt;
    this.taskTxt = taskTxt;
    this.textView19 = textView19;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached,
    // so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater returns the
    // parent instead of the inflated root when it attaches. The parent still supplies layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this labeled block to the error report after it. Reaching
    // the return inside means all ten child views were found.
    missingId: {
      id = R.id.authenticatingTaskCardView;
      CardView authenticatingTaskCardView = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null. If both cutTaskBtn and webView
      // were absent, only cutTaskBtn would be reported.
      if (authenticatingTaskCardView == null) {
        break missingId;
      }

      id = R.id.cutTaskBtn;
      ImageView cutTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (cutTaskBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // main is the root cast to its type, not a search result, so it cannot be missing. A root of
      // another type fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pointimg;
      ImageView pointimg = ViewBindings.findChildViewById(rootView, id);
      if (pointimg == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.taskPriceTxt;
      TextView taskPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskPriceTxt == null) {
        break missingId;
      }

      id = R.id.taskTxt;
      TextView taskTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTxt == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      LinearProgressIndicator webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      return new ActivityTaskBinding((ConstraintLayout) rootView, authenticatingTaskCardView,
          cutTaskBtn, linearLayout4, main, pointimg, priceLayout, taskPriceTxt, taskTxt, textView19,
          webView, webViewProgressBar);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
