/*
 * Gives typed access to the views of the activity_task_view layout: two cards, three texts, an
 * image, two LinearLayouts and a YouTubePlayerView. Both inflate overloads end in bind. bind
 * resolves nine children by id in a fixed order and throws a NullPointerException naming the first
 * one that is absent; otherwise it builds the binding from all of them. The root must be a
 * ConstraintLayout, and it serves both as getRoot() and as the main field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Only bind creates instances, so each field refers to a view found under the root it holds.
 */
public final class ActivityTaskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cutTaskBtn;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final CardView startWorkBtn;

  @NonNull
  public final TextView taskTxt;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView watchTutorialBtn;

  @NonNull
  public final TextView watchTutorialTxt;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityTaskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cutTaskBtn, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout main, @NonNull LinearLayout normalLayout,
      @NonNull CardView startWorkBtn, @NonNull TextView taskTxt, @NonNull TextView textView2,
      @NonNull CardView watchTutorialBtn, @NonNull TextView watchTutorialTxt,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.cutTaskBtn = cutTaskBtn;
    this.linearLayout3 = linearLayout3;
    this.main = main;
    this.normalLayout = normalLayout;
    this.startWorkBtn = startWorkBtn;
    this.taskTxt = taskTxt;
    this.textView2 = textView2;
    this.watchTutorialBtn = watchTutorialBtn;
    this.watchTutorialTxt = watchTutorialTxt;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches. Adding the returned root
    // to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent. parent still shapes
    // the root's layout parameters, and attaching happens separately.
    View root = inflater.inflate(R.layout.activity_task_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers asking for
      // attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Leaving this block early means some lookup returned null. Falling through to the return
    // means every view exists.
    missingId: {
      id = R.id.cutTaskBtn;
      ImageView cutTaskBtn = ViewBindings.findChildViewById(rootView, id);
      // A missing view ends the search at once. For example, if normalLayout is absent, the later
      // views such as startWorkBtn are never looked up.
      if (cutTaskBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The root itself is cast, so main needs no lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.startWorkBtn;
      CardView startWorkBtn = ViewBindings.findChildViewById(rootView, id);
      if (startWorkBtn == null) {
        break missingId;
      }

      id = R.id.taskTxt;
      TextView taskTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTxt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.watchTutorialBtn;
      CardView watchTutorialBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchTutorialBtn == null) {
        break missingId;
      }

      id = R.id.watchTutorialTxt;
      TextView watchTutorialTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchTutorialTxt == null) {
        break missingId;
      }

      // The resource id is youtube_player_view while the field is youtubePlayerView, so an error
      // message would show the id name.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityTaskViewBinding((ConstraintLayout) rootView, cutTaskBtn, linearLayout3,
          main, normalLayout, startWorkBtn, taskTxt, textView2, watchTutorialBtn, watchTutorialTxt,
          youtubePlayerView);
    }
    // id is left at the last value assigned before the break, which identifies the view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
