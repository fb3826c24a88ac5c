/*
 * Holds typed references to the six views of one notice item under a CardView root, reached
 * through the same inflate, bind and constructor path. inflate builds R.layout.item_notice, and
 * bind looks up each id in order. bind then either passes all six views to the private constructor
 * or throws, naming the first id it cannot find.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageView eyeImg;

  /**
   * A CardView found by the id notice_button; it is a separate view from the CardView root
   * returned by getRoot.
   */
  @NonNull
  public final CardView noticeButton;

  @NonNull
  public final TextView noticeDescription;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Three pairs of parameters share types, so argument order must match the call in bind exactly.
   */
  private ItemNoticeBinding(@NonNull CardView rootView, @NonNull TextView btnText,
      @NonNull ImageView eyeImg, @NonNull CardView noticeButton,
      @NonNull TextView noticeDescription, @NonNull ImageView noticeImage,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.eyeImg = eyeImg;
    this.noticeButton = noticeButton;
    this.noticeDescription = noticeDescription;
    this.noticeImage = noticeImage;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here; the view is added to parent separately, only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id still set. For example, if notice_title is
    // absent, the first five lookups pass and the message names id/notice_title.
    missingId: {
      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.eyeImg;
      ImageView eyeImg = ViewBindings.findChildViewById(rootView, id);
      if (eyeImg == null) {
        break missingId;
      }

      id = R.id.notice_button;
      CardView noticeButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.notice_description;
      TextView noticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescription == null) {
        break missingId;
      }

      id = R.id.notice_image;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a CardView; any other root class throws ClassCastException
      // at this cast.
      return new ItemNoticeBinding((CardView) rootView, btnText, eyeImg, noticeButton,
          noticeDescription, noticeImage, noticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
