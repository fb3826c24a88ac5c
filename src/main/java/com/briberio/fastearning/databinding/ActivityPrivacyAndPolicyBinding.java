/*
 * Binds the privacy and policy screen's layout, whose only child resolved by id is backBtnImg; the
 * root LinearLayout also serves as main. inflate creates the tree and passes it to bind, which
 * throws and names the id when that view is absent.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class ActivityPrivacyAndPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtnImg;

  @NonNull
  public final LinearLayout main;

  private ActivityPrivacyAndPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtnImg, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.backBtnImg = backBtnImg;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, when asked,
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_and_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAndPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.backBtnImg;
      ImageView backBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws before construction.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityPrivacyAndPolicyBinding((LinearLayout) rootView, backBtnImg, main);
    }
    // Reached only when backBtnImg was not found, because that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
