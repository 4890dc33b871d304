/*
 * Wraps one inflated copy of the view_main_on_street_parking layout and keeps a typed reference to
 * each named child, so callers never repeat view lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child by resource id and stops at the
 * first one that is absent, throwing a NullPointerException that names it. If all are present, it
 * hands every reference to the private constructor. The binding holds no state beyond these final
 * references, which all point into the tree that getRoot returns.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Implements ViewBinding so that code typed only against that interface can still reach the root
 * view through getRoot.
 */
public final class ViewMainOnStreetParkingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout. bind casts
   * the view it is given to that class before the constructor runs, so a root of any other class
   * never reaches this field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the constructor. After bind returns, each one
   * refers to a descendant of the root found under the R.id constant of the same name.
   */
  @NonNull
  public final AppCompatTextView activeParkingAddSession;

  @NonNull
  public final AppCompatImageView activeParkingCarIcon;

  @NonNull
  public final ConstraintLayout activeParkingContentContainer;

  @NonNull
  public final AppCompatImageView activeParkingLocationIcon;

  @NonNull
  public final AppCompatButton activeParkingStopParkingButton;

  /**
   * Held as a ConstraintLayout Guideline. The lookup in bind must therefore find a view of exactly
   * that class, or a subclass, under this id.
   */
  @NonNull
  public final Guideline activeParkingStopViewTopGuide;

  @NonNull
  public final FrameLayout activeParkingTimeContainer;

  @NonNull
  public final AppCompatTextView activeParkingTimeLeftText;

  @NonNull
  public final AppCompatImageView automaticServicesIcon;

  @NonNull
  public final AppCompatImageView carIcon;

  /**
   * Typed only as View, so any view class under this id satisfies bind. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View centerSeparator;

  @NonNull
  public final Guideline connectButtonTopGuide;

  @NonNull
  public final AppCompatTextView destinationText;

  @NonNull
  public final AppCompatImageView destinationsArrow;

  @NonNull
  public final AppCompatImageView editCarIcon;

  /**
   * Bound as a LinearLayout container rather than an image view, so callers get ViewGroup methods
   * on it.
   */
  @NonNull
  public final LinearLayout favoriteLocationsIcon;

  @NonNull
  public final View favouriteSeparator;

  @NonNull
  public final View indicationSeparator;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView onStreetActiveParkingCarText;

  @NonNull
  public final AppCompatTextView onStreetActiveParkingCityText;

  @NonNull
  public final ConstraintLayout onStreetActiveParkingLayout;

  @NonNull
  public final Guideline onStreetIconsGuide;

  @NonNull
  public final AppCompatTextView onStreetSelectionCarText;

  @NonNull
  public final LinearLayout onStreetSelectionLayout;

  @NonNull
  public final AppCompatButton onStreetStartParkingButton;

  @NonNull
  public final ConstraintLayout scanQrContainer;

  @NonNull
  public final AppCompatTextView scanQrText;

  @NonNull
  public final Guideline startParkingButtonRightGuide;

  @NonNull
  public final AppCompatImageView tariffIcon;

  /**
   * Last field in declaration order. It is also the last id that bind checks, so it is reported
   * only when every earlier view was found.
   */
  @NonNull
  public final View viewMoveIndicator;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and many share a
   * type, such as the several AppCompatImageView parameters. Swapping two of them in the call
   * inside bind would still compile but would bind the wrong views.
   */
  private ViewMainOnStreetParkingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView activeParkingAddSession,
      @NonNull AppCompatImageView activeParkingCarIcon,
      @NonNull ConstraintLayout activeParkingContentContainer,
      @NonNull AppCompatImageView activeParkingLocationIcon,
      @NonNull AppCompatButton activeParkingStopParkingButton,
      @NonNull Guideline activeParkingStopViewTopGuide,
      @NonNull FrameLayout activeParkingTimeContainer,
      @NonNull AppCompatTextView activeParkingTimeLeftText,
      @NonNull AppCompatImageView automaticServicesIcon, @NonNull AppCompatImageView carIcon,
      @NonNull View centerSeparator, @NonNull Guideline connectButtonTopGuide,
      @NonNull AppCompatTextView destinationText,
      @NonNull AppCompatImageView destinationsArrow, @NonNull AppCompatImageView editCarIcon,
      @NonNull LinearLayout favoriteLocationsIcon, @NonNull View favouriteSeparator,
      @NonNull View indicationSeparator, @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatTextView onStreetActiveParkingCarText,
      @NonNull AppCompatTextView onStreetActiveParkingCityText,
      @NonNull ConstraintLayout onStreetActiveParkingLayout,
      @NonNull Guideline onStreetIconsGuide, @NonNull AppCompatTextView onStreetSelectionCarText,
      @NonNull LinearLayout onStreetSelectionLayout,
      @NonNull AppCompatButton onStreetStartParkingButton,
      @NonNull ConstraintLayout scanQrContainer, @NonNull AppCompatTextView scanQrText,
      @NonNull Guideline startParkingButtonRightGuide, @NonNull AppCompatImageView tariffIcon,
      @NonNull View viewMoveIndicator) {
    this.rootView = rootView;
    this.activeParkingAddSession = activeParkingAddSession;
    this.activeParkingCarIcon = activeParkingCarIcon;
    this.activeParkingContentContainer = activeParkingContentContainer;
    this.activeParkingLocationIcon = activeParkingLocationIcon;
    this.activeParkingStopParkingButton = activeParkingStopParkingButton;
    this.activeParkingStopViewTopGuide = activeParkingStopViewTopGuide;
    this.activeParkingTimeContainer = activeParkingTimeContainer;
    this.activeParkingTimeLeftText = activeParkingTimeLeftText;
    this.automaticServicesIcon = automaticServicesIcon;
    this.carIcon = carIcon;
    this.centerSeparator = centerSeparator;
    this.connectButtonTopGuide = connectButtonTopGuide;
    this.destinationText = destinationText;
    this.destinationsArrow = destinationsArrow;
    this.editCarIcon = editCarIcon;
    this.favoriteLocationsIcon = favoriteLocationsIcon;
    this.favouriteSeparator = favouriteSeparator;
    this.indicationSeparator = indicationSeparator;
    this.locationIcon = locationIcon;
    this.onStreetActiveParkingCarText = onStreetActiveParkingCarText;
    this.onStreetActiveParkingCityText = onStreetActiveParkingCityText;
    this.onStreetActiveParkingLayout = onStreetActiveParkingLayout;
    this.onStreetIconsGuide = onStreetIconsGuide;
    this.onStreetSelectionCarText = onStreetSelectionCarText;
    this.onStreetSelectionLayout = onStreetSelectionLayout;
    this.onStreetStartParkingButton = onStreetStartParkingButton;
    this.scanQrContainer = scanQrContainer;
    this.scanQrText = scanQrText;
    this.startParkingButtonRightGuide = startParkingButtonRightGuide;
    this.tariffIcon = tariffIcon;
    this.viewMoveIndicator = viewMoveIndicator;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the class that bind cast the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent generates LayoutParams and the root element's layout_
   * attributes are not applied. The caller must attach the returned root itself.
   */
  @NonNull
  public static ViewMainOnStreetParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build LayoutParams for the inflated root, whether or not
   * the root is attached to it.
   */
  @NonNull
  public static ViewMainOnStreetParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs the layout's root. Attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.view_main_on_street_parking, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one produced by inflate. The view
   * must be a FrameLayout and must contain every id looked up below.
   */
  @NonNull
  public static ViewMainOnStreetParkingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the id of the
    // lookup that failed.
    int id;
    // Java keeps labels in a separate namespace from variables, so this label and the String named
    // missingId below do not clash. Any break jumps past the return into the error path.
    missingId: {
      id = R.id.activeParkingAddSession;
      // Searches the root's descendants for the id. The target type is inferred from the declared
      // variable, so a view of an unrelated class under this id throws ClassCastException here
      // instead of returning null.
      AppCompatTextView activeParkingAddSession = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingAddSession == null) {
        break missingId;
      }

      id = R.id.activeParkingCarIcon;
      AppCompatImageView activeParkingCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingCarIcon == null) {
        break missingId;
      }

      id = R.id.activeParkingContentContainer;
      ConstraintLayout activeParkingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingContentContainer == null) {
        break missingId;
      }

      id = R.id.activeParkingLocationIcon;
      AppCompatImageView activeParkingLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingLocationIcon == null) {
        break missingId;
      }

      id = R.id.activeParkingStopParkingButton;
      AppCompatButton activeParkingStopParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingStopParkingButton == null) {
        break missingId;
      }

      id = R.id.activeParkingStopViewTopGuide;
      Guideline activeParkingStopViewTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingStopViewTopGuide == null) {
        break missingId;
      }

      id = R.id.activeParkingTimeContainer;
      FrameLayout activeParkingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingTimeContainer == null) {
        break missingId;
      }

      id = R.id.activeParkingTimeLeftText;
      AppCompatTextView activeParkingTimeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingTimeLeftText == null) {
        break missingId;
      }

      id = R.id.automaticServicesIcon;
      AppCompatImageView automaticServicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (automaticServicesIcon == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure. For example, if carIcon and
      // tariffIcon were both absent, only carIcon would be reported.
      id = R.id.carIcon;
      AppCompatImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.centerSeparator;
      View centerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (centerSeparator == null) {
        break missingId;
      }

      id = R.id.connectButtonTopGuide;
      Guideline connectButtonTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (connectButtonTopGuide == null) {
        break missingId;
      }

      id = R.id.destinationText;
      AppCompatTextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.destinationsArrow;
      AppCompatImageView destinationsArrow = ViewBindings.findChildViewById(rootView, id);
      if (destinationsArrow == null) {
        break missingId;
      }

      id = R.id.editCarIcon;
      AppCompatImageView editCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (editCarIcon == null) {
        break missingId;
      }

      id = R.id.favoriteLocationsIcon;
      LinearLayout favoriteLocationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsIcon == null) {
        break missingId;
      }

      id = R.id.favouriteSeparator;
      View favouriteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSeparator == null) {
        break missingId;
      }

      id = R.id.indicationSeparator;
      View indicationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (indicationSeparator == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.onStreetActiveParkingCarText;
      AppCompatTextView onStreetActiveParkingCarText = ViewBindings.findChildViewById(rootView, id);
      if (onStreetActiveParkingCarText == null) {
        break missingId;
      }

      id = R.id.onStreetActiveParkingCityText;
      AppCompatTextView onStreetActiveParkingCityText = ViewBindings.findChildViewById(rootView, id);
      if (onStreetActiveParkingCityText == null) {
        break missingId;
      }

      // This container is looked up like any leaf view. Its own children, such as
      // onStreetActiveParkingCarText, are searched separately from the root rather than from
      // inside it.
      id = R.id.onStreetActiveParkingLayout;
      ConstraintLayout onStreetActiveParkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (onStreetActiveParkingLayout == null) {
        break missingId;
      }

      id = R.id.onStreetIconsGuide;
      Guideline onStreetIconsGuide = ViewBindings.findChildViewById(rootView, id);
      if (onStreetIconsGuide == null) {
        break missingId;
      }

      id = R.id.onStreetSelectionCarText;
      AppCompatTextView onStreetSelectionCarText = ViewBindings.findChildViewById(rootView, id);
      if (onStreetSelectionCarText == null) {
        break missingId;
      }

      id = R.id.onStreetSelectionLayout;
      LinearLayout onStreetSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (onStreetSelectionLayout == null) {
        break missingId;
      }

      id = R.id.onStreetStartParkingButton;
      AppCompatButton onStreetStartParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (onStreetStartParkingButton == null) {
        break missingId;
      }

      id = R.id.scanQrContainer;
      ConstraintLayout scanQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanQrContainer == null) {
        break missingId;
      }

      id = R.id.scanQrText;
      AppCompatTextView scanQrText = ViewBindings.findChildViewById(rootView, id);
      if (scanQrText == null) {
        break missingId;
      }

      // Found by searching from the root like the other guidelines, not from within the
      // ConstraintLayout that positions it.
      id = R.id.startParkingButtonRightGuide;
      Guideline startParkingButtonRightGuide = ViewBindings.findChildViewById(rootView, id);
      if (startParkingButtonRightGuide == null) {
        break missingId;
      }

      id = R.id.tariffIcon;
      AppCompatImageView tariffIcon = ViewBindings.findChildViewById(rootView, id);
      if (tariffIcon == null) {
        break missingId;
      }

      id = R.id.viewMoveIndicator;
      View viewMoveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveIndicator == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has succeeded. A root of another class
      // that contains all the ids fails here with ClassCastException, while a root missing an id
      // fails earlier with the NullPointerException below.
      return new ViewMainOnStreetParkingBinding((FrameLayout) rootView, activeParkingAddSession,
          activeParkingCarIcon, activeParkingContentContainer, activeParkingLocationIcon,
          activeParkingStopParkingButton, activeParkingStopViewTopGuide, activeParkingTimeContainer,
          activeParkingTimeLeftText, automaticServicesIcon, carIcon, centerSeparator,
          connectButtonTopGuide, destinationText, destinationsArrow, editCarIcon,
          favoriteLocationsIcon, favouriteSeparator, indicationSeparator, locationIcon,
          onStreetActiveParkingCarText, onStreetActiveParkingCityText, onStreetActiveParkingLayout,
          onStreetIconsGuide, onStreetSelectionCarText, onStreetSelectionLayout,
          onStreetStartParkingButton, scanQrContainer, scanQrText, startParkingButtonRightGuide,
          tariffIcon, viewMoveIndicator);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns a
    // package:type/entry string, so a missing tariffIcon yields a name ending in id/tariffIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause. bind catches nothing, so the exception reaches
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
