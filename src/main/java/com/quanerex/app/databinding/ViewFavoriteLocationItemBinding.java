/*
 * Holds typed references to the ConstraintLayout root from R.layout.view_favorite_location_item
 * and to its delete button, icon and text. inflate creates the views and hands the root to bind.
 * bind resolves the three children in a fixed order, then either returns the binding or throws,
 * naming the first absent ID.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPActionButton;

public final class ViewFavoriteLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CPActionButton deleteButton;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final TextView locationText;

  private ViewFavoriteLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CPActionButton deleteButton, @NonNull AppCompatImageView locationIcon,
      @NonNull TextView locationText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavoriteLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFavoriteLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams here. The explicit addView below
    // does the attaching, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_favorite_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFavoriteLocationItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.deleteButton;
      // The lookup's result takes its type from the variable, so a view with this ID but of
      // another class fails with ClassCastException at this assignment.
      CPActionButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's own root; any other root type throws
      // ClassCastException.
      return new ViewFavoriteLocationItemBinding((ConstraintLayout) rootView, deleteButton,
          locationIcon, locationText);
    }
    // getResourceName turns the numeric ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
