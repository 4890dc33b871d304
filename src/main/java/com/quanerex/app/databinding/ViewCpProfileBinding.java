/*
 * Binds the view_cp_profile layout's profile image and its placeholder image to typed fields.
 * inflate adds the layout's views directly into a required parent. bind then treats that parent as
 * the root and searches its children by id. Lookups run in a fixed order, and the first id not
 * found ends binding with a NullPointerException naming that resource.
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

public final class ViewCpProfileBinding implements ViewBinding {
  /**
   * In the inflate path this is the caller's parent, so getRoot returns a container this binding
   * did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatImageView profilePlaceHolderImage;

  private ViewCpProfileBinding(@NonNull View rootView, @NonNull AppCompatImageView profileImage,
      @NonNull AppCompatImageView profilePlaceHolderImage) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.profilePlaceHolderImage = profilePlaceHolderImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Null is refused because the parent both receives the inflated views and is the root that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_cp_profile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCpProfileBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so that the error path below can read the lookup that
    // failed; a missing profilePlaceHolderImage leaves id at R.id.profilePlaceHolderImage.
    missingId: {
      id = R.id.profileImage;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profilePlaceHolderImage;
      AppCompatImageView profilePlaceHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (profilePlaceHolderImage == null) {
        break missingId;
      }

      // Only reached when both children were found, so both fields are non-null.
      return new ViewCpProfileBinding(rootView, profileImage, profilePlaceHolderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
