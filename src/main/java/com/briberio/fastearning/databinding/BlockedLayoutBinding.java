/*
 * Wraps the blocked_layout root and its three required children in typed final fields. inflate
 * inflates the layout resource and hands the root to bind, which looks up each child by id under
 * the root and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class BlockedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appliedTxt;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final TextView reasonTxt;

  private BlockedLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView appliedTxt,
      @NonNull ImageView iconWarning, @NonNull TextView reasonTxt) {
    this.rootView = rootView;
    this.appliedTxt = appliedTxt;
    this.iconWarning = iconWarning;
    this.reasonTxt = reasonTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a non-null parent still
    // supplies its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.blocked_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appliedTxt;
      TextView appliedTxt = ViewBindings.findChildViewById(rootView, id);
      if (appliedTxt == null) {
        break missingId;
      }

      // The layout id is icon_warning, mapped to the camel-case field iconWarning.
      id = R.id.icon_warning;
      ImageView iconWarning = ViewBindings.findChildViewById(rootView, id);
      if (iconWarning == null) {
        break missingId;
      }

      id = R.id.reasonTxt;
      TextView reasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (reasonTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException, after all three lookups have succeeded.
      return new BlockedLayoutBinding((LinearLayout) rootView, appliedTxt, iconWarning, reasonTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
