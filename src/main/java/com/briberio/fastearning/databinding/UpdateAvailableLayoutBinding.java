/*
 * Holds typed references to the views of the update_available_layout layout: a ConstraintLayout
 * root with two ImageViews, six TextViews and a Button. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up the nine children by id in field
 * order and stops at the first absent one, throwing with its name. When all are present, callers
 * fill the text views, for example the version and notice texts, and attach a click handler to the
 * button.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class UpdateAvailableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the layout id icon_done.
   */
  @NonNull
  public final ImageView iconDone;

  /**
   * Field names copy the layout ids, so imageView11 and the numbered textView fields must keep
   * matching those ids in the layout.
   */
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final TextView updateNoticeTxt;

  @NonNull
  public final TextView versionTxt;

  private UpdateAvailableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconDone, @NonNull ImageView imageView11, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull Button updateBtn, @NonNull TextView updateNoticeTxt, @NonNull TextView versionTxt) {
    this.rootView = rootView;
    this.iconDone = iconDone;
    this.imageView11 = imageView11;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.updateBtn = updateBtn;
    this.updateNoticeTxt = updateNoticeTxt;
    this.versionTxt = versionTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout root, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.update_available_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAvailableLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups fixes which id the error names: with both textView22 and updateBtn
      // missing, only textView22 is reported.
      id = R.id.icon_done;
      ImageView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // A Button lookup; the view with the updateBtn id must be a Button or a subclass for this
      // field type.
      id = R.id.updateBtn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.updateNoticeTxt;
      TextView updateNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateNoticeTxt == null) {
        break missingId;
      }

      id = R.id.versionTxt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      // All nine children exist here; the cast requires the root to be a ConstraintLayout.
      return new UpdateAvailableLayoutBinding((ConstraintLayout) rootView, iconDone, imageView11,
          textView21, textView22, textView25, textView26, updateBtn, updateNoticeTxt, versionTxt);
    }
    // getResourceName converts the last attempted id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
