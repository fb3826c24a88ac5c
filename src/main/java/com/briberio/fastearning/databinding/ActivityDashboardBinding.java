/*
 * Inflates or wraps the R.layout.activity_dashboard view tree and keeps final references to its
 * four id-bearing children and its ConstraintLayout root. Both inflate overloads delegate to bind,
 * which looks the children up in a fixed order and throws for the first one missing.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briberio.fastearning.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar appBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FloatingActionButton walletBtn;

  /**
   * Stores the views unchecked; bind must supply them in this order.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar appBar, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout main,
      @NonNull FloatingActionButton walletBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavigationView = bottomNavigationView;
    this.frameContainer = frameContainer;
    this.main = main;
    this.walletBtn = walletBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the layout root; parent only supplies layout
    // params, and attachToParent true needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below; full success returns from
    // inside it.
    missingId: {
      id = R.id.appBar;
      // findChildViewById gives null when no descendant of the root has the id; the assignment
      // casts the result, so a different view class throws ClassCastException.
      BottomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before wallet_btn is checked;
      // main and rootView end up as one object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.wallet_btn;
      FloatingActionButton walletBtn = ViewBindings.findChildViewById(rootView, id);
      if (walletBtn == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((ConstraintLayout) rootView, appBar, bottomNavigationView,
          frameContainer, main, walletBtn);
    }
    // For a missing wallet_btn the message names the resource entry wallet_btn, not the field
    // walletBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
