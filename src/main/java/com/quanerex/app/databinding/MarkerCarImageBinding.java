/*
 * Binds the marker_car_image layout, rooted at a RelativeLayout, to its image view and its
 * CPCarView. Both inflate methods inflate the layout and pass the root to bind. bind resolves the
 * two children in a fixed order, carImage first, and either returns a holder with final fields or
 * throws naming the first id it could not find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCarView;

public final class MarkerCarImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final CPCarView carView;

  private MarkerCarImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView carImage, @NonNull CPCarView carView) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.carView = carView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and any layout params declared on it are
    // not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_car_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerCarImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If carImage is missing the search stops there, and the message names carImage even when
    // carView is missing too.
    missingId: {
      id = R.id.carImage;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carView;
      CPCarView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a RelativeLayout or this cast
      // throws.
      return new MarkerCarImageBinding((RelativeLayout) rootView, carImage, carView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
