/*
 * Wraps the activity_generic layout by looking up its six required child views and storing them as
 * final fields next to the ConstraintLayout root. Both inflate methods build the view tree and
 * then pass it to bind, so every instance is built by bind. bind checks each view for null, and
 * the first failed lookup aborts it with an exception that names the missing ID.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ActivityGenericBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeIcon;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView operationImage;

  @NonNull
  public final AppCompatTextView titleText;

  private ActivityGenericBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout closeIcon,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatTextView descriptionText,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView operationImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.frameLayout = frameLayout;
    this.operationImage = operationImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must set it as content or add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens on the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor and lands on the throw, with id still
    // holding the ID that failed; the checks run in field order, so if both closeIcon and
    // titleText were absent, closeIcon is the one reported.
    missingId: {
      id = R.id.closeIcon;
      FrameLayout closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.operationImage;
      AppCompatImageView operationImage = ViewBindings.findChildViewById(rootView, id);
      if (operationImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException after all six lookups have passed.
      return new ActivityGenericBinding((ConstraintLayout) rootView, closeIcon, confirmButton,
          descriptionText, frameLayout, operationImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.quanerex.app:id/closeIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
