/*
 * Exposes the ConstraintLayout root of R.layout.view_main_active_sessions, with its session count
 * text and a LinearLayout field named button. bind finds both children, count text first. It then
 * either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainActiveSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activeParkingSessionsCountText;

  /**
   * Declared as LinearLayout, so the view with R.id.button in the layout must be a LinearLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout button;

  private ViewMainActiveSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activeParkingSessionsCountText, @NonNull LinearLayout button) {
    this.rootView = rootView;
    this.activeParkingSessionsCountText = activeParkingSessionsCountText;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainActiveSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no LayoutParams from XML until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainActiveSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is fixed so that inflate returns the new root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.view_main_active_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainActiveSessionsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the first missing view.
    int id;
    // If activeParkingSessionsCountText is absent, button is never searched and the message names
    // activeParkingSessionsCountText.
    missingId: {
      id = R.id.activeParkingSessionsCountText;
      AppCompatTextView activeParkingSessionsCountText = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingSessionsCountText == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ViewMainActiveSessionsBinding((ConstraintLayout) rootView,
          activeParkingSessionsCountText, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
