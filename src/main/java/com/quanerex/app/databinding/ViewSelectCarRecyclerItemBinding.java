/*
 * Binds one select-car list row, rooted in a LinearLayout, to typed fields for its car view,
 * title, edit control, Bluetooth device container and name, already-active notice, and state
 * container and text. inflate inflates with attachToRoot false, adds the row to the parent only
 * when attachToParent is true, and passes the row root to bind. bind resolves the eight children
 * one after another, so a missing child stops the chain and raises an exception naming it, and the
 * root is cast only after all eight are found.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCarView;

public final class ViewSelectCarRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bluetoothDeviceContainer;

  @NonNull
  public final AppCompatTextView bluetoothDeviceName;

  @NonNull
  public final AppCompatTextView carTitle;

  /**
   * Uses the custom CPCarView type, so the view with this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final CPCarView carView;

  @NonNull
  public final LinearLayout editCarView;

  @NonNull
  public final AppCompatTextView parkingAlreadyActive;

  @NonNull
  public final LinearLayout stateContainer;

  @NonNull
  public final AppCompatTextView stateText;

  private ViewSelectCarRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bluetoothDeviceContainer,
      @NonNull AppCompatTextView bluetoothDeviceName, @NonNull AppCompatTextView carTitle,
      @NonNull CPCarView carView, @NonNull LinearLayout editCarView,
      @NonNull AppCompatTextView parkingAlreadyActive, @NonNull LinearLayout stateContainer,
      @NonNull AppCompatTextView stateText) {
    this.rootView = rootView;
    this.bluetoothDeviceContainer = bluetoothDeviceContainer;
    this.bluetoothDeviceName = bluetoothDeviceName;
    this.carTitle = carTitle;
    this.carView = carView;
    this.editCarView = editCarView;
    this.parkingAlreadyActive = parkingAlreadyActive;
    this.stateContainer = stateContainer;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attachment happens through the
    // addView below so the flag is applied separately, and a null parent with attachToParent true
    // would fail there.
    View root = inflater.inflate(R.layout.view_select_car_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectCarRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // findChildViewById searches the descendants of rootView, so rootView itself is never matched;
    // a null result breaks out with id left at the failing lookup.
    missingId: {
      id = R.id.bluetoothDeviceContainer;
      LinearLayout bluetoothDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceContainer == null) {
        break missingId;
      }

      id = R.id.bluetoothDeviceName;
      AppCompatTextView bluetoothDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceName == null) {
        break missingId;
      }

      // If carTitle is missing, the two Bluetooth lookups have already succeeded, id stays
      // R.id.carTitle, and the five lookups after it plus the return are skipped.
      id = R.id.carTitle;
      AppCompatTextView carTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      id = R.id.carView;
      // The lookup's result type is inferred from the variable, so a view with this id of another
      // class fails with ClassCastException on assignment rather than yielding null.
      CPCarView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.editCarView;
      LinearLayout editCarView = ViewBindings.findChildViewById(rootView, id);
      if (editCarView == null) {
        break missingId;
      }

      id = R.id.parkingAlreadyActive;
      AppCompatTextView parkingAlreadyActive = ViewBindings.findChildViewById(rootView, id);
      if (parkingAlreadyActive == null) {
        break missingId;
      }

      id = R.id.stateContainer;
      LinearLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.stateText;
      AppCompatTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      return new ViewSelectCarRecyclerItemBinding((LinearLayout) rootView,
          bluetoothDeviceContainer, bluetoothDeviceName, carTitle, carView, editCarView,
          parkingAlreadyActive, stateContainer, stateText);
    }
    // Resolves the id to a name such as "com.quanerex.app:id/carView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
