/*
 * Turns the leader-board layout resource into a typed holder of its views, so callers reach each
 * widget through a final field instead of repeated findViewById calls. Control runs from either
 * inflate overload into bind, which looks up every required child of the inflated root. Only when
 * all are found does bind build the instance through the private constructor. A lookup that comes
 * back empty stops the chain and raises a NullPointerException carrying that view's resource name.
 * Once built, the binding holds only fixed references into the one view tree passed to bind, and
 * getRoot hands back that tree's top view.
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

import com.briberio.fastearning.R;

/**
 * Every field is set once by the private constructor. Because bind checks each lookup before
 * constructing, none of the public view references can be null on an instance obtained through
 * inflate or bind.
 */
public final class ActivityLeaderBoardBinding implements ViewBinding {
  /**
   * The top of the bound view tree. It stays private and is exposed only through getRoot, and it
   * is the same object as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnImg;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final TextView energy2Txt;

  @NonNull
  public final TextView energy3Txt;

  @NonNull
  public final TextView energyTxt;

  @NonNull
  public final ImageView kingImg;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView modeTxtForTasks;

  @NonNull
  public final TextView myFirePoint;

  @NonNull
  public final ImageView myProfilePic;

  @NonNull
  public final ImageView profileImg1;

  @NonNull
  public final ImageView profileImg2;

  @NonNull
  public final ImageView profileImg3;

  @NonNull
  public final ImageView profileImg4;

  @NonNull
  public final ImageView profileImg5;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this ID in the
   * layout. The other fields need their declared class to match the view found.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textview40;

  /**
   * topUserTxt, topUserFirePointTxt and profileImg each come in five fields numbered one to five,
   * and each field is bound by its own ID. Adding a sixth entry therefore means a new field,
   * constructor parameter, lookup and constructor argument.
   */
  @NonNull
  public final TextView topUserFirePointTxt1;

  @NonNull
  public final TextView topUserFirePointTxt2;

  @NonNull
  public final TextView topUserFirePointTxt3;

  @NonNull
  public final TextView topUserFirePointTxt4;

  @NonNull
  public final TextView topUserFirePointTxt5;

  @NonNull
  public final TextView topUserTxt1;

  @NonNull
  public final TextView topUserTxt2;

  @NonNull
  public final TextView topUserTxt3;

  @NonNull
  public final TextView topUserTxt4;

  @NonNull
  public final TextView topUserTxt5;

  /**
   * Three numbered image and text pairs, kept apart from the five numbered top-user fields above
   * and bound by their own IDs.
   */
  @NonNull
  public final ImageView view1Img;

  @NonNull
  public final TextView view1UserName;

  @NonNull
  public final ImageView view2Img;

  @NonNull
  public final TextView view2UserName;

  @NonNull
  public final ImageView view3Img;

  @NonNull
  public final TextView view3UserName;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument list in bind exactly, since many parameters share a type and a swap would still
   * compile while wiring views to the wrong fields.
   */
  private ActivityLeaderBoardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnImg,
      @NonNull CardView cardView5, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull CardView cardView8, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout16, @NonNull TextView energy2Txt,
      @NonNull TextView energy3Txt, @NonNull TextView energyTxt, @NonNull ImageView kingImg,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView modeTxtForTasks,
      @NonNull TextView myFirePoint, @NonNull ImageView myProfilePic, @NonNull ImageView profileImg1,
      @NonNull ImageView profileImg2, @NonNull ImageView profileImg3,
      @NonNull ImageView profileImg4, @NonNull ImageView profileImg5, @NonNull View tempView,
      @NonNull TextView textView23, @NonNull TextView textview40,
      @NonNull TextView topUserFirePointTxt1, @NonNull TextView topUserFirePointTxt2,
      @NonNull TextView topUserFirePointTxt3, @NonNull TextView topUserFirePointTxt4,
      @NonNull TextView topUserFirePointTxt5, @NonNull TextView topUserTxt1,
      @NonNull TextView topUserTxt2, @NonNull TextView topUserTxt3, @NonNull TextView topUserTxt4,
      @NonNull TextView topUserTxt5, @NonNull ImageView view1Img, @NonNull TextView view1UserName,
      @NonNull ImageView view2Img, @NonNull TextView view2UserName, @NonNull ImageView view3Img,
      @NonNull TextView view3UserName) {
    this.rootView = rootView;
    this.backBtnImg = backBtnImg;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.constraintLayout = constraintLayout;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout16 = constraintLayout16;
    this.energy2Txt = energy2Txt;
    this.energy3Txt = energy3Txt;
    this.energyTxt = energyTxt;
    this.kingImg = kingImg;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    // main receives the same object as rootView; bind passes it twice.
    this.main = main;
    this.mainLayout = mainLayout;
    this.modeTxtForTasks = modeTxtForTasks;
    this.myFirePoint = myFirePoint;
    this.myProfilePic = myProfilePic;
    this.profileImg1 = profileImg1;
    this.profileImg2 = profileImg2;
    this.profileImg3 = profileImg3;
    this.profileImg4 = profileImg4;
    this.profileImg5 = profileImg5;
    this.tempView = tempView;
    this.textView23 = textView23;
    this.textview40 = textview40;
    this.topUserFirePointTxt1 = topUserFirePointTxt1;
    this.topUserFirePointTxt2 = topUserFirePointTxt2;
    this.topUserFirePointTxt3 = topUserFirePointTxt3;
    this.topUserFirePointTxt4 = topUserFirePointTxt4;
    this.topUserFirePointTxt5 = topUserFirePointTxt5;
    this.topUserTxt1 = topUserTxt1;
    this.topUserTxt2 = topUserTxt2;
    this.topUserTxt3 = topUserTxt3;
    this.topUserTxt4 = topUserTxt4;
    this.topUserTxt5 = topUserTxt5;
    this.view1Img = view1Img;
    this.view1UserName = view1UserName;
    this.view2Img = view2Img;
    this.view2UserName = view2UserName;
    this.view3Img = view3Img;
    this.view3UserName = view3UserName;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must place getRoot() into a window or parent itself.
   */
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand when asked. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from the parent while leaving the tree detached. That leaves the attach decision to the
    // flag below.
    View root = inflater.inflate(R.layout.activity_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child raises its exception with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. The root must be a ConstraintLayout, because
   * it is cast to one both for main and for the constructor. Every ID listed below must be found
   * beneath it, or the method throws instead of returning.
   */
  @NonNull
  public static ActivityLeaderBoardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump with a single break past the return to the
    // throw below, while id keeps the resource ID of the view being sought. For example, if
    // backBtnImg and cardView5 are found but cardView6 is not, id still holds R.id.cardView6 when
    // the break fires. The remaining lookups never run, and the message names cardView6.
    missingId: {
      id = R.id.backBtnImg;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. Its result is cast to the declared type on assignment, so a view of another class
      // under this ID fails with ClassCastException rather than the missing-view error.
      ImageView backBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImg == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.energy2Txt;
      TextView energy2Txt = ViewBindings.findChildViewById(rootView, id);
      if (energy2Txt == null) {
        break missingId;
      }

      id = R.id.energy3Txt;
      TextView energy3Txt = ViewBindings.findChildViewById(rootView, id);
      if (energy3Txt == null) {
        break missingId;
      }

      id = R.id.energyTxt;
      TextView energyTxt = ViewBindings.findChildViewById(rootView, id);
      if (energyTxt == null) {
        break missingId;
      }

      id = R.id.kingImg;
      ImageView kingImg = ViewBindings.findChildViewById(rootView, id);
      if (kingImg == null) {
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

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // The root is taken as main directly rather than searched for, so no ID check happens for
      // it. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.modeTxtForTasks;
      TextView modeTxtForTasks = ViewBindings.findChildViewById(rootView, id);
      if (modeTxtForTasks == null) {
        break missingId;
      }

      id = R.id.myFirePoint;
      TextView myFirePoint = ViewBindings.findChildViewById(rootView, id);
      if (myFirePoint == null) {
        break missingId;
      }

      id = R.id.myProfilePic;
      ImageView myProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (myProfilePic == null) {
        break missingId;
      }

      id = R.id.profileImg1;
      ImageView profileImg1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImg1 == null) {
        break missingId;
      }

      id = R.id.profileImg2;
      ImageView profileImg2 = ViewBindings.findChildViewById(rootView, id);
      if (profileImg2 == null) {
        break missingId;
      }

      id = R.id.profileImg3;
      ImageView profileImg3 = ViewBindings.findChildViewById(rootView, id);
      if (profileImg3 == null) {
        break missingId;
      }

      id = R.id.profileImg4;
      ImageView profileImg4 = ViewBindings.findChildViewById(rootView, id);
      if (profileImg4 == null) {
        break missingId;
      }

      id = R.id.profileImg5;
      ImageView profileImg5 = ViewBindings.findChildViewById(rootView, id);
      if (profileImg5 == null) {
        break missingId;
      }

      id = R.id.tempView;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textview40;
      TextView textview40 = ViewBindings.findChildViewById(rootView, id);
      if (textview40 == null) {
        break missingId;
      }

      id = R.id.topUserFirePointTxt1;
      TextView topUserFirePointTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (topUserFirePointTxt1 == null) {
        break missingId;
      }

      id = R.id.topUserFirePointTxt2;
      TextView topUserFirePointTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (topUserFirePointTxt2 == null) {
        break missingId;
      }

      id = R.id.topUserFirePointTxt3;
      TextView topUserFirePointTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (topUserFirePointTxt3 == null) {
        break missingId;
      }

      id = R.id.topUserFirePointTxt4;
      TextView topUserFirePointTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (topUserFirePointTxt4 == null) {
        break missingId;
      }

      id = R.id.topUserFirePointTxt5;
      TextView topUserFirePointTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (topUserFirePointTxt5 == null) {
        break missingId;
      }

      id = R.id.topUserTxt1;
      TextView topUserTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (topUserTxt1 == null) {
        break missingId;
      }

      id = R.id.topUserTxt2;
      TextView topUserTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (topUserTxt2 == null) {
        break missingId;
      }

      id = R.id.topUserTxt3;
      TextView topUserTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (topUserTxt3 == null) {
        break missingId;
      }

      id = R.id.topUserTxt4;
      TextView topUserTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (topUserTxt4 == null) {
        break missingId;
      }

      id = R.id.topUserTxt5;
      TextView topUserTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (topUserTxt5 == null) {
        break missingId;
      }

      id = R.id.view1Img;
      ImageView view1Img = ViewBindings.findChildViewById(rootView, id);
      if (view1Img == null) {
        break missingId;
      }

      id = R.id.view1UserName;
      TextView view1UserName = ViewBindings.findChildViewById(rootView, id);
      if (view1UserName == null) {
        break missingId;
      }

      id = R.id.view2Img;
      ImageView view2Img = ViewBindings.findChildViewById(rootView, id);
      if (view2Img == null) {
        break missingId;
      }

      id = R.id.view2UserName;
      TextView view2UserName = ViewBindings.findChildViewById(rootView, id);
      if (view2UserName == null) {
        break missingId;
      }

      id = R.id.view3Img;
      ImageView view3Img = ViewBindings.findChildViewById(rootView, id);
      if (view3Img == null) {
        break missingId;
      }

      id = R.id.view3UserName;
      TextView view3UserName = ViewBindings.findChildViewById(rootView, id);
      if (view3UserName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments follow the constructor's
      // parameter order, with the root passed both as rootView and as main.
      return new ActivityLeaderBoardBinding((ConstraintLayout) rootView, backBtnImg, cardView5,
          cardView6, cardView7, cardView8, constraintLayout, constraintLayout10,
          constraintLayout12, constraintLayout13, constraintLayout14, constraintLayout16,
          energy2Txt, energy3Txt, energyTxt, kingImg, layout1, layout2, layout3, main, mainLayout,
          modeTxtForTasks, myFirePoint, myProfilePic, profileImg1, profileImg2, profileImg3,
          profileImg4, profileImg5, tempView, textView23, textview40, topUserFirePointTxt1,
          topUserFirePointTxt2, topUserFirePointTxt3, topUserFirePointTxt4, topUserFirePointTxt5,
          topUserTxt1, topUserTxt2, topUserTxt3, topUserTxt4, topUserTxt5, view1Img, view1UserName,
          view2Img, view2UserName, view3Img, view3UserName);
    }
    // getResourceName turns the integer ID into its full resource name in package:type/entry form,
    // so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding. A layout edit that removes or renames one of these IDs without updating this
    // class surfaces here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
