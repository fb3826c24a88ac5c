/*
 * Gives typed access to the activity_watch_vedio_and_earn2 layout, whose root is a
 * ConstraintLayout holding a WebView. The inflate overloads create the tree and call bind. bind
 * exposes the root as main and looks up only the web view, throwing a NullPointerException with
 * its resource name if it is absent.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class ActivityWatchVedioAndEarn2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView webView;

  private ActivityWatchVedioAndEarn2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchVedioAndEarn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchVedioAndEarn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, and parent only supplies layout parameters.
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_watch_vedio_and_earn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchVedioAndEarn2Binding bind(@NonNull View rootView) {
    // main is the root itself, so a root that is not a ConstraintLayout fails here with
    // ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup, no labeled block is needed and the error is raised right where the
    // view is found missing.
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityWatchVedioAndEarn2Binding((ConstraintLayout) rootView, main, webView);
  }
}
