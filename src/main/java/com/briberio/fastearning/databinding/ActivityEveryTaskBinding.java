/*
 * Gives typed access to the views of the activity_every_task layout, so callers don't need their
 * own id lookups. Both inflate overloads inflate that layout, optionally attach it to a parent,
 * then pass the root to bind. bind resolves each required child by id in a fixed order and stops
 * at the first one it can't find, throwing an exception that names that id. If all are found, it
 * builds a holder whose final fields are set once and stay tied to that view tree. getRoot returns
 * the CoordinatorLayout root, which is also exposed as main.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.briberio.fastearning.R;

public final class ActivityEveryTaskBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it and main refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView availableTasksTxt;

  @NonNull
  public final ImageView backBtnImg;

  @NonNull
  public final ConstraintLayout cardView6;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView completedTasksTxt;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView emptyListTxt;

  @NonNull
  public final TextView emptyListTxt2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout loadingView;

  /**
   * Holds the same instance as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView modeTxtForTasks;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerView1Layout;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ConstraintLayout recyclerView2Layout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView totalTasksTxt;

  @NonNull
  public final TabItem videoTask;

  @NonNull
  public final TabItem visitTask;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null; every field of a live binding is therefore non-null.
   */
  private ActivityEveryTaskBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView availableTasksTxt, @NonNull ImageView backBtnImg,
      @NonNull ConstraintLayout cardView6, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView completedTasksTxt, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView emptyListTxt,
      @NonNull TextView emptyListTxt2, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout loadingView, @NonNull CoordinatorLayout main,
      @NonNull ConstraintLayout mainView, @NonNull TextView modeTxtForTasks,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout recyclerView1Layout,
      @NonNull RecyclerView recyclerView2, @NonNull ConstraintLayout recyclerView2Layout,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView textView15, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull AppBarLayout toolbarLayout, @NonNull TextView totalTasksTxt,
      @NonNull TabItem videoTask, @NonNull TabItem visitTask) {
    this.rootView = rootView;
    this.availableTasksTxt = availableTasksTxt;
    this.backBtnImg = backBtnImg;
    this.cardView6 = cardView6;
    this.collapsingToolbar = collapsingToolbar;
    this.completedTasksTxt = completedTasksTxt;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout2 = constraintLayout2;
    this.emptyListTxt = emptyListTxt;
    this.emptyListTxt2 = emptyListTxt2;
    this.imageView6 = imageView6;
    this.loadingView = loadingView;
    this.main = main;
    this.mainView = mainView;
    this.modeTxtForTasks = modeTxtForTasks;
    this.recyclerView = recyclerView;
    this.recyclerView1Layout = recyclerView1Layout;
    this.recyclerView2 = recyclerView2;
    this.recyclerView2Layout = recyclerView2Layout;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.textView15 = textView15;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.toolbarLayout = toolbarLayout;
    this.totalTasksTxt = totalTasksTxt;
    this.videoTask = videoTask;
    this.visitTask = visitTask;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEveryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // own layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEveryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attachment is false.
    // With attachment on, inflate would return the parent instead of the layout root, and bind
    // must receive the layout root.
    View root = inflater.inflate(R.layout.activity_every_task, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEveryTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out past the return, and id still holds the id that
    // failed. For example, if backBtnImg is absent, the break happens while id equals
    // R.id.backBtnImg, so the exception below names that view and not a later one.
    missingId: {
      id = R.id.availableTasksTxt;
      // findChildViewById searches the descendants of rootView for this id and yields null when
      // none matches. The null check turns that into an early exit instead of a null field.
      TextView availableTasksTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTasksTxt == null) {
        break missingId;
      }

      id = R.id.backBtnImg;
      ImageView backBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImg == null) {
        break missingId;
      }

      id = R.id.cardView6;
      ConstraintLayout cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      // Layout ids with underscores map to camelCase names, so collapsing_toolbar becomes
      // collapsingToolbar. The R.id constant keeps the underscore form.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.completedTasksTxt;
      TextView completedTasksTxt = ViewBindings.findChildViewById(rootView, id);
      if (completedTasksTxt == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.emptyListTxt;
      TextView emptyListTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTxt == null) {
        break missingId;
      }

      id = R.id.emptyListTxt2;
      TextView emptyListTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTxt2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // As with collapsing_toolbar, the layout id loading_view is bound to the field loadingView.
      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // No lookup and no null check for the root itself. If the layout root is not a
      // CoordinatorLayout, this cast throws ClassCastException rather than the missing-view
      // exception below.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.modeTxtForTasks;
      TextView modeTxtForTasks = ViewBindings.findChildViewById(rootView, id);
      if (modeTxtForTasks == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1Layout;
      ConstraintLayout recyclerView1Layout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1Layout == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView2Layout;
      ConstraintLayout recyclerView2Layout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2Layout == null) {
        break missingId;
      }

      // ShimmerFrameLayout is a Facebook Shimmer library type, so bind works only when that
      // library's view is what the layout declares under this id.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.totalTasksTxt;
      TextView totalTasksTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTasksTxt == null) {
        break missingId;
      }

      // Tab items are looked up like any other child; if the inflated tree holds no view with this
      // id, binding fails here like any missing view.
      id = R.id.videoTask;
      TabItem videoTask = ViewBindings.findChildViewById(rootView, id);
      if (videoTask == null) {
        break missingId;
      }

      id = R.id.visitTask;
      TabItem visitTask = ViewBindings.findChildViewById(rootView, id);
      if (visitTask == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root parameter,
      // so root and main receive the same object.
      return new ActivityEveryTaskBinding((CoordinatorLayout) rootView, availableTasksTxt,
          backBtnImg, cardView6, collapsingToolbar, completedTasksTxt, constraintLayout16,
          constraintLayout2, emptyListTxt, emptyListTxt2, imageView6, loadingView, main, mainView,
          modeTxtForTasks, recyclerView, recyclerView1Layout, recyclerView2, recyclerView2Layout,
          shimmerLayout, tabLayout, textView15, textView23, textView24, toolbarLayout,
          totalTasksTxt, videoTask, visitTask);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // such as one ending in id/loading_view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object; any layout
    // change that removes or renames a listed id fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
