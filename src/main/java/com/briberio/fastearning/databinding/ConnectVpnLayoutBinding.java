/*
 * Binds the connect_vpn_layout's LinearLayout root and its two required CardView children. Both
 * inflate overloads end in bind, which looks up connectNow and then downloadVpn under the given
 * root and returns a binding holding them, or throws naming the first id that was absent.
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

public final class ConnectVpnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView connectNow;

  @NonNull
  public final CardView downloadVpn;

  private ConnectVpnLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView connectNow,
      @NonNull CardView downloadVpn) {
    this.rootView = rootView;
    this.connectNow = connectNow;
    this.downloadVpn = downloadVpn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectVpnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectVpnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own root view; a given parent only
    // supplies layout params, and attachToParent then adds the view by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.connect_vpn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectVpnLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both cards are missing, id still holds R.id.connectNow when the block is left, so the
    // message names connectNow only.
    missingId: {
      id = R.id.connectNow;
      CardView connectNow = ViewBindings.findChildViewById(rootView, id);
      if (connectNow == null) {
        break missingId;
      }

      id = R.id.downloadVpn;
      CardView downloadVpn = ViewBindings.findChildViewById(rootView, id);
      if (downloadVpn == null) {
        break missingId;
      }

      return new ConnectVpnLayoutBinding((LinearLayout) rootView, connectNow, downloadVpn);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
