/*
 * Ties the on-street QR screen's layout to typed fields: inflate builds the view tree from
 * activity_on_street_qr and hands it to bind, which looks up the camera preview and the flash icon
 * by id. The binding is only built once both views are found, so its fields are never null.
 * getRoot returns the FrameLayout at the top of the layout.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Binds activity_on_street_qr: the camera preview and the flash toggle drawn over it.
 */
public final class ActivityOnStreetQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final AppCompatImageView flashIcon;

  private ActivityOnStreetQrBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull AppCompatImageView flashIcon) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.flashIcon = flashIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnStreetQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnStreetQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give root layout params that suit
    // parent without adding it yet; the view is only added below when asked.
    View root = inflater.inflate(R.layout.activity_on_street_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnStreetQrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found, here cameraPreview before flashIcon.
    missingId: {
      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.flashIcon;
      AppCompatImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's FrameLayout root; any other view type throws
      // ClassCastException.
      return new ActivityOnStreetQrBinding((FrameLayout) rootView, cameraPreview, flashIcon);
    }
    // getResourceName gives the full name, so a missing flash icon produces a message ending in
    // "com.quanerex.app:id/flashIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
