/*
 * Binds the edit-profile layout, whose root is a ConstraintLayout, to ten typed child references
 * covering the camera view, profile image area, name, details list, progress bar and save button.
 * Both inflate overloads load R.layout.fragment_edit_profile and end in bind, which checks each
 * required ID in declaration order and stops at the first missing view. profileRootView is found
 * as a descendant, so it is a separate ConstraintLayout nested inside getRoot().
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCameraView;
import com.quanerex.app.common.widget.CPProfileView;
import com.quanerex.app.common.widget.CPProgressBar;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CPCameraView editProfileCameraView;

  @NonNull
  public final AppCompatImageView editProfileIcon;

  @NonNull
  public final AppCompatButton editProfileSaveButton;

  @NonNull
  public final RecyclerView profileDetailsRecycler;

  @NonNull
  public final ConstraintLayout profileImageContainer;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final CPProgressBar profileProgressBar;

  /**
   * Never the root itself, because bind obtains it with findChildViewById, which does not match
   * the view it starts from.
   */
  @NonNull
  public final ConstraintLayout profileRootView;

  @NonNull
  public final CPProfileView profileView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View profileViewContainer;

  /**
   * Private: instances come only from bind, after every reference has been checked non-null.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CPCameraView editProfileCameraView, @NonNull AppCompatImageView editProfileIcon,
      @NonNull AppCompatButton editProfileSaveButton,
      @NonNull RecyclerView profileDetailsRecycler,
      @NonNull ConstraintLayout profileImageContainer, @NonNull AppCompatTextView profileName,
      @NonNull CPProgressBar profileProgressBar, @NonNull ConstraintLayout profileRootView,
      @NonNull CPProfileView profileView, @NonNull View profileViewContainer) {
    this.rootView = rootView;
    this.editProfileCameraView = editProfileCameraView;
    this.editProfileIcon = editProfileIcon;
    this.editProfileSaveButton = editProfileSaveButton;
    this.profileDetailsRecycler = profileDetailsRecycler;
    this.profileImageContainer = profileImageContainer;
    this.profileName = profileName;
    this.profileProgressBar = profileProgressBar;
    this.profileRootView = profileRootView;
    this.profileView = profileView;
    this.profileViewContainer = profileViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not apply the layout parameters declared on the root in
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent type
    // while leaving attachment to addView below; attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the last ID tried.
    int id;
    missingId: {
      id = R.id.editProfileCameraView;
      CPCameraView editProfileCameraView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileCameraView == null) {
        break missingId;
      }

      id = R.id.editProfileIcon;
      AppCompatImageView editProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIcon == null) {
        break missingId;
      }

      id = R.id.editProfileSaveButton;
      AppCompatButton editProfileSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileSaveButton == null) {
        break missingId;
      }

      id = R.id.profileDetailsRecycler;
      RecyclerView profileDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.profileImageContainer;
      ConstraintLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.profileName;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileProgressBar;
      CPProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      // Searched among descendants; if the ID sat only on the root, this lookup would return null,
      // since the search skips the starting view.
      id = R.id.profileRootView;
      ConstraintLayout profileRootView = ViewBindings.findChildViewById(rootView, id);
      if (profileRootView == null) {
        break missingId;
      }

      id = R.id.profileView;
      CPProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.profileViewContainer;
      View profileViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileViewContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout, and
      // the error path below is not reached in that case.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, editProfileCameraView,
          editProfileIcon, editProfileSaveButton, profileDetailsRecycler, profileImageContainer,
          profileName, profileProgressBar, profileRootView, profileView, profileViewContainer);
    }
    // Only a break reaches this point. The message carries the resource name of the failing ID
    // rather than its integer value, e.g. com.quanerex.app:id/profileView when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
