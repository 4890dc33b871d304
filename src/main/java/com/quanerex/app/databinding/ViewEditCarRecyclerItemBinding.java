/*
 * Binds the view_edit_car_recycler_item layout, a FrameLayout root holding fourteen required
 * views. These are action buttons, camera and car widgets, text views, two containers and two
 * guidelines. inflate creates the root separately and adds it to a parent only when asked. bind
 * then fetches each child by id in a fixed order. The first lookup that returns null ends binding
 * with a NullPointerException naming that id, and the root is cast to FrameLayout only after every
 * child is found.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPActionButton;
import com.quanerex.app.common.widget.CPCameraView;
import com.quanerex.app.common.widget.CPCarView;

public final class ViewEditCarRecyclerItemBinding implements ViewBinding {
  /**
   * The root itself is never one of the fourteen fields below, because the lookups search only
   * beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btContainer;

  /**
   * deleteBTIcon is typed CPActionButton, the same class as deleteButton and editButton, not
   * AppCompatImageView. A layout entry of another class fails the lookup cast.
   */
  @NonNull
  public final CPActionButton deleteBTIcon;

  @NonNull
  public final CPActionButton deleteButton;

  @NonNull
  public final CPActionButton editButton;

  @NonNull
  public final AppCompatImageView editCarBTIcon;

  @NonNull
  public final AppCompatTextView editCarBTText;

  /**
   * Typed as the project widgets CPCameraView and CPCarView, so the layout must use those classes
   * for these ids or the lookups throw ClassCastException.
   */
  @NonNull
  public final CPCameraView editCarCameraView;

  @NonNull
  public final ConstraintLayout editCarCard;

  @NonNull
  public final AppCompatTextView editCarId;

  @NonNull
  public final CPCarView editCarImage;

  /**
   * The two Guideline fields are ConstraintLayout positioning helpers. They are looked up and
   * required like any other view, so removing one from the layout breaks bind.
   */
  @NonNull
  public final Guideline horizontalGuideLine;

  @NonNull
  public final Guideline mainGuideLine;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatTextView stateText;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * argument is null.
   */
  private ViewEditCarRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btContainer, @NonNull CPActionButton deleteBTIcon,
      @NonNull CPActionButton deleteButton, @NonNull CPActionButton editButton,
      @NonNull AppCompatImageView editCarBTIcon, @NonNull AppCompatTextView editCarBTText,
      @NonNull CPCameraView editCarCameraView, @NonNull ConstraintLayout editCarCard,
      @NonNull AppCompatTextView editCarId, @NonNull CPCarView editCarImage,
      @NonNull Guideline horizontalGuideLine, @NonNull Guideline mainGuideLine,
      @NonNull AppCompatTextView nickName, @NonNull AppCompatTextView stateText) {
    this.rootView = rootView;
    this.btContainer = btContainer;
    this.deleteBTIcon = deleteBTIcon;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.editCarBTIcon = editCarBTIcon;
    this.editCarBTText = editCarBTText;
    this.editCarCameraView = editCarCameraView;
    this.editCarCard = editCarCard;
    this.editCarId = editCarId;
    this.editCarImage = editCarImage;
    this.horizontalGuideLine = horizontalGuideLine;
    this.mainGuideLine = mainGuideLine;
    this.nickName = nickName;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated FrameLayout itself is returned and bound. The
    // parent, if given, only supplies layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_edit_car_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditCarRecyclerItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path can read the last id tried.
    int id;
    missingId: {
      // Lookups run from btContainer to stateText. With both nickName and stateText absent, only
      // nickName is reported, because the break happens at the first null.
      id = R.id.btContainer;
      ConstraintLayout btContainer = ViewBindings.findChildViewById(rootView, id);
      if (btContainer == null) {
        break missingId;
      }

      id = R.id.deleteBTIcon;
      CPActionButton deleteBTIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteBTIcon == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      CPActionButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      CPActionButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editCarBTIcon;
      AppCompatImageView editCarBTIcon = ViewBindings.findChildViewById(rootView, id);
      if (editCarBTIcon == null) {
        break missingId;
      }

      id = R.id.editCarBTText;
      AppCompatTextView editCarBTText = ViewBindings.findChildViewById(rootView, id);
      if (editCarBTText == null) {
        break missingId;
      }

      id = R.id.editCarCameraView;
      CPCameraView editCarCameraView = ViewBindings.findChildViewById(rootView, id);
      if (editCarCameraView == null) {
        break missingId;
      }

      id = R.id.editCarCard;
      ConstraintLayout editCarCard = ViewBindings.findChildViewById(rootView, id);
      if (editCarCard == null) {
        break missingId;
      }

      id = R.id.editCarId;
      AppCompatTextView editCarId = ViewBindings.findChildViewById(rootView, id);
      if (editCarId == null) {
        break missingId;
      }

      id = R.id.editCarImage;
      CPCarView editCarImage = ViewBindings.findChildViewById(rootView, id);
      if (editCarImage == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine;
      Guideline horizontalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine == null) {
        break missingId;
      }

      id = R.id.mainGuideLine;
      Guideline mainGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideLine == null) {
        break missingId;
      }

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.stateText;
      AppCompatTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all fourteen children exist. A root of another
      // class throws ClassCastException rather than the missing-id error.
      return new ViewEditCarRecyclerItemBinding((FrameLayout) rootView, btContainer, deleteBTIcon,
          deleteButton, editButton, editCarBTIcon, editCarBTText, editCarCameraView, editCarCard,
          editCarId, editCarImage, horizontalGuideLine, mainGuideLine, nickName, stateText);
    }
    // The name has the form package:type/entry, e.g. "com.quanerex.app:id/stateText" when
    // stateText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
