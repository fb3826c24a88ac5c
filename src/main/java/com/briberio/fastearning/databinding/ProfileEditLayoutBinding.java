/*
 * Holds typed references to the views of the profile_edit_layout layout: a ConstraintLayout root
 * with three buttons, a circular image, a progress bar and a text view. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind resolves the six children by id,
 * one after another, and throws as soon as one is absent, naming that id. Callers then use the
 * public fields to reach the buttons, image and progress bar, and attach getRoot wherever the
 * screen needs it.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileEditLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names copy the layout ids exactly, which is why the button fields start with a
   * capital letter.
   */
  @NonNull
  public final Button CancelBtn;

  @NonNull
  public final Button DeleteBtn;

  @NonNull
  public final Button SaveBtn;

  /**
   * A CircleImageView from the de.hdodenhof library, so the profileImg id in the layout must be
   * declared with that view class.
   */
  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView yourAccountTxt;

  private ProfileEditLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button CancelBtn,
      @NonNull Button DeleteBtn, @NonNull Button SaveBtn, @NonNull CircleImageView profileImg,
      @NonNull ProgressBar progressBar, @NonNull TextView yourAccountTxt) {
    this.rootView = rootView;
    this.CancelBtn = CancelBtn;
    this.DeleteBtn = DeleteBtn;
    this.SaveBtn = SaveBtn;
    this.profileImg = profileImg;
    this.progressBar = progressBar;
    this.yourAccountTxt = yourAccountTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attaching,
    // if requested, happens on the next line.
    View root = inflater.inflate(R.layout.profile_edit_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id the error reports: if both DeleteBtn and SaveBtn are
      // absent, the message names DeleteBtn because it is checked first.
      id = R.id.CancelBtn;
      Button CancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (CancelBtn == null) {
        break missingId;
      }

      id = R.id.DeleteBtn;
      Button DeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (DeleteBtn == null) {
        break missingId;
      }

      id = R.id.SaveBtn;
      Button SaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (SaveBtn == null) {
        break missingId;
      }

      id = R.id.profileImg;
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.yourAccountTxt;
      TextView yourAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (yourAccountTxt == null) {
        break missingId;
      }

      // All six children exist at this point; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ProfileEditLayoutBinding((ConstraintLayout) rootView, CancelBtn, DeleteBtn,
          SaveBtn, profileImg, progressBar, yourAccountTxt);
    }
    // Turns the numeric id into a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
