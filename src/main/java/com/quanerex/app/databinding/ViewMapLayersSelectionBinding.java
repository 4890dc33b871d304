/*
 * Binds the map-layers selection layout to typed fields for its close button, close image,
 * free-parking button and free-parking container. The layout is inflated straight into a
 * caller-supplied parent, and that parent, not a new view, becomes the binding's root, so inflate
 * needs a non-null parent and then calls bind on it. bind finds each child by id in a fixed order
 * and either builds the binding or throws naming the first id it could not find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.screen.main.maplayers.MapLayerButton;

public final class ViewMapLayersSelectionBinding implements ViewBinding {
  /**
   * Holds the parent the layout was inflated into, kept as a plain View because the root is never
   * cast to a layout class here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton closeContainer;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final MapLayerButton freeParkingButton;

  @NonNull
  public final ConstraintLayout freeParkingContainer;

  private ViewMapLayersSelectionBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton closeContainer, @NonNull AppCompatImageView closeView,
      @NonNull MapLayerButton freeParkingButton,
      @NonNull ConstraintLayout freeParkingContainer) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.closeView = closeView;
    this.freeParkingButton = freeParkingButton;
    this.freeParkingContainer = freeParkingContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapLayersSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the parent is both the inflation target and the view that is bound;
    // without it there is nothing to attach the views to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.view_map_layers_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMapLayersSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.closeContainer;
      AppCompatImageButton closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.closeView;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.freeParkingButton;
      MapLayerButton freeParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (freeParkingButton == null) {
        break missingId;
      }

      id = R.id.freeParkingContainer;
      ConstraintLayout freeParkingContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeParkingContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; a missing view skips this and falls
      // through to the error below.
      return new ViewMapLayersSelectionBinding(rootView, closeContainer, closeView,
          freeParkingButton, freeParkingContainer);
    }
    // getResourceName gives package:type/entry, for example "com.quanerex.app:id/closeView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
