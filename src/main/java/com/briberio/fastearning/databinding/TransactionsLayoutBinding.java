/*
 * Holds typed references to the views of the transactions_layout layout: a ConstraintLayout root
 * with a CardView and four TextViews. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind first casts the root, then looks up the five children by id in
 * order, throwing with the first missing id's name. The root is exposed both through getRoot and
 * through the customTasks field.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class TransactionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout customTasks;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView transactionAmountTxt;

  @NonNull
  public final TextView transactionIdTxt;

  @NonNull
  public final TextView transactionProgressTxt;

  @NonNull
  public final CardView transactionProgressView;

  /**
   * customTasks and rootView receive one instance, so changes made through either field affect the
   * same view.
   */
  private TransactionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customTasks, @NonNull TextView timeTxt,
      @NonNull TextView transactionAmountTxt, @NonNull TextView transactionIdTxt,
      @NonNull TextView transactionProgressTxt, @NonNull CardView transactionProgressView) {
    this.rootView = rootView;
    this.customTasks = customTasks;
    this.timeTxt = timeTxt;
    this.transactionAmountTxt = transactionAmountTxt;
    this.transactionIdTxt = transactionIdTxt;
    this.transactionProgressTxt = transactionProgressTxt;
    this.transactionProgressView = transactionProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; bind would fail its cast if handed
    // parent instead.
    View root = inflater.inflate(R.layout.transactions_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsLayoutBinding bind(@NonNull View rootView) {
    // The root layout itself is the customTasks view.
    ConstraintLayout customTasks = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The root cast above happens before any lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException before any id is checked.
      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.transactionAmountTxt;
      TextView transactionAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTxt == null) {
        break missingId;
      }

      id = R.id.transactionIdTxt;
      TextView transactionIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTxt == null) {
        break missingId;
      }

      id = R.id.transactionProgressTxt;
      TextView transactionProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionProgressTxt == null) {
        break missingId;
      }

      id = R.id.transactionProgressView;
      CardView transactionProgressView = ViewBindings.findChildViewById(rootView, id);
      if (transactionProgressView == null) {
        break missingId;
      }

      // Reached only when all five children are found.
      return new TransactionsLayoutBinding((ConstraintLayout) rootView, customTasks, timeTxt,
          transactionAmountTxt, transactionIdTxt, transactionProgressTxt, transactionProgressView);
    }
    // Builds the package:id/name string for the first id that could not be found, e.g. one ending
    // in id/timeTxt when timeTxt is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
