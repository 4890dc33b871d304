/*
 * Gives typed access to the views of the fragment_settings_services layout, rooted at a
 * ScrollView. Its fifteen child views fall into four groups named AutoStopper, Bluetooth, Imoved
 * and ParkingLots. inflate creates the view tree and passes its root to bind, which resolves every
 * child by id before calling the private constructor; a caller holding an already inflated root
 * can call bind directly. Any missing child aborts binding with an exception naming it, so no
 * instance ever has an unset field.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentSettingsServicesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The AutoStopper, Imoved and ParkingLots groups each expose the same four views: a
   * SwitchCompat, a title, a title separator and an AppCompatButton. Their cards are not exposed.
   */
  @NonNull
  public final SwitchCompat settingsAutoStopperCardSwitch;

  @NonNull
  public final AppCompatTextView settingsAutoStopperCardTitle;

  @NonNull
  public final View settingsAutoStopperCardTitleSeparator;

  @NonNull
  public final AppCompatButton settingsAutoStopperSwitchButton;

  /**
   * The Bluetooth group differs: its CardView is exposed, and it has a separator and a title but
   * no switch or button.
   */
  @NonNull
  public final CardView settingsBluetoothCard;

  @NonNull
  public final View settingsBluetoothCardSeparator;

  @NonNull
  public final AppCompatTextView settingsBluetoothCardTitle;

  @NonNull
  public final SwitchCompat settingsImovedCardSwitch;

  @NonNull
  public final AppCompatTextView settingsImovedCardTitle;

  @NonNull
  public final View settingsImovedCardTitleSeparator;

  @NonNull
  public final AppCompatButton settingsImovedSwitchButton;

  @NonNull
  public final SwitchCompat settingsParkingLotsCardSwitch;

  @NonNull
  public final AppCompatTextView settingsParkingLotsCardTitle;

  @NonNull
  public final View settingsParkingLotsCardTitleSeparator;

  @NonNull
  public final AppCompatButton settingsParkingLotsSwitchButton;

  /**
   * Sixteen parameters in the same order as the fields and as the arguments in bind. Several share
   * a type, so a swap between two of the same type compiles yet binds the wrong view.
   */
  private FragmentSettingsServicesBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat settingsAutoStopperCardSwitch,
      @NonNull AppCompatTextView settingsAutoStopperCardTitle,
      @NonNull View settingsAutoStopperCardTitleSeparator,
      @NonNull AppCompatButton settingsAutoStopperSwitchButton,
      @NonNull CardView settingsBluetoothCard, @NonNull View settingsBluetoothCardSeparator,
      @NonNull AppCompatTextView settingsBluetoothCardTitle,
      @NonNull SwitchCompat settingsImovedCardSwitch,
      @NonNull AppCompatTextView settingsImovedCardTitle,
      @NonNull View settingsImovedCardTitleSeparator,
      @NonNull AppCompatButton settingsImovedSwitchButton,
      @NonNull SwitchCompat settingsParkingLotsCardSwitch,
      @NonNull AppCompatTextView settingsParkingLotsCardTitle,
      @NonNull View settingsParkingLotsCardTitleSeparator,
      @NonNull AppCompatButton settingsParkingLotsSwitchButton) {
    this.rootView = rootView;
    this.settingsAutoStopperCardSwitch = settingsAutoStopperCardSwitch;
    this.settingsAutoStopperCardTitle = settingsAutoStopperCardTitle;
    this.settingsAutoStopperCardTitleSeparator = settingsAutoStopperCardTitleSeparator;
    this.settingsAutoStopperSwitchButton = settingsAutoStopperSwitchButton;
    this.settingsBluetoothCard = settingsBluetoothCard;
    this.settingsBluetoothCardSeparator = settingsBluetoothCardSeparator;
    this.settingsBluetoothCardTitle = settingsBluetoothCardTitle;
    this.settingsImovedCardSwitch = settingsImovedCardSwitch;
    this.settingsImovedCardTitle = settingsImovedCardTitle;
    this.settingsImovedCardTitleSeparator = settingsImovedCardTitleSeparator;
    this.settingsImovedSwitchButton = settingsImovedSwitchButton;
    this.settingsParkingLotsCardSwitch = settingsParkingLotsCardSwitch;
    this.settingsParkingLotsCardTitle = settingsParkingLotsCardTitle;
    this.settingsParkingLotsCardTitleSeparator = settingsParkingLotsCardTitleSeparator;
    this.settingsParkingLotsSwitchButton = settingsParkingLotsSwitchButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one. Whoever later adds it
   * to a container has to supply params or accept default ones.
   */
  @NonNull
  public static FragmentSettingsServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attaching off, and parent.addView attaches afterwards, while
   * passing parent lets the inflater build the root's layout params from it. A true attachToParent
   * needs a non-null parent, as addView is called on it.
   */
  @NonNull
  public static FragmentSettingsServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen children in a fixed order, group by group, and stops at the first one
   * that is missing, so when several are absent only the earliest is reported. The labeled block
   * lets each null check jump straight to the error path with id still holding the id just tried.
   * A child found with an unexpected class fails instead with a ClassCastException at its typed
   * assignment, and a root that is not a ScrollView fails at the cast in the return.
   */
  @NonNull
  public static FragmentSettingsServicesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      // AutoStopper views are checked first. If its switch is missing, no other lookup runs and
      // the message names settingsAutoStopperCardSwitch.
      id = R.id.settingsAutoStopperCardSwitch;
      SwitchCompat settingsAutoStopperCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoStopperCardSwitch == null) {
        break missingId;
      }

      id = R.id.settingsAutoStopperCardTitle;
      AppCompatTextView settingsAutoStopperCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoStopperCardTitle == null) {
        break missingId;
      }

      id = R.id.settingsAutoStopperCardTitleSeparator;
      View settingsAutoStopperCardTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoStopperCardTitleSeparator == null) {
        break missingId;
      }

      id = R.id.settingsAutoStopperSwitchButton;
      AppCompatButton settingsAutoStopperSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoStopperSwitchButton == null) {
        break missingId;
      }

      id = R.id.settingsBluetoothCard;
      CardView settingsBluetoothCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsBluetoothCard == null) {
        break missingId;
      }

      id = R.id.settingsBluetoothCardSeparator;
      View settingsBluetoothCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsBluetoothCardSeparator == null) {
        break missingId;
      }

      id = R.id.settingsBluetoothCardTitle;
      AppCompatTextView settingsBluetoothCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsBluetoothCardTitle == null) {
        break missingId;
      }

      id = R.id.settingsImovedCardSwitch;
      SwitchCompat settingsImovedCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsImovedCardSwitch == null) {
        break missingId;
      }

      id = R.id.settingsImovedCardTitle;
      AppCompatTextView settingsImovedCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsImovedCardTitle == null) {
        break missingId;
      }

      id = R.id.settingsImovedCardTitleSeparator;
      View settingsImovedCardTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsImovedCardTitleSeparator == null) {
        break missingId;
      }

      id = R.id.settingsImovedSwitchButton;
      AppCompatButton settingsImovedSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsImovedSwitchButton == null) {
        break missingId;
      }

      id = R.id.settingsParkingLotsCardSwitch;
      SwitchCompat settingsParkingLotsCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsParkingLotsCardSwitch == null) {
        break missingId;
      }

      id = R.id.settingsParkingLotsCardTitle;
      AppCompatTextView settingsParkingLotsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsParkingLotsCardTitle == null) {
        break missingId;
      }

      id = R.id.settingsParkingLotsCardTitleSeparator;
      View settingsParkingLotsCardTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsParkingLotsCardTitleSeparator == null) {
        break missingId;
      }

      // Last lookup; getting past it means all fifteen children exist and the binding can be
      // built.
      id = R.id.settingsParkingLotsSwitchButton;
      AppCompatButton settingsParkingLotsSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsParkingLotsSwitchButton == null) {
        break missingId;
      }

      return new FragmentSettingsServicesBinding((ScrollView) rootView,
          settingsAutoStopperCardSwitch, settingsAutoStopperCardTitle,
          settingsAutoStopperCardTitleSeparator, settingsAutoStopperSwitchButton,
          settingsBluetoothCard, settingsBluetoothCardSeparator, settingsBluetoothCardTitle,
          settingsImovedCardSwitch, settingsImovedCardTitle, settingsImovedCardTitleSeparator,
          settingsImovedSwitchButton, settingsParkingLotsCardSwitch, settingsParkingLotsCardTitle,
          settingsParkingLotsCardTitleSeparator, settingsParkingLotsSwitchButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
