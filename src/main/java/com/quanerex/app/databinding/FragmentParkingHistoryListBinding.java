/*
 * Ties the fragment_parking_history_list layout to an object whose final fields hold its root
 * FrameLayout and six descendant views found by id. These include a CPProgressBar, an
 * EmptyStateView, a RecyclerView and three LinearLayout containers. The inflate overloads build
 * the tree from the layout resource and pass its root to bind. bind throws a NullPointerException
 * naming the first absent id, so a returned binding never has a null field.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentParkingHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CPProgressBar cpProgress;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final LinearLayout historySendContainer;

  @NonNull
  public final LinearLayout historyViewContainer;

  @NonNull
  public final RecyclerView parkingHistoryRecyclerView;

  @NonNull
  public final LinearLayout recyclerContainer;

  private FragmentParkingHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull CPProgressBar cpProgress, @NonNull EmptyStateView emptyStateView,
      @NonNull LinearLayout historySendContainer, @NonNull LinearLayout historyViewContainer,
      @NonNull RecyclerView parkingHistoryRecyclerView, @NonNull LinearLayout recyclerContainer) {
    this.rootView = rootView;
    this.cpProgress = cpProgress;
    this.emptyStateView = emptyStateView;
    this.historySendContainer = historySendContainer;
    this.historyViewContainer = historyViewContainer;
    this.parkingHistoryRecyclerView = parkingHistoryRecyclerView;
    this.recyclerContainer = recyclerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, while parent, when non-null,
    // still provides layout params. Setting attachToParent to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_parking_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cpProgress;
      // The lookup's generic result is assigned to CPProgressBar, so a different view class under
      // this id throws a ClassCastException here rather than being reported as missing.
      CPProgressBar cpProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpProgress == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.historySendContainer;
      LinearLayout historySendContainer = ViewBindings.findChildViewById(rootView, id);
      if (historySendContainer == null) {
        break missingId;
      }

      id = R.id.historyViewContainer;
      LinearLayout historyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyViewContainer == null) {
        break missingId;
      }

      id = R.id.parkingHistoryRecyclerView;
      RecyclerView parkingHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parkingHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerContainer;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout, or a ClassCastException is thrown.
      return new FragmentParkingHistoryListBinding((FrameLayout) rootView, cpProgress,
          emptyStateView, historySendContainer, historyViewContainer, parkingHistoryRecyclerView,
          recyclerContainer);
    }
    // For example, with cpProgress and emptyStateView found but historySendContainer absent, id is
    // R.id.historySendContainer and the three later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
