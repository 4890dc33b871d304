/*
 * Binds one parking-history list row, whose root is a ConstraintLayout, to typed fields for its
 * icon and its car, city, date, price and time texts. inflate always inflates with attachToRoot
 * false, using the parent only for layout parameters, then adds the row to the parent itself when
 * attachToParent is true; either way it hands the row root to bind. bind looks the six children up
 * in a fixed order, stops at the first one missing and throws with its resource name, and casts
 * the root only once every lookup has succeeded.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewParkingHistoryRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView parkingHistoryCarText;

  @NonNull
  public final AppCompatTextView parkingHistoryCityText;

  @NonNull
  public final AppCompatTextView parkingHistoryDateText;

  @NonNull
  public final AppCompatTextView parkingHistoryPriceText;

  @NonNull
  public final AppCompatTextView parkingHistoryTimeText;

  private ViewParkingHistoryRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView parkingHistoryCarText,
      @NonNull AppCompatTextView parkingHistoryCityText,
      @NonNull AppCompatTextView parkingHistoryDateText,
      @NonNull AppCompatTextView parkingHistoryPriceText,
      @NonNull AppCompatTextView parkingHistoryTimeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.parkingHistoryCarText = parkingHistoryCarText;
    this.parkingHistoryCityText = parkingHistoryCityText;
    this.parkingHistoryDateText = parkingHistoryDateText;
    this.parkingHistoryPriceText = parkingHistoryPriceText;
    this.parkingHistoryTimeText = parkingHistoryTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row gets no layout parameters from a
    // parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent is honoured by the addView below instead,
    // and parent may be null only when attachToParent is false, since addView would otherwise be
    // called on null.
    View root = inflater.inflate(R.layout.view_parking_history_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingHistoryRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break leaves this block with id still holding the lookup that failed; for example, if
    // parkingHistoryCityText is absent, icon and parkingHistoryCarText have been found, id is
    // R.id.parkingHistoryCityText, and the date, price and time lookups never run.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.parkingHistoryCarText;
      AppCompatTextView parkingHistoryCarText = ViewBindings.findChildViewById(rootView, id);
      if (parkingHistoryCarText == null) {
        break missingId;
      }

      id = R.id.parkingHistoryCityText;
      AppCompatTextView parkingHistoryCityText = ViewBindings.findChildViewById(rootView, id);
      if (parkingHistoryCityText == null) {
        break missingId;
      }

      id = R.id.parkingHistoryDateText;
      AppCompatTextView parkingHistoryDateText = ViewBindings.findChildViewById(rootView, id);
      if (parkingHistoryDateText == null) {
        break missingId;
      }

      id = R.id.parkingHistoryPriceText;
      AppCompatTextView parkingHistoryPriceText = ViewBindings.findChildViewById(rootView, id);
      if (parkingHistoryPriceText == null) {
        break missingId;
      }

      id = R.id.parkingHistoryTimeText;
      AppCompatTextView parkingHistoryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (parkingHistoryTimeText == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; passing any other view
      // class would throw ClassCastException here, after all lookups have passed.
      return new ViewParkingHistoryRecyclerItemBinding((ConstraintLayout) rootView, icon,
          parkingHistoryCarText, parkingHistoryCityText, parkingHistoryDateText,
          parkingHistoryPriceText, parkingHistoryTimeText);
    }
    // Produces a name such as "com.quanerex.app:id/parkingHistoryCityText" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
