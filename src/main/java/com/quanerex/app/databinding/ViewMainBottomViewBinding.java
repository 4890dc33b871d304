/*
 * Inflates R.layout.view_main_bottom_view straight into a parent supplied by the caller and binds
 * its content container and three screen views. The parent becomes the binding's root. inflate
 * attaches the children, then passes parent, not an inflated root, to bind. bind resolves the four
 * children in order, then either returns the binding or throws NullPointerException naming the
 * first missing ID.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.screen.main.maplayers.MapLayerItemInfoView;
import com.quanerex.app.screen.main.onstreet.MainOnStreetView;
import com.quanerex.app.screen.main.parkinglots.MainParkingLotsView;

public final class ViewMainBottomViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view taken from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final MapLayerItemInfoView mainMapLayersView;

  @NonNull
  public final MainOnStreetView mainOnStreetParkingView;

  @NonNull
  public final MainParkingLotsView mainParkingLotsView;

  private ViewMainBottomViewBinding(@NonNull View rootView,
      @NonNull FrameLayout contentContainer, @NonNull MapLayerItemInfoView mainMapLayersView,
      @NonNull MainOnStreetView mainOnStreetParkingView,
      @NonNull MainParkingLotsView mainParkingLotsView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.mainMapLayersView = mainMapLayersView;
    this.mainOnStreetParkingView = mainOnStreetParkingView;
    this.mainParkingLotsView = mainParkingLotsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless overload exists here; every inflation needs a parent container.
   */
  @NonNull
  public static ViewMainBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the layout's views to parent.
    inflater.inflate(R.layout.view_main_bottom_view, parent);
    // Binding to parent means the lookups search among all of parent's children, including any it
    // held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ViewMainBottomViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.mainMapLayersView;
      MapLayerItemInfoView mainMapLayersView = ViewBindings.findChildViewById(rootView, id);
      if (mainMapLayersView == null) {
        break missingId;
      }

      id = R.id.mainOnStreetParkingView;
      MainOnStreetView mainOnStreetParkingView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetParkingView == null) {
        break missingId;
      }

      id = R.id.mainParkingLotsView;
      MainParkingLotsView mainParkingLotsView = ViewBindings.findChildViewById(rootView, id);
      if (mainParkingLotsView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new ViewMainBottomViewBinding(rootView, contentContainer, mainMapLayersView,
          mainOnStreetParkingView, mainParkingLotsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
