/*
 * Binds the two image views of the view_cp_camera layout, carBackground and carPlaceHolderImage,
 * to typed fields. inflate attaches the layout's views to a caller-supplied parent and makes that
 * parent the root. bind then looks up both children by id, and the first one not found raises a
 * NullPointerException carrying its resource name.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCpCameraBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView carBackground;

  @NonNull
  public final AppCompatImageView carPlaceHolderImage;

  private ViewCpCameraBinding(@NonNull View rootView,
      @NonNull AppCompatImageView carBackground,
      @NonNull AppCompatImageView carPlaceHolderImage) {
    this.rootView = rootView;
    this.carBackground = carBackground;
    this.carPlaceHolderImage = carPlaceHolderImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is required: the inflated views go into it, and bind uses it as the root it
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_cp_camera, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCpCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carBackground;
      // findChildViewById looks only below rootView, never at rootView itself. A view found with
      // this id but of another class fails the implicit cast with ClassCastException.
      AppCompatImageView carBackground = ViewBindings.findChildViewById(rootView, id);
      if (carBackground == null) {
        break missingId;
      }

      id = R.id.carPlaceHolderImage;
      AppCompatImageView carPlaceHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (carPlaceHolderImage == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null, so neither field of the binding is ever
      // null.
      return new ViewCpCameraBinding(rootView, carBackground, carPlaceHolderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
