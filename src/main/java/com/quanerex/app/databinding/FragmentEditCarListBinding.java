/*
 * Binds the edit-car-list layout: a LinearLayout root with an empty-state view and a RecyclerView.
 * inflate loads R.layout.fragment_edit_car_list and passes the root to bind, which requires both
 * children to be present and fails with a NullPointerException naming the first absent one.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentEditCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView editCarsEmptySateView;

  @NonNull
  public final RecyclerView editCarsRecyclerView;

  private FragmentEditCarListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateView editCarsEmptySateView, @NonNull RecyclerView editCarsRecyclerView) {
    this.rootView = rootView;
    this.editCarsEmptySateView = editCarsEmptySateView;
    this.editCarsRecyclerView = editCarsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters at this step; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_edit_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the error names
      // editCarsEmptySateView.
      id = R.id.editCarsEmptySateView;
      EmptyStateView editCarsEmptySateView = ViewBindings.findChildViewById(rootView, id);
      if (editCarsEmptySateView == null) {
        break missingId;
      }

      id = R.id.editCarsRecyclerView;
      RecyclerView editCarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editCarsRecyclerView == null) {
        break missingId;
      }

      // rootView is cast, not searched, because findChildViewById only looks below the given view.
      return new FragmentEditCarListBinding((LinearLayout) rootView, editCarsEmptySateView,
          editCarsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
