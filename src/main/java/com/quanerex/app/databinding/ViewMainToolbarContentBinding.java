/*
 * Holds typed references to the seven children of the view_main_toolbar_content layout, whose root
 * is a RelativeLayout. Views are resolved once in bind, on a root the caller supplies or on one
 * produced by the inflate overloads, and the resulting object only hands them back. Lookups run in
 * field order and stop at the first missing id, which is reported in a NullPointerException. Each
 * result is assigned to a variable of its declared widget type, so a layout element of an
 * incompatible class fails with ClassCastException rather than with the missing-view error.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainToolbarContentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers get RelativeLayout methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * hamburgerBadge, hamburgerContainer and hamburgerImage are each looked up from the root, so the
   * code does not require any of them to sit inside another.
   */
  @NonNull
  public final AppCompatImageView hamburgerBadge;

  @NonNull
  public final FrameLayout hamburgerContainer;

  @NonNull
  public final AppCompatImageButton hamburgerImage;

  @NonNull
  public final ImageView mainToolbarProfileSelectionArrow;

  @NonNull
  public final TextView toolbarAccountType;

  @NonNull
  public final LinearLayout toolbarProfileContainer;

  @NonNull
  public final TextView toolbarTitle;

  private ViewMainToolbarContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView hamburgerBadge, @NonNull FrameLayout hamburgerContainer,
      @NonNull AppCompatImageButton hamburgerImage,
      @NonNull ImageView mainToolbarProfileSelectionArrow, @NonNull TextView toolbarAccountType,
      @NonNull LinearLayout toolbarProfileContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.hamburgerBadge = hamburgerBadge;
    this.hamburgerContainer = hamburgerContainer;
    this.hamburgerImage = hamburgerImage;
    this.mainToolbarProfileSelectionArrow = mainToolbarProfileSelectionArrow;
    this.toolbarAccountType = toolbarAccountType;
    this.toolbarProfileContainer = toolbarProfileContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root stays detached, and its layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // layout root. Passing attachToParent as true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_main_toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainToolbarContentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.hamburgerBadge;
      AppCompatImageView hamburgerBadge = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerBadge == null) {
        break missingId;
      }

      id = R.id.hamburgerContainer;
      FrameLayout hamburgerContainer = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerContainer == null) {
        break missingId;
      }

      id = R.id.hamburgerImage;
      AppCompatImageButton hamburgerImage = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerImage == null) {
        break missingId;
      }

      id = R.id.mainToolbarProfileSelectionArrow;
      // Declared as plain ImageView, so an AppCompatImageView or any other ImageView subclass in
      // the layout also satisfies the lookup.
      ImageView mainToolbarProfileSelectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarProfileSelectionArrow == null) {
        break missingId;
      }

      id = R.id.toolbarAccountType;
      // toolbarAccountType and toolbarTitle are likewise plain TextView, which accepts
      // AppCompatTextView and other subclasses.
      TextView toolbarAccountType = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountType == null) {
        break missingId;
      }

      id = R.id.toolbarProfileContainer;
      LinearLayout toolbarProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ViewMainToolbarContentBinding((RelativeLayout) rootView, hamburgerBadge,
          hamburgerContainer, hamburgerImage, mainToolbarProfileSelectionArrow, toolbarAccountType,
          toolbarProfileContainer, toolbarTitle);
    }
    // id still holds the lookup that failed, e.g. "com.quanerex.app:id/toolbarTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
