/*
 * Binds the view_cp_car layout, whose root must be a ConstraintLayout, to typed fields for its car
 * image, placeholder image and elevation view. inflate creates a separate root view, and the
 * caller chooses whether to add it to a parent. bind then finds the three children by id in a
 * fixed order. It stops with a NullPointerException at the first one missing.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCpCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatImageView carPlaceHolderImage;

  @NonNull
  public final AppCompatImageView elevationView;

  private ViewCpCarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView carImage,
      @NonNull AppCompatImageView carPlaceHolderImage,
      @NonNull AppCompatImageView elevationView) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.carPlaceHolderImage = carPlaceHolderImage;
    this.elevationView = elevationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // addView below does the attaching, so the inflated root is what gets bound. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_cp_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpCarBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. With both carImage and elevationView
    // absent, only carImage appears in the message.
    missingId: {
      id = R.id.carImage;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carPlaceHolderImage;
      AppCompatImageView carPlaceHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (carPlaceHolderImage == null) {
        break missingId;
      }

      id = R.id.elevationView;
      AppCompatImageView elevationView = ViewBindings.findChildViewById(rootView, id);
      if (elevationView == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id error.
      return new ViewCpCarBinding((ConstraintLayout) rootView, carImage, carPlaceHolderImage,
          elevationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
