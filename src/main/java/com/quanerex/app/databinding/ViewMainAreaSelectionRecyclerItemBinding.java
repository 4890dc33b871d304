/*
 * Holds the ConstraintLayout row from R.layout.view_main_area_selection_recycler_item: its
 * favorite, location and tariff icons, its location text and a plain View separator. inflate
 * builds the tree and passes the root to bind. bind resolves the five children in a fixed order
 * and builds the instance only when all are present, so a binding never carries a null field.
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

public final class ViewMainAreaSelectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final TextView locationText;

  /**
   * Typed as View, so any view class carrying R.id.separator passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView tariffIcon;

  private ViewMainAreaSelectionRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView favoriteIcon, @NonNull AppCompatImageView locationIcon,
      @NonNull TextView locationText, @NonNull View separator,
      @NonNull AppCompatImageView tariffIcon) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.separator = separator;
    this.tariffIcon = tariffIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainAreaSelectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainAreaSelectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; with attachToParent true and parent null, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.view_main_area_selection_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainAreaSelectionRecyclerItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the first missing view.
    int id;
    missingId: {
      // Lookup order decides which ID the error reports. If favoriteIcon is present but
      // locationIcon and tariffIcon are both absent, the break happens at locationIcon and only
      // that name appears.
      id = R.id.favoriteIcon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tariffIcon;
      AppCompatImageView tariffIcon = ViewBindings.findChildViewById(rootView, id);
      if (tariffIcon == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout top element; passing a child view
      // throws ClassCastException.
      return new ViewMainAreaSelectionRecyclerItemBinding((ConstraintLayout) rootView, favoriteIcon,
          locationIcon, locationText, separator, tariffIcon);
    }
    // Reached only through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
