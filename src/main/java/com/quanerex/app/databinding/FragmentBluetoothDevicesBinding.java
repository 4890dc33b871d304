/*
 * Binds the fragment_bluetooth_devices layout, a FrameLayout root containing a LinearLayout, an
 * app-defined EmptyStateView and a RecyclerView. The inflate overloads build the tree and call
 * bind. bind finds the three children in order and throws a NullPointerException naming the first
 * one absent; otherwise it hands them to the private constructor.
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
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentBluetoothDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btDevicesContainer;

  /**
   * Typed as the app's own EmptyStateView, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final EmptyStateView btDevicesEmptyStateView;

  @NonNull
  public final RecyclerView btDevicesRecyclerView;

  private FragmentBluetoothDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btDevicesContainer,
      @NonNull EmptyStateView btDevicesEmptyStateView,
      @NonNull RecyclerView btDevicesRecyclerView) {
    this.rootView = rootView;
    this.btDevicesContainer = btDevicesContainer;
    this.btDevicesEmptyStateView = btDevicesEmptyStateView;
    this.btDevicesRecyclerView = btDevicesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, when asked for, is done by addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bluetooth_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is what lets one exit path report any of the three lookups. If
    // btDevicesRecyclerView alone is missing, the message names it after the other two succeed.
    missingId: {
      id = R.id.btDevicesContainer;
      LinearLayout btDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (btDevicesContainer == null) {
        break missingId;
      }

      id = R.id.btDevicesEmptyStateView;
      EmptyStateView btDevicesEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (btDevicesEmptyStateView == null) {
        break missingId;
      }

      id = R.id.btDevicesRecyclerView;
      RecyclerView btDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (btDevicesRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a FrameLayout.
      return new FragmentBluetoothDevicesBinding((FrameLayout) rootView, btDevicesContainer,
          btDevicesEmptyStateView, btDevicesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
