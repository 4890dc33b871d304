/*
 * Binds the favorite-locations layout, a FrameLayout root, to six typed descendant views: a close
 * icon, title, separator, list, empty-state view and a ConstraintLayout named favoritesRoot.
 * Either inflate overload loads R.layout.fragment_favorite_locations and passes the root to bind.
 * bind resolves the children in a fixed order and throws a NullPointerException naming the first
 * one missing. Because favoritesRoot is found by searching below the root, it is a different view
 * from getRoot().
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentFavoriteLocationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final EmptyStateView favoritesEmptyState;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  /**
   * A descendant found by ID, never the FrameLayout returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout favoritesRoot;

  @NonNull
  public final AppCompatTextView favoritesTitle;

  /**
   * Typed as plain View, so bind requires only that a view with this ID exists, whatever its
   * class.
   */
  @NonNull
  public final View favoritesTitleSeperator;

  /**
   * Reached only from bind, once all six lookups have returned non-null.
   */
  private FragmentFavoriteLocationsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull EmptyStateView favoritesEmptyState,
      @NonNull RecyclerView favoritesRecyclerView, @NonNull ConstraintLayout favoritesRoot,
      @NonNull AppCompatTextView favoritesTitle, @NonNull View favoritesTitleSeperator) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.favoritesEmptyState = favoritesEmptyState;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.favoritesRoot = favoritesRoot;
    this.favoritesTitle = favoritesTitle;
    this.favoritesTitleSeperator = favoritesTitleSeperator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters from the layout file are dropped and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to addView, which throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIcon;
      // The found view is cast to the declared type on assignment, so an ID that points at a view
      // of another class fails with ClassCastException instead of reaching the error path.
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.favoritesEmptyState;
      EmptyStateView favoritesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyState == null) {
        break missingId;
      }

      id = R.id.favoritesRecyclerView;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.favoritesRoot;
      ConstraintLayout favoritesRoot = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRoot == null) {
        break missingId;
      }

      id = R.id.favoritesTitle;
      AppCompatTextView favoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTitle == null) {
        break missingId;
      }

      id = R.id.favoritesTitleSeperator;
      View favoritesTitleSeperator = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTitleSeperator == null) {
        break missingId;
      }

      return new FragmentFavoriteLocationsBinding((FrameLayout) rootView, closeIcon,
          favoritesEmptyState, favoritesRecyclerView, favoritesRoot, favoritesTitle,
          favoritesTitleSeperator);
    }
    // Reached only through a break. The resource name, e.g. com.quanerex.app:id/closeIcon,
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
