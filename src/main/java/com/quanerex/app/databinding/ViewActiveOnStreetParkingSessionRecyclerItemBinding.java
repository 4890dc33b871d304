/*
 * Binds the view_active_on_street_parking_session_recycler_item layout, rooted at a FrameLayout,
 * to seven named children. These are an action container with its image and text, the car number
 * and location texts, a CPCarView and a ConstraintLayout session container. inflate builds the
 * tree and adds it to a parent if asked before delegating to bind, so bind alone decides whether a
 * layout is usable. bind searches the seven ids in the order the fields are declared and returns a
 * holder with final, non-null fields only when every one was found.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCarView;

public final class ViewActiveOnStreetParkingSessionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up as a LinearLayout. actionImage and actionText are separate fields, and bind finds
   * them under the root without checking that they sit inside this container.
   */
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView carNumberText;

  /**
   * Typed as the app's CPCarView, so the view with this id must be that class or a subclass, or
   * the assignment from the lookup fails.
   */
  @NonNull
  public final CPCarView carView;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final ConstraintLayout sessionContainer;

  private ViewActiveOnStreetParkingSessionRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull AppCompatImageView actionImage,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView carNumberText,
      @NonNull CPCarView carView, @NonNull AppCompatTextView locationText,
      @NonNull ConstraintLayout sessionContainer) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionImage = actionImage;
    this.actionText = actionText;
    this.carNumberText = carNumberText;
    this.carView = carView;
    this.locationText = locationText;
    this.sessionContainer = sessionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveOnStreetParkingSessionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the returned root detached and without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveOnStreetParkingSessionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent here only supplies layout
    // params; the add below is the single place the view joins the parent.
    View root = inflater.inflate(R.layout.view_active_on_street_parking_session_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveOnStreetParkingSessionRecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All seven checks share one id variable, and each check breaks out at once. For example, if
    // carView and locationText are both absent, the first four views are found, the break happens
    // at carView, and locationText is never searched, so only one missing view is reported per
    // call.
    missingId: {
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.actionImage;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.carNumberText;
      AppCompatTextView carNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carNumberText == null) {
        break missingId;
      }

      id = R.id.carView;
      CPCarView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.locationText;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.sessionContainer;
      ConstraintLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven children are found, so a root of the wrong
      // type is reported as ClassCastException rather than as a missing id.
      return new ViewActiveOnStreetParkingSessionRecyclerItemBinding((FrameLayout) rootView,
          actionContainer, actionImage, actionText, carNumberText, carView, locationText,
          sessionContainer);
    }
    // Turns the numeric id left by the failed check into its resource name, so the message
    // identifies which of the seven views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
