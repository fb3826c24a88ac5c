/*
 * Binds the withdraw_not_complete resource, whose LinearLayout root holds three required TextViews
 * and an ImageView read from id icon_warning. It uses the amountTxt, appliedTxt and warningTxt ids
 * also bound by WithdrawCompleteBinding, but its root is a LinearLayout and the two classes are
 * not interchangeable. Every path goes through bind, which either returns a fully set instance or
 * throws naming the first missing id.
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

public final class WithdrawNotCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView appliedTxt;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final TextView warningTxt;

  private WithdrawNotCompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTxt,
      @NonNull TextView appliedTxt, @NonNull ImageView iconWarning, @NonNull TextView warningTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.appliedTxt = appliedTxt;
    this.iconWarning = iconWarning;
    this.warningTxt = warningTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawNotCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawNotCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is a separate step that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.withdraw_not_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawNotCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amountTxt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.appliedTxt;
      TextView appliedTxt = ViewBindings.findChildViewById(rootView, id);
      if (appliedTxt == null) {
        break missingId;
      }

      // The icon_warning id maps to the iconWarning field; a view of another class under that id
      // throws ClassCastException on assignment.
      id = R.id.icon_warning;
      ImageView iconWarning = ViewBindings.findChildViewById(rootView, id);
      if (iconWarning == null) {
        break missingId;
      }

      id = R.id.warningTxt;
      TextView warningTxt = ViewBindings.findChildViewById(rootView, id);
      if (warningTxt == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout.
      return new WithdrawNotCompleteBinding((LinearLayout) rootView, amountTxt, appliedTxt,
          iconWarning, warningTxt);
    }
    // With only warningTxt missing, all earlier checks pass and the message ends with
    // "<package>:id/warningTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
