/*
 * Binds the view_main_zone_information_layer_info layout, exposing seven looked-up children plus
 * the root itself under a second name. bind resolves closeContainer through zoneInformarionShadow
 * in order and throws a NullPointerException naming the first absent id. If all are found, it
 * reuses the root as zoneInformationView. The inflate overloads only produce a root and pass it to
 * bind, so both paths share the same checks. ViewMapLayerInfoBinding also calls bind, passing it
 * the view found under its zoneInformation id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainZoneInformationLayerInfoBinding implements ViewBinding {
  /**
   * The same object is also exposed publicly as zoneInformationView, so the root is reachable both
   * through that field and through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeContainer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final AppCompatButton selectZoneButton;

  @NonNull
  public final AppCompatImageButton tariffIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as plain View, so any element class satisfies this lookup; bind checks only that the
   * view is present.
   */
  @NonNull
  public final View zoneInformarionShadow;

  /**
   * Always the same object as rootView, because bind fills both from the single view it is given.
   */
  @NonNull
  public final ConstraintLayout zoneInformationView;

  private ViewMainZoneInformationLayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeContainer, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageButton favoriteButton, @NonNull AppCompatButton selectZoneButton,
      @NonNull AppCompatImageButton tariffIcon, @NonNull AppCompatTextView title,
      @NonNull View zoneInformarionShadow, @NonNull ConstraintLayout zoneInformationView) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.description = description;
    this.favoriteButton = favoriteButton;
    this.selectZoneButton = selectZoneButton;
    this.tariffIcon = tariffIcon;
    this.title = title;
    this.zoneInformarionShadow = zoneInformarionShadow;
    this.zoneInformationView = zoneInformationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainZoneInformationLayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainZoneInformationLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView, so pass a parent whenever
    // attaching.
    View root = inflater.inflate(R.layout.view_main_zone_information_layer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainZoneInformationLayerInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.closeContainer;
      AppCompatImageButton closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      AppCompatImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.selectZoneButton;
      AppCompatButton selectZoneButton = ViewBindings.findChildViewById(rootView, id);
      if (selectZoneButton == null) {
        break missingId;
      }

      id = R.id.tariffIcon;
      AppCompatImageButton tariffIcon = ViewBindings.findChildViewById(rootView, id);
      if (tariffIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zoneInformarionShadow;
      View zoneInformarionShadow = ViewBindings.findChildViewById(rootView, id);
      if (zoneInformarionShadow == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root and so could not return the
      // root itself, so the root is taken directly instead.
      ConstraintLayout zoneInformationView = (ConstraintLayout) rootView;

      return new ViewMainZoneInformationLayerInfoBinding((ConstraintLayout) rootView, closeContainer,
          description, favoriteButton, selectZoneButton, tariffIcon, title, zoneInformarionShadow,
          zoneInformationView);
    }
    // Reached only from a break, so id is one of the seven looked-up ids. zoneInformationView can
    // never be the cause, because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
