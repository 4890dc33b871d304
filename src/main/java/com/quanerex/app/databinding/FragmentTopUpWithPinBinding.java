/*
 * Binds the fragment_top_up_with_pin layout, rooted at a ConstraintLayout, to a PIN code edit text
 * and a use-code button. The root is exposed twice, through getRoot and as
 * activityCouponCodeRootView, and both refer to the same object.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentTopUpWithPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout activityCouponCodeRootView;

  @NonNull
  public final AppCompatEditText topUpPinCodeEditText;

  @NonNull
  public final AppCompatButton useCodeButton;

  private FragmentTopUpWithPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCouponCodeRootView,
      @NonNull AppCompatEditText topUpPinCodeEditText, @NonNull AppCompatButton useCodeButton) {
    this.rootView = rootView;
    this.activityCouponCodeRootView = activityCouponCodeRootView;
    this.topUpPinCodeEditText = topUpPinCodeEditText;
    this.useCodeButton = useCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpWithPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpWithPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_up_with_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any id is set, so a root that is not a ConstraintLayout throws a
   * ClassCastException there and never reaches the missing-id report. The two lookups follow in
   * order: if the edit text is missing, id holds R.id.topUpPinCodeEditText and the button is never
   * looked up.
   */
  @NonNull
  public static FragmentTopUpWithPinBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      ConstraintLayout activityCouponCodeRootView = (ConstraintLayout) rootView;

      id = R.id.topUpPinCodeEditText;
      AppCompatEditText topUpPinCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (topUpPinCodeEditText == null) {
        break missingId;
      }

      id = R.id.useCodeButton;
      AppCompatButton useCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (useCodeButton == null) {
        break missingId;
      }

      return new FragmentTopUpWithPinBinding((ConstraintLayout) rootView,
          activityCouponCodeRootView, topUpPinCodeEditText, useCodeButton);
    }
    // Each break sits after an id assignment, so id always holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
