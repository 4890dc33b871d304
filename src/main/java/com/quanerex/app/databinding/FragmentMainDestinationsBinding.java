/*
 * Ties the fragment_main_destinations layout to an object whose final fields hold its root
 * FrameLayout and thirteen descendant views found by id. The inflate overloads create the view
 * tree from the layout resource and pass its root to bind, which is the only caller of the private
 * constructor. bind looks up each id in field order, from backContainer to titleText, and throws a
 * NullPointerException naming the first one that is absent, so a returned binding never holds a
 * null field. Callers reach the views, such as the search field, the result list and the
 * empty-results text, through these fields instead of repeated lookups.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentMainDestinationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final RecyclerView destinationsRecyclerView;

  @NonNull
  public final LinearLayout destinationsViewContainer;

  @NonNull
  public final RelativeLayout determinedHeightView;

  @NonNull
  public final AppCompatTextView emptySearchResultsText;

  @NonNull
  public final FrameLayout favouritesListContainer;

  @NonNull
  public final AppCompatImageView mainDestinationsBack;

  @NonNull
  public final AppCompatImageView mainDestinationsIcon;

  @NonNull
  public final AppCompatEditText mainDestinationsSearch;

  /**
   * A descendant whose id is rootView, found like the other children. It is not the object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentMainDestinationsBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout backContainer, @NonNull RecyclerView destinationsRecyclerView,
      @NonNull LinearLayout destinationsViewContainer,
      @NonNull RelativeLayout determinedHeightView,
      @NonNull AppCompatTextView emptySearchResultsText,
      @NonNull FrameLayout favouritesListContainer,
      @NonNull AppCompatImageView mainDestinationsBack,
      @NonNull AppCompatImageView mainDestinationsIcon,
      @NonNull AppCompatEditText mainDestinationsSearch, @NonNull FrameLayout rootView,
      @NonNull AppCompatTextView subtitleText, @NonNull LinearLayout titleContainer,
      @NonNull AppCompatTextView titleText) {
    this.rootView_ = rootView_;
    this.backContainer = backContainer;
    this.destinationsRecyclerView = destinationsRecyclerView;
    this.destinationsViewContainer = destinationsViewContainer;
    this.determinedHeightView = determinedHeightView;
    this.emptySearchResultsText = emptySearchResultsText;
    this.favouritesListContainer = favouritesListContainer;
    this.mainDestinationsBack = mainDestinationsBack;
    this.mainDestinationsIcon = mainDestinationsIcon;
    this.mainDestinationsSearch = mainDestinationsSearch;
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMainDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate hand back the new root instead of parent, while parent still
    // lends its layout params. Setting attachToParent to true needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_main_destinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDestinationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are absent. backContainer
      // is checked first and wins over all others.
      id = R.id.backContainer;
      FrameLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.destinationsRecyclerView;
      RecyclerView destinationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (destinationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.destinationsViewContainer;
      LinearLayout destinationsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationsViewContainer == null) {
        break missingId;
      }

      id = R.id.determinedHeightView;
      RelativeLayout determinedHeightView = ViewBindings.findChildViewById(rootView, id);
      if (determinedHeightView == null) {
        break missingId;
      }

      id = R.id.emptySearchResultsText;
      AppCompatTextView emptySearchResultsText = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResultsText == null) {
        break missingId;
      }

      id = R.id.favouritesListContainer;
      FrameLayout favouritesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouritesListContainer == null) {
        break missingId;
      }

      id = R.id.mainDestinationsBack;
      AppCompatImageView mainDestinationsBack = ViewBindings.findChildViewById(rootView, id);
      if (mainDestinationsBack == null) {
        break missingId;
      }

      id = R.id.mainDestinationsIcon;
      AppCompatImageView mainDestinationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainDestinationsIcon == null) {
        break missingId;
      }

      id = R.id.mainDestinationsSearch;
      AppCompatEditText mainDestinationsSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainDestinationsSearch == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewLayout so the bind parameter rootView, which each lookup searches, stays
      // visible.
      FrameLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout. A different type throws a
      // ClassCastException here, even though every child was found.
      return new FragmentMainDestinationsBinding((FrameLayout) rootView, backContainer,
          destinationsRecyclerView, destinationsViewContainer, determinedHeightView,
          emptySearchResultsText, favouritesListContainer, mainDestinationsBack, mainDestinationsIcon,
          mainDestinationsSearch, rootViewLayout, subtitleText, titleContainer, titleText);
    }
    // For example, with only subtitleText and titleContainer absent, the block is left at
    // subtitleText, so id is R.id.subtitleText and titleContainer is never searched. The message
    // carries the full package:id/subtitleText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
