/*
 * Binds the fragment_side_menu layout, whose root is a NavigationView, to typed fields: the root,
 * a header wrapped in its own ViewSideMenuHeaderBinding, and a RecyclerView. bind finds the header
 * and the list by id, while the navigation view is the root itself, taken by cast rather than
 * looked up.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.google.android.material.navigation.NavigationView;

public final class FragmentSideMenuBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  /**
   * Holds a nested binding, not a view, built by passing the found header view to
   * ViewSideMenuHeaderBinding.bind.
   */
  @NonNull
  public final ViewSideMenuHeaderBinding headerView;

  /**
   * Always the same object as rootView, since bind takes it from the root by cast.
   */
  @NonNull
  public final NavigationView menuNavigationView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSideMenuBinding(@NonNull NavigationView rootView,
      @NonNull ViewSideMenuHeaderBinding headerView,
      @NonNull NavigationView menuNavigationView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.menuNavigationView = menuNavigationView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error path. If the header is missing, id still holds R.id.headerView and
   * the recyclerView lookup never runs. A root that is not a NavigationView fails with a
   * ClassCastException at the cast, before recyclerView is looked up.
   */
  @NonNull
  public static FragmentSideMenuBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      ViewSideMenuHeaderBinding binding_headerView = ViewSideMenuHeaderBinding.bind(headerView);

      NavigationView menuNavigationView = (NavigationView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSideMenuBinding((NavigationView) rootView, binding_headerView,
          menuNavigationView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
