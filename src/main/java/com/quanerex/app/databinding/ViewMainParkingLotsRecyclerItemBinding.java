/*
 * Wraps one inflated copy of the view_main_parking_lots_recycler_item layout, a LinearLayout row
 * with a title, address, icon and navigation button. inflate builds the row and bind resolves its
 * children by id, throwing a NullPointerException that names the first one absent.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainParkingLotsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageButton parkingLotItemNavigationIcon;

  @NonNull
  public final AppCompatTextView title;

  private ViewMainParkingLotsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageButton parkingLotItemNavigationIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.icon = icon;
    this.parkingLotItemNavigationIcon = parkingLotItemNavigationIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainParkingLotsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the parent only supplies LayoutParams and the row is
   * returned unattached. When true, parent must be non-null, because it is then used to add the
   * row.
   */
  @NonNull
  public static ViewMainParkingLotsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_parking_lots_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks address, icon, parkingLotItemNavigationIcon and title in that order. The first id with
   * no matching descendant is the one reported.
   */
  @NonNull
  public static ViewMainParkingLotsRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.parkingLotItemNavigationIcon;
      AppCompatImageButton parkingLotItemNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotItemNavigationIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed. A root of another class
      // that contains every id therefore throws ClassCastException here.
      return new ViewMainParkingLotsRecyclerItemBinding((LinearLayout) rootView, address, icon,
          parkingLotItemNavigationIcon, title);
    }
    // id names the lookup that failed. A missing icon yields a message ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
