/*
 * Holds typed references to 49 child views of the profile layout under a FrameLayout root, so
 * callers read fields instead of searching the tree themselves. Control runs from either inflate
 * overload into bind, and then into the private constructor. inflate builds the tree from
 * R.layout.fragment_profile. bind looks up each id in a fixed order and either hands every result
 * to the constructor or throws on the first id it cannot find. Each bind call makes a new object
 * pointing into the tree it was given, and no field changes after construction.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briberio.fastearning.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout; it is reachable only through getRoot, and every
   * public field below is a view somewhere beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final ConstraintLayout aboutUsLayout;

  @NonNull
  public final TextView aboutUsLayoutTxt;

  @NonNull
  public final ConstraintLayout aboutUsTray;

  @NonNull
  public final ImageView aboutusImg;

  /**
   * Looked up under the id app_bar rather than appBar, so searching the layout for the field name
   * will not find it.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View centerView;

  @NonNull
  public final View centerView2;

  /**
   * Looked up under the id collapsing_toolbar, again spelled differently from the field.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView contactUsTxt;

  @NonNull
  public final TextView contactUsTxt2;

  @NonNull
  public final ImageView editPhotoBtn;

  @NonNull
  public final TextView fAndQTxt;

  @NonNull
  public final TextView firePointTxt;

  @NonNull
  public final TextView joinusTxt;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layoutEarning;

  /**
   * Typed as ConstraintLayout, so the view found under this id must be a ConstraintLayout or bind
   * fails when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final TextView privacyAndPolicyTxt;

  @NonNull
  public final CardView profileEditBtn;

  @NonNull
  public final TextView profileEditBtnTxt;

  @NonNull
  public final ImageView profileEditBtnTxtIcon;

  /**
   * One of the two EditText fields; its text can be changed by the user, unlike the TextView
   * fields.
   */
  @NonNull
  public final EditText profileEmailEdtTxt;

  @NonNull
  public final ImageView profileImg;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library and extends ImageView, so
   * ImageView calls such as setImageResource work on it.
   */
  @NonNull
  public final CircleImageView profileImg1;

  @NonNull
  public final CircleImageView profileImg2;

  @NonNull
  public final ConstraintLayout profileLayout1;

  @NonNull
  public final EditText profileUsernameEdtTxt;

  @NonNull
  public final ImageView referAndEarnIcon;

  @NonNull
  public final ConstraintLayout referAndEarnLayout;

  @NonNull
  public final TextView referAndEarnTxt;

  @NonNull
  public final ImageView referandEarnImg;

  @NonNull
  public final ImageView telegramBtn;

  @NonNull
  public final TextView totalEarningTxt;

  @NonNull
  public final LinearLayout usernameLayout;

  /**
   * view1 through view7 are typed only as View, so anything beyond View methods needs a cast by
   * the caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final TextView viewTxt;

  @NonNull
  public final ImageView yourAccountIcon;

  @NonNull
  public final ConstraintLayout yourAccountLayout;

  @NonNull
  public final ConstraintLayout yourAccountTray;

  @NonNull
  public final TextView yourAccountTxt;

  @NonNull
  public final ImageView youtubeBtn;

  /**
   * Only bind calls this constructor, and it stores each argument without checking it; the
   * non-null promise rests on bind's checks. Many parameters share a type, so swapping two
   * ImageView or TextView arguments would still compile but wire fields to the wrong views. The
   * order here must match the call in bind exactly.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView aboutUsIcon,
      @NonNull ConstraintLayout aboutUsLayout, @NonNull TextView aboutUsLayoutTxt,
      @NonNull ConstraintLayout aboutUsTray, @NonNull ImageView aboutusImg,
      @NonNull AppBarLayout appBar, @NonNull View centerView, @NonNull View centerView2,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView contactUsTxt,
      @NonNull TextView contactUsTxt2, @NonNull ImageView editPhotoBtn, @NonNull TextView fAndQTxt,
      @NonNull TextView firePointTxt, @NonNull TextView joinusTxt, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layoutEarning,
      @NonNull ConstraintLayout linearLayout7, @NonNull TextView privacyAndPolicyTxt,
      @NonNull CardView profileEditBtn, @NonNull TextView profileEditBtnTxt,
      @NonNull ImageView profileEditBtnTxtIcon, @NonNull EditText profileEmailEdtTxt,
      @NonNull ImageView profileImg, @NonNull CircleImageView profileImg1,
      @NonNull CircleImageView profileImg2, @NonNull ConstraintLayout profileLayout1,
      @NonNull EditText profileUsernameEdtTxt, @NonNull ImageView referAndEarnIcon,
      @NonNull ConstraintLayout referAndEarnLayout, @NonNull TextView referAndEarnTxt,
      @NonNull ImageView referandEarnImg, @NonNull ImageView telegramBtn,
      @NonNull TextView totalEarningTxt, @NonNull LinearLayout usernameLayout, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull TextView viewTxt,
      @NonNull ImageView yourAccountIcon, @NonNull ConstraintLayout yourAccountLayout,
      @NonNull ConstraintLayout yourAccountTray, @NonNull TextView yourAccountTxt,
      @NonNull ImageView youtubeBtn) {
    this.rootView = rootView;
    this.aboutUsIcon = aboutUsIcon;
    this.aboutUsLayout = aboutUsLayout;
    this.aboutUsLayoutTxt = aboutUsLayoutTxt;
    this.aboutUsTray = aboutUsTray;
    this.aboutusImg = aboutusImg;
    this.appBar = appBar;
    this.centerView = centerView;
    this.centerView2 = centerView2;
    this.collapsingToolbar = collapsingToolbar;
    this.contactUsTxt = contactUsTxt;
    this.contactUsTxt2 = contactUsTxt2;
    this.editPhotoBtn = editPhotoBtn;
    this.fAndQTxt = fAndQTxt;
    this.firePointTxt = firePointTxt;
    this.joinusTxt = joinusTxt;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutEarning = layoutEarning;
    this.linearLayout7 = linearLayout7;
    this.privacyAndPolicyTxt = privacyAndPolicyTxt;
    this.profileEditBtn = profileEditBtn;
    this.profileEditBtnTxt = profileEditBtnTxt;
    this.profileEditBtnTxtIcon = profileEditBtnTxtIcon;
    this.profileEmailEdtTxt = profileEmailEdtTxt;
    this.profileImg = profileImg;
    this.profileImg1 = profileImg1;
    this.profileImg2 = profileImg2;
    this.profileLayout1 = profileLayout1;
    this.profileUsernameEdtTxt = profileUsernameEdtTxt;
    this.referAndEarnIcon = referAndEarnIcon;
    this.referAndEarnLayout = referAndEarnLayout;
    this.referAndEarnTxt = referAndEarnTxt;
    this.referandEarnImg = referandEarnImg;
    this.telegramBtn = telegramBtn;
    this.totalEarningTxt = totalEarningTxt;
    this.usernameLayout = usernameLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.viewTxt = viewTxt;
    this.yourAccountIcon = yourAccountIcon;
    this.yourAccountLayout = yourAccountLayout;
    this.yourAccountTray = yourAccountTray;
    this.yourAccountTxt = yourAccountTxt;
    this.youtubeBtn = youtubeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind received, so the root and the fields always belong to one tree.
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a parent; the caller must
   * attach getRoot() itself and supply any layout params.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
    // parent without adding the view; adding happens separately below, only when asked.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any required id, so a layout edit that drops an id
    // fails here at runtime rather than at build time.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can read which id was being
    // tried when a lookup failed.
    int id;
    // Every null check breaks out of this block, skipping the remaining lookups and the return.
    // The only way out that returns normally is through all 49 lookups.
    missingId: {
      id = R.id.aboutUsIcon;
      // findChildViewById returns null when no view with this id lies beneath rootView. The result
      // is assigned straight to the declared type, so a view of another class here ends in a
      // ClassCastException, not a null.
      ImageView aboutUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIcon == null) {
        break missingId;
      }

      id = R.id.aboutUsLayout;
      ConstraintLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.aboutUsLayoutTxt;
      TextView aboutUsLayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayoutTxt == null) {
        break missingId;
      }

      id = R.id.aboutUsTray;
      ConstraintLayout aboutUsTray = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTray == null) {
        break missingId;
      }

      id = R.id.aboutusImg;
      ImageView aboutusImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutusImg == null) {
        break missingId;
      }

      // Worked case: if app_bar is absent, the five lookups above succeed, id is set to
      // R.id.app_bar, and the break goes to the throw. The message then names id/app_bar, and the
      // ids after it are never checked.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.centerView2;
      View centerView2 = ViewBindings.findChildViewById(rootView, id);
      if (centerView2 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contactUsTxt;
      TextView contactUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTxt == null) {
        break missingId;
      }

      id = R.id.contactUsTxt2;
      TextView contactUsTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTxt2 == null) {
        break missingId;
      }

      id = R.id.editPhotoBtn;
      ImageView editPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoBtn == null) {
        break missingId;
      }

      id = R.id.fAndQTxt;
      TextView fAndQTxt = ViewBindings.findChildViewById(rootView, id);
      if (fAndQTxt == null) {
        break missingId;
      }

      id = R.id.firePointTxt;
      TextView firePointTxt = ViewBindings.findChildViewById(rootView, id);
      if (firePointTxt == null) {
        break missingId;
      }

      id = R.id.joinusTxt;
      TextView joinusTxt = ViewBindings.findChildViewById(rootView, id);
      if (joinusTxt == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layoutEarning;
      ConstraintLayout layoutEarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutEarning == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in the same order as the constructor's parameters. When several ids are
      // absent, only the first one in this order is reported.
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.privacyAndPolicyTxt;
      TextView privacyAndPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndPolicyTxt == null) {
        break missingId;
      }

      id = R.id.profileEditBtn;
      CardView profileEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileEditBtn == null) {
        break missingId;
      }

      id = R.id.profileEditBtnTxt;
      TextView profileEditBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileEditBtnTxt == null) {
        break missingId;
      }

      id = R.id.profileEditBtnTxtIcon;
      ImageView profileEditBtnTxtIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileEditBtnTxtIcon == null) {
        break missingId;
      }

      id = R.id.profileEmailEdtTxt;
      EditText profileEmailEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailEdtTxt == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profileImg1;
      CircleImageView profileImg1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImg1 == null) {
        break missingId;
      }

      id = R.id.profileImg2;
      CircleImageView profileImg2 = ViewBindings.findChildViewById(rootView, id);
      if (profileImg2 == null) {
        break missingId;
      }

      id = R.id.profileLayout1;
      ConstraintLayout profileLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout1 == null) {
        break missingId;
      }

      id = R.id.profileUsernameEdtTxt;
      EditText profileUsernameEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileUsernameEdtTxt == null) {
        break missingId;
      }

      id = R.id.referAndEarnIcon;
      ImageView referAndEarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnIcon == null) {
        break missingId;
      }

      id = R.id.referAndEarnLayout;
      ConstraintLayout referAndEarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnLayout == null) {
        break missingId;
      }

      id = R.id.referAndEarnTxt;
      TextView referAndEarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnTxt == null) {
        break missingId;
      }

      id = R.id.referandEarnImg;
      ImageView referandEarnImg = ViewBindings.findChildViewById(rootView, id);
      if (referandEarnImg == null) {
        break missingId;
      }

      id = R.id.telegramBtn;
      ImageView telegramBtn = ViewBindings.findChildViewById(rootView, id);
      if (telegramBtn == null) {
        break missingId;
      }

      id = R.id.totalEarningTxt;
      TextView totalEarningTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalEarningTxt == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      // A LinearLayout is expected here, unlike the many ConstraintLayout lookups around it.
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.viewTxt;
      TextView viewTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewTxt == null) {
        break missingId;
      }

      id = R.id.yourAccountIcon;
      ImageView yourAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (yourAccountIcon == null) {
        break missingId;
      }

      id = R.id.yourAccountLayout;
      ConstraintLayout yourAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourAccountLayout == null) {
        break missingId;
      }

      id = R.id.yourAccountTray;
      ConstraintLayout yourAccountTray = ViewBindings.findChildViewById(rootView, id);
      if (yourAccountTray == null) {
        break missingId;
      }

      id = R.id.yourAccountTxt;
      TextView yourAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (yourAccountTxt == null) {
        break missingId;
      }

      // Last of the 49 checks; reaching the next statement means every local above holds a
      // non-null view.
      id = R.id.youtubeBtn;
      ImageView youtubeBtn = ViewBindings.findChildViewById(rootView, id);
      if (youtubeBtn == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout, so passing a root of any other class throws
      // ClassCastException after all lookups have already succeeded.
      return new FragmentProfileBinding((FrameLayout) rootView, aboutUsIcon, aboutUsLayout,
          aboutUsLayoutTxt, aboutUsTray, aboutusImg, appBar, centerView, centerView2,
          collapsingToolbar, contactUsTxt, contactUsTxt2, editPhotoBtn, fAndQTxt, firePointTxt,
          joinusTxt, layout1, layout2, layoutEarning, linearLayout7, privacyAndPolicyTxt,
          profileEditBtn, profileEditBtnTxt, profileEditBtnTxtIcon, profileEmailEdtTxt, profileImg,
          profileImg1, profileImg2, profileLayout1, profileUsernameEdtTxt, referAndEarnIcon,
          referAndEarnLayout, referAndEarnTxt, referandEarnImg, telegramBtn, totalEarningTxt,
          usernameLayout, view1, view2, view3, view4, view5, view6, view7, viewTxt, yourAccountIcon,
          yourAccountLayout, yourAccountTray, yourAccountTxt, youtubeBtn);
    }
    // Runs only after a break, with id still holding the failed lookup's value. getResourceName
    // turns it into the package:type/entry form, for example "<package>:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return promise; callers get either a
    // complete binding or an exception naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
