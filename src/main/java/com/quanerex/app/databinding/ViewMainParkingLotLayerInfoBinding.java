/*
 * Wraps one inflated copy of the view_main_parking_lot_layer_info layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which resolves each child by id or
 * throws a NullPointerException naming the first absent one. One field,
 * parkingLotsInformationView, is the root itself rather than a child.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainParkingLotLayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageButton closeIcon;

  @NonNull
  public final AppCompatImageButton navigateButton;

  @NonNull
  public final View parkingLotInformationShadow;

  /**
   * Always the same object as getRoot's result, because bind assigns the root view to it.
   */
  @NonNull
  public final LinearLayout parkingLotsInformationView;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private and positional. parkingLotsInformationView and rootView receive the same view.
   */
  private ViewMainParkingLotLayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatImageButton closeIcon,
      @NonNull AppCompatImageButton navigateButton, @NonNull View parkingLotInformationShadow,
      @NonNull LinearLayout parkingLotsInformationView, @NonNull AppCompatButton paymentButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.closeIcon = closeIcon;
    this.navigateButton = navigateButton;
    this.parkingLotInformationShadow = parkingLotInformationShadow;
    this.parkingLotsInformationView = parkingLotsInformationView;
    this.paymentButton = paymentButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainParkingLotLayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainParkingLotLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's root, then attaches it
    // manually. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_parking_lot_layer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainParkingLotLayerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      AppCompatImageButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.parkingLotInformationShadow;
      View parkingLotInformationShadow = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotInformationShadow == null) {
        break missingId;
      }

      // Not searched for: the root view is used directly, cast to LinearLayout. A root of any
      // other class therefore throws ClassCastException here, before paymentButton and title are
      // checked.
      LinearLayout parkingLotsInformationView = (LinearLayout) rootView;

      id = R.id.paymentButton;
      AppCompatButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewMainParkingLotLayerInfoBinding((LinearLayout) rootView, address, closeIcon,
          navigateButton, parkingLotInformationShadow, parkingLotsInformationView, paymentButton,
          title);
    }
    // id holds the failed lookup. If closeIcon were absent, the message would end in id/closeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
