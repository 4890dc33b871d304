/*
 * Ties the fragment_main_cars layout to an object whose final fields hold its root
 * ConstraintLayout and ten descendant views found by id, so callers can reach them without doing
 * their own lookups. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind is the only caller of the private constructor. It looks up each id in
 * field order and throws a NullPointerException naming the first absent view. When it returns,
 * every field is non-null and stays fixed for the binding's life.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentMainCarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView addCarButton;

  @NonNull
  public final AppCompatTextView addCarText;

  @NonNull
  public final LinearLayout addVehicleContainer;

  @NonNull
  public final RecyclerView carSelectionRecyclerView;

  @NonNull
  public final ConstraintLayout mainCarListHeader;

  @NonNull
  public final AppCompatImageView mainCarListSearch;

  @NonNull
  public final AppCompatEditText mainCarListSearchText;

  @NonNull
  public final Space mainCarListSpace;

  /**
   * Found by the id rootView among the root's descendants, so it is an inner layout and differs
   * from what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentMainCarsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView addCarButton, @NonNull AppCompatTextView addCarText,
      @NonNull LinearLayout addVehicleContainer, @NonNull RecyclerView carSelectionRecyclerView,
      @NonNull ConstraintLayout mainCarListHeader, @NonNull AppCompatImageView mainCarListSearch,
      @NonNull AppCompatEditText mainCarListSearchText, @NonNull Space mainCarListSpace,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText) {
    this.rootView_ = rootView_;
    this.addCarButton = addCarButton;
    this.addCarText = addCarText;
    this.addVehicleContainer = addVehicleContainer;
    this.carSelectionRecyclerView = carSelectionRecyclerView;
    this.mainCarListHeader = mainCarListHeader;
    this.mainCarListSearch = mainCarListSearch;
    this.mainCarListSearchText = mainCarListSearchText;
    this.mainCarListSpace = mainCarListSpace;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMainCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to resolve the root's layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root itself rather than parent, while parent, if given,
    // still supplies layout params. Attaching is then done by hand below. Setting attachToParent
    // to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.addCarButton;
      AppCompatImageView addCarButton = ViewBindings.findChildViewById(rootView, id);
      if (addCarButton == null) {
        break missingId;
      }

      id = R.id.addCarText;
      AppCompatTextView addCarText = ViewBindings.findChildViewById(rootView, id);
      if (addCarText == null) {
        break missingId;
      }

      id = R.id.addVehicleContainer;
      LinearLayout addVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleContainer == null) {
        break missingId;
      }

      id = R.id.carSelectionRecyclerView;
      RecyclerView carSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainCarListHeader;
      ConstraintLayout mainCarListHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListHeader == null) {
        break missingId;
      }

      id = R.id.mainCarListSearch;
      AppCompatImageView mainCarListSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListSearch == null) {
        break missingId;
      }

      id = R.id.mainCarListSearchText;
      AppCompatEditText mainCarListSearchText = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListSearchText == null) {
        break missingId;
      }

      id = R.id.mainCarListSpace;
      Space mainCarListSpace = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListSpace == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named differently so it does not hide the rootView parameter that every lookup searches.
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout. Any other type fails here with
      // a ClassCastException, after all ten lookups have succeeded.
      return new FragmentMainCarsBinding((ConstraintLayout) rootView, addCarButton, addCarText,
          addVehicleContainer, carSelectionRecyclerView, mainCarListHeader, mainCarListSearch,
          mainCarListSearchText, mainCarListSpace, rootViewLayout, titleText);
    }
    // For example, if addCarButton is found but addCarText is not, id holds R.id.addCarText here
    // and the message ends with its full name in package:id/addCarText form. The eight later views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
