/*
 * Binds the captcha screen's layout to typed, non-null fields. inflate builds the tree under an
 * optional parent, and bind resolves the text input, the image and the submit button by id. If any
 * of these is absent, bind throws with that id's resource name. The root RelativeLayout is both
 * getRoot's result and the main field.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class ActivitySolveCapchaEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText captchaEditText;

  @NonNull
  public final ImageView captchaImageView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Button submitCaptchaButton;

  private ActivitySolveCapchaEarnBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText captchaEditText, @NonNull ImageView captchaImageView,
      @NonNull RelativeLayout main, @NonNull Button submitCaptchaButton) {
    this.rootView = rootView;
    this.captchaEditText = captchaEditText;
    this.captchaImageView = captchaImageView;
    this.main = main;
    this.submitCaptchaButton = submitCaptchaButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolveCapchaEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolveCapchaEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout root. Attaching, when requested, is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_solve_capcha_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolveCapchaEarnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.captchaEditText;
      EditText captchaEditText = ViewBindings.findChildViewById(rootView, id);
      if (captchaEditText == null) {
        break missingId;
      }

      id = R.id.captchaImageView;
      ImageView captchaImageView = ViewBindings.findChildViewById(rootView, id);
      if (captchaImageView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the edit text and image were found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.submitCaptchaButton;
      Button submitCaptchaButton = ViewBindings.findChildViewById(rootView, id);
      if (submitCaptchaButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView fills both the root and main slots.
      return new ActivitySolveCapchaEarnBinding((RelativeLayout) rootView, captchaEditText,
          captchaImageView, main, submitCaptchaButton);
    }
    // If only the submit button is missing, id still equals R.id.submitCaptchaButton here, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
