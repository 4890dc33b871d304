/*
 * Wraps one inflated copy of the view_main_parking_lots layout, whose root is a FrameLayout
 * holding a RecyclerView, an empty-result text and a move indicator. inflate builds the tree and
 * bind resolves each child by id, throwing a NullPointerException that names the first absent id.
 * topView is not a child: it is the root itself.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainParkingLotsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final AppCompatTextView parkingLotSearchEmptyText;

  @NonNull
  public final RecyclerView parkingLotsRecyclerView;

  /**
   * Always the same object that getRoot returns, because bind assigns the root to it.
   */
  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final View viewMoveIndicator;

  private ViewMainParkingLotsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout indicatorContainer,
      @NonNull AppCompatTextView parkingLotSearchEmptyText,
      @NonNull RecyclerView parkingLotsRecyclerView, @NonNull FrameLayout topView,
      @NonNull View viewMoveIndicator) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.parkingLotSearchEmptyText = parkingLotSearchEmptyText;
    this.parkingLotsRecyclerView = parkingLotsRecyclerView;
    this.topView = topView;
    this.viewMoveIndicator = viewMoveIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainParkingLotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainParkingLotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's own root rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_parking_lots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainParkingLotsBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order: indicatorContainer, parkingLotSearchEmptyText, parkingLotsRecyclerView,
    // then viewMoveIndicator. The first missing one ends the block.
    missingId: {
      id = R.id.indicatorContainer;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.parkingLotSearchEmptyText;
      AppCompatTextView parkingLotSearchEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotSearchEmptyText == null) {
        break missingId;
      }

      id = R.id.parkingLotsRecyclerView;
      RecyclerView parkingLotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotsRecyclerView == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up. A root that is not a FrameLayout throws
      // ClassCastException here, before viewMoveIndicator is checked.
      FrameLayout topView = (FrameLayout) rootView;

      id = R.id.viewMoveIndicator;
      View viewMoveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveIndicator == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as topView.
      return new ViewMainParkingLotsBinding((FrameLayout) rootView, indicatorContainer,
          parkingLotSearchEmptyText, parkingLotsRecyclerView, topView, viewMoveIndicator);
    }
    // id still holds the failed lookup. A missing viewMoveIndicator, for example, produces a
    // message ending in id/viewMoveIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
