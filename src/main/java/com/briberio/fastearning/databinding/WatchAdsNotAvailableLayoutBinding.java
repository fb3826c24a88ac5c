/*
 * Binds the watch_ads_not_available_layout resource, whose LinearLayout root holds two required
 * CardView descendants, downloadNow and noNeed, to typed final fields. Both inflate overloads end
 * in bind, which looks up each id in turn and builds the object only when both views are found;
 * otherwise it throws, naming the first id that is missing.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class WatchAdsNotAvailableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView downloadNow;

  @NonNull
  public final CardView noNeed;

  private WatchAdsNotAvailableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView downloadNow, @NonNull CardView noNeed) {
    this.rootView = rootView;
    this.downloadNow = downloadNow;
    this.noNeed = noNeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchAdsNotAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchAdsNotAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params; the view is added
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.watch_ads_not_available_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchAdsNotAvailableLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.downloadNow;
      CardView downloadNow = ViewBindings.findChildViewById(rootView, id);
      if (downloadNow == null) {
        // When both views are absent, downloadNow is checked first, so its id is the one reported.
        break missingId;
      }

      id = R.id.noNeed;
      CardView noNeed = ViewBindings.findChildViewById(rootView, id);
      if (noNeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new WatchAdsNotAvailableLayoutBinding((LinearLayout) rootView, downloadNow, noNeed);
    }
    // getResourceName gives the full name, for example "<package>:id/noNeed", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
