/*
 * Binds R.layout.view_main_available_park_layer_info, a LinearLayout panel with close and navigate
 * buttons, a shadow view and time and title texts. bind looks up five children by ID in order. It
 * takes parkingLotsInformationView from the root itself, so that field and getRoot return the same
 * LinearLayout. Any missing child stops the lookups and raises a NullPointerException naming its
 * ID.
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

public final class ViewMainAvailableParkLayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton closeIcon;

  @NonNull
  public final AppCompatButton navigateButton;

  @NonNull
  public final View parkingLotInformationShadow;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching the children.
   */
  @NonNull
  public final LinearLayout parkingLotsInformationView;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  private ViewMainAvailableParkLayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton closeIcon, @NonNull AppCompatButton navigateButton,
      @NonNull View parkingLotInformationShadow,
      @NonNull LinearLayout parkingLotsInformationView, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.navigateButton = navigateButton;
    this.parkingLotInformationShadow = parkingLotInformationShadow;
    this.parkingLotsInformationView = parkingLotsInformationView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainAvailableParkLayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout params come later from whoever
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainAvailableParkLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs LayoutParams here. Attaching is done by the explicit
    // addView, so inflate returns the panel root.
    View root = inflater.inflate(R.layout.view_main_available_park_layer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainAvailableParkLayerInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.closeIcon;
      AppCompatImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      AppCompatButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.parkingLotInformationShadow;
      View parkingLotInformationShadow = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotInformationShadow == null) {
        break missingId;
      }

      // This field has no ID lookup, so it can never cause a break. The cast throws
      // ClassCastException if rootView is not a LinearLayout, before timeText is searched.
      LinearLayout parkingLotsInformationView = (LinearLayout) rootView;

      id = R.id.timeText;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parkingLotsInformationView.
      return new ViewMainAvailableParkLayerInfoBinding((LinearLayout) rootView, closeIcon,
          navigateButton, parkingLotInformationShadow, parkingLotsInformationView, timeText,
          titleText);
    }
    // The root cast assigns no id, so id still holds the last lookup made, such as R.id.timeText
    // when timeText was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
