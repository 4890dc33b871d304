/*
 * Holds typed references to the two image views of the view_cp_action_button layout. It works in
 * two steps: inflate adds the layout's views straight into a required parent, then bind searches
 * that parent's children by id. The parent itself becomes the binding's root, so getRoot hands
 * back the caller's own container.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCpActionButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public final AppCompatImageView actionButtonImage;

  public final AppCompatImageView circle;

  private ViewCpActionButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView actionButtonImage,
      @NonNull AppCompatImageView circle) {
    this.rootView = rootView;
    this.actionButtonImage = actionButtonImage;
    this.circle = circle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected first, because the layout is attached to it and it then serves as
    // the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this LayoutInflater overload attaches the inflated views to it, so
    // the returned view is not needed.
    inflater.inflate(R.layout.view_cp_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCpActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and goes to the error path with id still set to the failed
    // lookup; if circle is absent, id holds R.id.circle and the message names it.
    missingId: {
      id = R.id.actionButtonImage;
      AppCompatImageView actionButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonImage == null) {
        break missingId;
      }

      id = R.id.circle;
      AppCompatImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      return new ViewCpActionButtonBinding(rootView, actionButtonImage, circle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
