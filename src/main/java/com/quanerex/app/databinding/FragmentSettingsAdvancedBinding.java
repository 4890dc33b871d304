/*
 * Holds typed references to the views of the fragment_settings_advanced layout, whose root is a
 * ScrollView. The inflate overloads build that layout and give its root to bind. bind finds four
 * child views by id in a fixed order, then either wraps them with the root in a new binding or
 * throws a NullPointerException naming the first id that has no matching view.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentSettingsAdvancedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View confirmationSeparator;

  @NonNull
  public final SwitchCompat confirmationSwitch;

  @NonNull
  public final AppCompatTextView confirmationTitle;

  /**
   * The field name is the camel-case form of the snake-case id
   * fragment_settings_services_card_container that bind looks up.
   */
  @NonNull
  public final LinearLayout fragmentSettingsServicesCardContainer;

  /**
   * Only bind creates instances, and only once all four views are non-null. The argument order
   * must match the field order used in bind's call.
   */
  private FragmentSettingsAdvancedBinding(@NonNull ScrollView rootView,
      @NonNull View confirmationSeparator, @NonNull SwitchCompat confirmationSwitch,
      @NonNull AppCompatTextView confirmationTitle,
      @NonNull LinearLayout fragmentSettingsServicesCardContainer) {
    this.rootView = rootView;
    this.confirmationSeparator = confirmationSeparator;
    this.confirmationSwitch = confirmationSwitch;
    this.confirmationTitle = confirmationTitle;
    this.fragmentSettingsServicesCardContainer = fragmentSettingsServicesCardContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ScrollView root itself; parent only supplies layout
    // params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_settings_advanced, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAdvancedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A null from any lookup breaks to the throw after this block. The normal path returns from
    // within it.
    missingId: {
      id = R.id.confirmationSeparator;
      View confirmationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSeparator == null) {
        break missingId;
      }

      id = R.id.confirmationSwitch;
      SwitchCompat confirmationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSwitch == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      AppCompatTextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      // The id keeps its snake-case resource name, so if it is missing, the exception text ends in
      // :id/fragment_settings_services_card_container rather than the field name.
      id = R.id.fragment_settings_services_card_container;
      LinearLayout fragmentSettingsServicesCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsServicesCardContainer == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException once all lookups
      // have passed.
      return new FragmentSettingsAdvancedBinding((ScrollView) rootView, confirmationSeparator,
          confirmationSwitch, confirmationTitle, fragmentSettingsServicesCardContainer);
    }
    // id holds whichever lookup failed, and getResourceName expands it to the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
