/*
 * Holds typed references to the views of the task_failed_layout layout: a LinearLayout root with a
 * CardView and a Lottie animation view. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up both children by id and returns the holder, or throws
 * naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.briberio.fastearning.R;

public final class TaskFailedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView doneBtn;

  @NonNull
  public final LottieAnimationView iconDone;

  private TaskFailedLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView doneBtn,
      @NonNull LottieAnimationView iconDone) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.iconDone = iconDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskFailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent.
    View root = inflater.inflate(R.layout.task_failed_layout, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFailedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doneBtn;
      CardView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // The layout id is icon_done, so a missing animation view produces a message ending in
      // id/icon_done.
      id = R.id.icon_done;
      LottieAnimationView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

      // Both children exist here; the cast requires the root to be a LinearLayout.
      return new TaskFailedLayoutBinding((LinearLayout) rootView, doneBtn, iconDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
