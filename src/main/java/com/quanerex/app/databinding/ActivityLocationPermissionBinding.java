/*
 * Binds the activity_location_permission layout: inflate builds the view tree, and bind looks up
 * the two buttons, the text, the icon and a Space, keeping them next to the ConstraintLayout root.
 * A failed lookup stops bind at once and throws, naming that ID, so a returned binding never holds
 * a null view.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton anotherTimeButton;

  @NonNull
  public final Space center;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView locationExplanation;

  @NonNull
  public final AppCompatImageView locationIcon;

  private ActivityLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton anotherTimeButton, @NonNull Space center,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatTextView locationExplanation,
      @NonNull AppCompatImageView locationIcon) {
    this.rootView = rootView;
    this.anotherTimeButton = anotherTimeButton;
    this.center = center;
    this.confirmButton = confirmButton;
    this.locationExplanation = locationExplanation;
    this.locationIcon = locationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the lines below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw with id still set to that ID; anotherTimeButton is
    // checked first, so it is reported ahead of any other missing view.
    missingId: {
      id = R.id.anotherTimeButton;
      AppCompatButton anotherTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (anotherTimeButton == null) {
        break missingId;
      }

      id = R.id.center;
      // A Space draws nothing but is still required: if the layout loses it, bind fails here like
      // for any other view.
      Space center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.locationExplanation;
      AppCompatTextView locationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (locationExplanation == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityLocationPermissionBinding((ConstraintLayout) rootView, anotherTimeButton,
          center, confirmButton, locationExplanation, locationIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
