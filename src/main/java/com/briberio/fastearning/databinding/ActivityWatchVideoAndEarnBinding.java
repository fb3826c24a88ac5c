/*
 * Gives typed access to the activity_watch_video_and_earn layout: a reward card with its progress
 * indicator, an image, two texts, an inner ConstraintLayout and a YouTubePlayerView. The inflate
 * overloads build the tree and delegate to bind. bind checks seven children in order and throws a
 * NullPointerException naming the first one that is absent. When all are present, it calls the
 * private constructor, with the root ConstraintLayout serving as both getRoot() and main.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.briberio.fastearning.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * bind is the only route to an instance, so every field points into the tree that getRoot returns.
 */
public final class ActivityWatchVideoAndEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView claimRewardBtn;

  @NonNull
  public final LinearProgressIndicator claimRewardProgressBar;

  @NonNull
  public final ImageView cutTaskBtn;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView taskTxt;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityWatchVideoAndEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView claimRewardBtn, @NonNull LinearProgressIndicator claimRewardProgressBar,
      @NonNull ImageView cutTaskBtn, @NonNull ConstraintLayout linearLayout4,
      @NonNull ConstraintLayout main, @NonNull TextView taskTxt, @NonNull TextView textView4,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.claimRewardBtn = claimRewardBtn;
    this.claimRewardProgressBar = claimRewardProgressBar;
    this.cutTaskBtn = cutTaskBtn;
    this.linearLayout4 = linearLayout4;
    this.main = main;
    this.taskTxt = taskTxt;
    this.textView4 = textView4;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchVideoAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout parameters come from no
    // container. The caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchVideoAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of parent, while parent still
    // provides layout parameters. Attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_watch_video_and_earn, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchVideoAndEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A null from any lookup breaks here to the report below. Reaching the return means all seven
    // child views were found.
    missingId: {
      id = R.id.claimRewardBtn;
      CardView claimRewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimRewardBtn == null) {
        // The order of checks decides which view is reported. If claimRewardBtn and textView4 were
        // both absent, the message would name claimRewardBtn.
        break missingId;
      }

      id = R.id.claimRewardProgressBar;
      LinearProgressIndicator claimRewardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (claimRewardProgressBar == null) {
        break missingId;
      }

      id = R.id.cutTaskBtn;
      ImageView cutTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (cutTaskBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so main is always present. A different root
      // type throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.taskTxt;
      TextView taskTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTxt == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The id is named youtube_player_view, unlike the field, and a failure message would use
      // this id name.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityWatchVideoAndEarnBinding((ConstraintLayout) rootView, claimRewardBtn,
          claimRewardProgressBar, cutTaskBtn, linearLayout4, main, taskTxt, textView4,
          youtubePlayerView);
    }
    // id keeps the value from the lookup that failed, so getResourceName turns it into the name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
