/*
 * Ties the fragment_main_parking_summary layout to an object whose final fields hold its root
 * LinearLayout and ten descendant views found by id. These are text views for balance, location,
 * tariff, total time and the monthly total, two separators and a close button. Both inflate
 * overloads build the tree from the layout resource and pass its root to bind, which is the only
 * caller of the private constructor. bind checks ids in field order and throws a
 * NullPointerException for the first absent one, so a returned binding has no null field.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentMainParkingSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id,
   * and callers get only View methods.
   */
  @NonNull
  public final View balanceSeparator;

  @NonNull
  public final AppCompatTextView balanceTitle;

  @NonNull
  public final AppCompatTextView balanceValue;

  @NonNull
  public final AppCompatButton parkingSummaryCloseButton;

  @NonNull
  public final AppCompatTextView parkingSummaryLocationValue;

  @NonNull
  public final AppCompatTextView parkingSummaryTariffValue;

  @NonNull
  public final AppCompatTextView parkingSummaryTotalTimeValue;

  /**
   * A plain View like balanceSeparator, with the same loose type check.
   */
  @NonNull
  public final View totalConstForMonthSeparator;

  @NonNull
  public final AppCompatTextView totalConstForMonthTitle;

  @NonNull
  public final AppCompatTextView totalConstForMonthValue;

  private FragmentMainParkingSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull View balanceSeparator, @NonNull AppCompatTextView balanceTitle,
      @NonNull AppCompatTextView balanceValue, @NonNull AppCompatButton parkingSummaryCloseButton,
      @NonNull AppCompatTextView parkingSummaryLocationValue,
      @NonNull AppCompatTextView parkingSummaryTariffValue,
      @NonNull AppCompatTextView parkingSummaryTotalTimeValue,
      @NonNull View totalConstForMonthSeparator, @NonNull AppCompatTextView totalConstForMonthTitle,
      @NonNull AppCompatTextView totalConstForMonthValue) {
    this.rootView = rootView;
    this.balanceSeparator = balanceSeparator;
    this.balanceTitle = balanceTitle;
    this.balanceValue = balanceValue;
    this.parkingSummaryCloseButton = parkingSummaryCloseButton;
    this.parkingSummaryLocationValue = parkingSummaryLocationValue;
    this.parkingSummaryTariffValue = parkingSummaryTariffValue;
    this.parkingSummaryTotalTimeValue = parkingSummaryTotalTimeValue;
    this.totalConstForMonthSeparator = totalConstForMonthSeparator;
    this.totalConstForMonthTitle = totalConstForMonthTitle;
    this.totalConstForMonthValue = totalConstForMonthValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainParkingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainParkingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than parent, while a given parent still
    // shapes its layout params, and adding is done by hand. Setting attachToParent to true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_parking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainParkingSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.balanceSeparator;
      // findChildViewById searches only among rootView's descendants, so a view with this id
      // elsewhere in the window does not count.
      View balanceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (balanceSeparator == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      AppCompatTextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balanceValue;
      AppCompatTextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.parkingSummaryCloseButton;
      AppCompatButton parkingSummaryCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingSummaryCloseButton == null) {
        break missingId;
      }

      id = R.id.parkingSummaryLocationValue;
      AppCompatTextView parkingSummaryLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (parkingSummaryLocationValue == null) {
        break missingId;
      }

      id = R.id.parkingSummaryTariffValue;
      AppCompatTextView parkingSummaryTariffValue = ViewBindings.findChildViewById(rootView, id);
      if (parkingSummaryTariffValue == null) {
        break missingId;
      }

      id = R.id.parkingSummaryTotalTimeValue;
      AppCompatTextView parkingSummaryTotalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (parkingSummaryTotalTimeValue == null) {
        break missingId;
      }

      id = R.id.totalConstForMonthSeparator;
      View totalConstForMonthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (totalConstForMonthSeparator == null) {
        break missingId;
      }

      id = R.id.totalConstForMonthTitle;
      AppCompatTextView totalConstForMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalConstForMonthTitle == null) {
        break missingId;
      }

      id = R.id.totalConstForMonthValue;
      AppCompatTextView totalConstForMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (totalConstForMonthValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout. Any other root type fails with a ClassCastException
      // after all ten lookups succeed.
      return new FragmentMainParkingSummaryBinding((LinearLayout) rootView, balanceSeparator,
          balanceTitle, balanceValue, parkingSummaryCloseButton, parkingSummaryLocationValue,
          parkingSummaryTariffValue, parkingSummaryTotalTimeValue, totalConstForMonthSeparator,
          totalConstForMonthTitle, totalConstForMonthValue);
    }
    // For example, if the first four views are present but parkingSummaryLocationValue is not, id
    // holds that view's id and the message ends with package:id/parkingSummaryLocationValue. The
    // five later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
