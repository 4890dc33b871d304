/*
 * Binds the view_map_layer_info layout, which combines one MapLayerSelectionView with three
 * sublayouts, each wrapped in its own binding. bind finds each sublayout's root by id and passes
 * it to that sublayout's bind, so the returned object gives typed access two levels down. A
 * failure inside a sublayout surfaces as that sublayout's own NullPointerException, and the
 * lookups after it never run.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.screen.main.maplayers.MapLayerSelectionView;

public final class ViewMapLayerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * availableParking, parkingLot and zoneInformation are nested bindings rather than views: reach
   * each sublayout's root through its getRoot() and its children through its own fields.
   */
  @NonNull
  public final ViewMainAvailableParkLayerInfoBinding availableParking;

  @NonNull
  public final MapLayerSelectionView layerSelection;

  @NonNull
  public final ViewMainParkingLotLayerInfoBinding parkingLot;

  @NonNull
  public final ViewMainZoneInformationLayerInfoBinding zoneInformation;

  private ViewMapLayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMainAvailableParkLayerInfoBinding availableParking,
      @NonNull MapLayerSelectionView layerSelection,
      @NonNull ViewMainParkingLotLayerInfoBinding parkingLot,
      @NonNull ViewMainZoneInformationLayerInfoBinding zoneInformation) {
    this.rootView = rootView;
    this.availableParking = availableParking;
    this.layerSelection = layerSelection;
    this.parkingLot = parkingLot;
    this.zoneInformation = zoneInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapLayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_map_layer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapLayerInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.availableParking;
      View availableParking = ViewBindings.findChildViewById(rootView, id);
      if (availableParking == null) {
        break missingId;
      }
      // Runs before layerSelection is looked up, so a missing child inside availableParking is
      // reported ahead of a missing layerSelection.
      ViewMainAvailableParkLayerInfoBinding binding_availableParking = ViewMainAvailableParkLayerInfoBinding.bind(availableParking);

      id = R.id.layerSelection;
      MapLayerSelectionView layerSelection = ViewBindings.findChildViewById(rootView, id);
      if (layerSelection == null) {
        break missingId;
      }

      id = R.id.parkingLot;
      View parkingLot = ViewBindings.findChildViewById(rootView, id);
      if (parkingLot == null) {
        break missingId;
      }
      ViewMainParkingLotLayerInfoBinding binding_parkingLot = ViewMainParkingLotLayerInfoBinding.bind(parkingLot);

      id = R.id.zoneInformation;
      View zoneInformation = ViewBindings.findChildViewById(rootView, id);
      if (zoneInformation == null) {
        break missingId;
      }
      // ViewMainZoneInformationLayerInfoBinding.bind casts this view to ConstraintLayout, so the
      // element under zoneInformation must be a ConstraintLayout.
      ViewMainZoneInformationLayerInfoBinding binding_zoneInformation = ViewMainZoneInformationLayerInfoBinding.bind(zoneInformation);

      return new ViewMapLayerInfoBinding((ConstraintLayout) rootView, binding_availableParking,
          layerSelection, binding_parkingLot, binding_zoneInformation);
    }
    // Only the four top-level ids reach this message; a view missing inside a sublayout is named
    // by the nested bind's exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
