/*
 * Holds typed references to the views of the fragment_parking_lot_payment_scan layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up eleven child views by id in a fixed order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it could not
 * find. Every field is final and set once by the private constructor, so a binding never holds a
 * null view. getRoot hands back the layout root for the caller to place on screen.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentParkingLotPaymentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted without a narrower cast.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatImageView barcodeImage;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView cameraImage;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout coverView;

  @NonNull
  public final AppCompatTextView explanationText;

  @NonNull
  public final AppCompatImageView flashIcon;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final AppCompatTextView parkingLotName;

  @NonNull
  public final AppCompatTextView typeText;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Several arguments share a
   * type, so swapping two of them in the call from bind would still compile but would wire the
   * wrong views to these fields.
   */
  private FragmentParkingLotPaymentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchor, @NonNull AppCompatImageView barcodeImage,
      @NonNull ConstraintLayout bottomView, @NonNull AppCompatImageView cameraImage,
      @NonNull PreviewView cameraPreview, @NonNull ConstraintLayout coverView,
      @NonNull AppCompatTextView explanationText, @NonNull AppCompatImageView flashIcon,
      @NonNull AppCompatTextView footer, @NonNull AppCompatTextView parkingLotName,
      @NonNull AppCompatTextView typeText) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.barcodeImage = barcodeImage;
    this.bottomView = bottomView;
    this.cameraImage = cameraImage;
    this.cameraPreview = cameraPreview;
    this.coverView = coverView;
    this.explanationText = explanationText;
    this.flashIcon = flashIcon;
    this.footer = footer;
    this.parkingLotName = parkingLotName;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotPaymentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotPaymentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which bind needs for its cast. The parent is passed only so the inflater can
    // build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_parking_lot_payment_scan, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotPaymentScanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it. The success path
    // returns from inside the block, so that throw is reached only when a view is missing.
    missingId: {
      id = R.id.anchor;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them carries this id.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.barcodeImage;
      // If a view with this id exists but is not an AppCompatImageView, this assignment throws
      // ClassCastException instead of reaching the missing-id report.
      AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cameraImage;
      AppCompatImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.coverView;
      ConstraintLayout coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.explanationText;
      AppCompatTextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.flashIcon;
      AppCompatImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.footer;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.parkingLotName;
      AppCompatTextView parkingLotName = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotName == null) {
        break missingId;
      }

      id = R.id.typeText;
      AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentParkingLotPaymentScanBinding((ConstraintLayout) rootView, anchor,
          barcodeImage, bottomView, cameraImage, cameraPreview, coverView, explanationText,
          flashIcon, footer, parkingLotName, typeText);
    }
    // id still holds the last id tried, which is the missing one. getResourceName gives the full
    // package:type/entry form; for example, a missing flashIcon yields a name ending in
    // :id/flashIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
