/*
 * Binds the login and sign-up screen's layout to typed fields, so callers reach its child views
 * without repeated id lookups. Callers get an instance from either inflate overload, which builds
 * the view tree, or from bind, which takes a tree that already exists; both routes end in bind.
 * bind resolves the required children in a fixed order and calls the private constructor only once
 * every lookup has succeeded, so every public field is non-null. getRoot returns the top
 * ConstraintLayout, the view a caller sets as content or attaches.
 */
package com.briberio.fastearning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briberio.fastearning.R;

public final class ActivityLoginSignUpBinding implements ViewBinding {
  /**
   * Holds the top of the inflated tree. It is the same object as main, kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anotherModeBtn;

  @NonNull
  public final ImageView appLogoImg;

  @NonNull
  public final Button currentModeBtn;

  @NonNull
  public final EditText emailEdtTxt;

  @NonNull
  public final ScrollView entryScrollView;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ConstraintLayout googleBtnLayout;

  @NonNull
  public final ProgressBar googleBtnProgressBar;

  @NonNull
  public final Button googleSignInBtn;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final TextView helpTxt;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * Holds the root view itself rather than a child found by id, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView mainContainerSv;

  @NonNull
  public final TextView modeTxt;

  @NonNull
  public final CheckBox passCheckbox;

  @NonNull
  public final EditText passwordEdtTxt;

  @NonNull
  public final EditText referCodeEdtTxt;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tempTxt;

  @NonNull
  public final EditText usernameEdtTxt;

  /**
   * Private, so instances come only from bind, which passes no null argument; the parameters
   * arrive in the same order as the fields.
   */
  private ActivityLoginSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anotherModeBtn, @NonNull ImageView appLogoImg,
      @NonNull Button currentModeBtn, @NonNull EditText emailEdtTxt,
      @NonNull ScrollView entryScrollView, @NonNull TextView errorTxt,
      @NonNull ConstraintLayout googleBtnLayout, @NonNull ProgressBar googleBtnProgressBar,
      @NonNull Button googleSignInBtn, @NonNull ImageView helpImg, @NonNull TextView helpTxt,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout loginLayout,
      @NonNull ConstraintLayout main, @NonNull ScrollView mainContainerSv,
      @NonNull TextView modeTxt, @NonNull CheckBox passCheckbox, @NonNull EditText passwordEdtTxt,
      @NonNull EditText referCodeEdtTxt, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tempTxt, @NonNull EditText usernameEdtTxt) {
    this.rootView = rootView;
    this.anotherModeBtn = anotherModeBtn;
    this.appLogoImg = appLogoImg;
    this.currentModeBtn = currentModeBtn;
    this.emailEdtTxt = emailEdtTxt;
    this.entryScrollView = entryScrollView;
    this.errorTxt = errorTxt;
    this.googleBtnLayout = googleBtnLayout;
    this.googleBtnProgressBar = googleBtnProgressBar;
    this.googleSignInBtn = googleSignInBtn;
    this.helpImg = helpImg;
    this.helpTxt = helpTxt;
    this.linearLayout = linearLayout;
    this.loginLayout = loginLayout;
    this.main = main;
    this.mainContainerSv = mainContainerSv;
    this.modeTxt = modeTxt;
    this.passCheckbox = passCheckbox;
    this.passwordEdtTxt = passwordEdtTxt;
    this.referCodeEdtTxt = referCodeEdtTxt;
    this.relativeLayout = relativeLayout;
    this.tempTxt = tempTxt;
    this.usernameEdtTxt = usernameEdtTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. attachToRoot stays
    // false so the returned view is the layout root, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_login_sign_up, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in field order, and the first missing id stops the rest, so when several views
    // are absent only the earliest is reported. For example, with both errorTxt and helpTxt
    // missing, errorTxt is named.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds exactly the id that
      // failed. For example, if emailEdtTxt is absent, id still equals R.id.emailEdtTxt when
      // control reaches the report.
      id = R.id.anotherModeBtn;
      TextView anotherModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (anotherModeBtn == null) {
        break missingId;
      }

      id = R.id.appLogoImg;
      ImageView appLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (appLogoImg == null) {
        break missingId;
      }

      id = R.id.currentModeBtn;
      Button currentModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (currentModeBtn == null) {
        break missingId;
      }

      id = R.id.emailEdtTxt;
      EditText emailEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdtTxt == null) {
        break missingId;
      }

      id = R.id.entryScrollView;
      ScrollView entryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (entryScrollView == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.googleBtnLayout;
      ConstraintLayout googleBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleBtnLayout == null) {
        break missingId;
      }

      id = R.id.googleBtnProgressBar;
      ProgressBar googleBtnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (googleBtnProgressBar == null) {
        break missingId;
      }

      id = R.id.googleSignInBtn;
      Button googleSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInBtn == null) {
        break missingId;
      }

      id = R.id.helpImg;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.helpTxt;
      TextView helpTxt = ViewBindings.findChildViewById(rootView, id);
      if (helpTxt == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // The root is taken by a cast, not searched for among its children. A root of any other type
      // throws ClassCastException here, and only after the first thirteen lookups have passed,
      // instead of producing the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainContainerSv;
      ScrollView mainContainerSv = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerSv == null) {
        break missingId;
      }

      id = R.id.modeTxt;
      TextView modeTxt = ViewBindings.findChildViewById(rootView, id);
      if (modeTxt == null) {
        break missingId;
      }

      // The lookup goes by the resource id, which differs in form from the field name, so the
      // layout's id is what must match.
      id = R.id.pass_checkbox;
      CheckBox passCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (passCheckbox == null) {
        break missingId;
      }

      id = R.id.passwordEdtTxt;
      EditText passwordEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdtTxt == null) {
        break missingId;
      }

      id = R.id.referCodeEdtTxt;
      EditText referCodeEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (referCodeEdtTxt == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tempTxt;
      TextView tempTxt = ViewBindings.findChildViewById(rootView, id);
      if (tempTxt == null) {
        break missingId;
      }

      id = R.id.usernameEdtTxt;
      EditText usernameEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdtTxt == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is passed twice, as the private root and
      // as main.
      return new ActivityLoginSignUpBinding((ConstraintLayout) rootView, anotherModeBtn,
          appLogoImg, currentModeBtn, emailEdtTxt, entryScrollView, errorTxt, googleBtnLayout,
          googleBtnProgressBar, googleSignInBtn, helpImg, helpTxt, linearLayout, loginLayout, main,
          mainContainerSv, modeTxt, passCheckbox, passwordEdtTxt, referCodeEdtTxt, relativeLayout,
          tempTxt, usernameEdtTxt);
    }
    // Converts the failed numeric id back to its resource name for the message. A missing
    // errorTxt, for example, yields "Missing required view with ID: <package>:id/errorTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
