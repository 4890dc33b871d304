/*
 * Binds the fragment_active_on_street_parking_sessions layout, whose root is a FrameLayout. The
 * layout also contains a LinearLayout with the id rootView. The binding therefore keeps the real
 * root as frameRootView for getRoot and exposes that child under the field rootView. inflate
 * creates the tree and calls bind, which finds four children in order and throws on the first one
 * absent.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentActiveOnStreetParkingSessionsBinding implements ViewBinding {
  /**
   * The true root returned by getRoot; not the same view as the public rootView field.
   */
  @NonNull
  private final FrameLayout frameRootView;

  @NonNull
  public final AppCompatTextView activeParkingAddSessionText;

  @NonNull
  public final RecyclerView activeParkingSessionsRecyclerView;

  @NonNull
  public final LinearLayout addParkingSessionLayout;

  /**
   * A descendant LinearLayout found by the id rootView, not the binding's root.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentActiveOnStreetParkingSessionsBinding(@NonNull FrameLayout frameRootView,
      @NonNull AppCompatTextView activeParkingAddSessionText,
      @NonNull RecyclerView activeParkingSessionsRecyclerView,
      @NonNull LinearLayout addParkingSessionLayout, @NonNull LinearLayout rootView) {
    this.frameRootView = frameRootView;
    this.activeParkingAddSessionText = activeParkingAddSessionText;
    this.activeParkingSessionsRecyclerView = activeParkingSessionsRecyclerView;
    this.addParkingSessionLayout = addParkingSessionLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return frameRootView;
  }

  @NonNull
  public static FragmentActiveOnStreetParkingSessionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveOnStreetParkingSessionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_active_on_street_parking_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveOnStreetParkingSessionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.activeParkingAddSessionText;
      AppCompatTextView activeParkingAddSessionText = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingAddSessionText == null) {
        break missingId;
      }

      id = R.id.activeParkingSessionsRecyclerView;
      RecyclerView activeParkingSessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingSessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.addParkingSessionLayout;
      LinearLayout addParkingSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addParkingSessionLayout == null) {
        break missingId;
      }

      // The local is named rootView_ because rootView is already the method's parameter, the whole
      // tree being searched; that parameter is what the return casts to FrameLayout.
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new FragmentActiveOnStreetParkingSessionsBinding((FrameLayout) rootView,
          activeParkingAddSessionText, activeParkingSessionsRecyclerView, addParkingSessionLayout,
          rootView_);
    }
    // Reports only the first missing id. For example, if addParkingSessionLayout is absent, id was
    // set to R.id.addParkingSessionLayout and R.id.rootView was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
