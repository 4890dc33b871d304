/*
 * Binds the coupon-code layout: a ConstraintLayout root with a code entry field and a use-coupon
 * button. inflate loads R.layout.fragment_enter_coupon_code and hands it to bind, which casts the
 * root first and then requires both children by ID. The root is exposed twice, as getRoot() and as
 * activityCouponCodeRootView, which are the same object.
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

public final class FragmentEnterCouponCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind assigns it from the root and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout activityCouponCodeRootView;

  @NonNull
  public final AppCompatEditText enterCouponCodeEditText;

  @NonNull
  public final AppCompatButton useCouponButton;

  private FragmentEnterCouponCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCouponCodeRootView,
      @NonNull AppCompatEditText enterCouponCodeEditText,
      @NonNull AppCompatButton useCouponButton) {
    this.rootView = rootView;
    this.activityCouponCodeRootView = activityCouponCodeRootView;
    this.enterCouponCodeEditText = enterCouponCodeEditText;
    this.useCouponButton = useCouponButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCouponCodeBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is searched. The root is cast rather than looked up
    // because findChildViewById skips the starting view.
    ConstraintLayout activityCouponCodeRootView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // If both children are missing, the error names enterCouponCodeEditText, the first one
      // checked.
      id = R.id.enterCouponCodeEditText;
      AppCompatEditText enterCouponCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterCouponCodeEditText == null) {
        break missingId;
      }

      id = R.id.useCouponButton;
      AppCompatButton useCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (useCouponButton == null) {
        break missingId;
      }

      return new FragmentEnterCouponCodeBinding((ConstraintLayout) rootView,
          activityCouponCodeRootView, enterCouponCodeEditText, useCouponButton);
    }
    // id here is the one assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
