/*
 * Binds the QR camera cover layout, which is inflated straight into a required parent that then
 * serves as the binding's root, to its single camera image view.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewQrCameraCoverViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView cameraImage;

  private ViewQrCameraCoverViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView cameraImage) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrCameraCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this inflate attach the views to parent, and parent itself is then
    // bound, so cameraImage must be found among parent's descendants.
    inflater.inflate(R.layout.view_qr_camera_cover_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewQrCameraCoverViewBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, if cameraImage is missing, the code after the block can turn
    // it into a resource name for the exception.
    int id;
    missingId: {
      id = R.id.cameraImage;
      AppCompatImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      return new ViewQrCameraCoverViewBinding(rootView, cameraImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
