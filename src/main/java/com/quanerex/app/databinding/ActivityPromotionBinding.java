/*
 * Ties the promotion screen's layout to typed fields. inflate builds activity_promotion and passes
 * it to bind, which finds the close icon, the main button and the promotion image in that order
 * and fails on the first one absent. getRoot returns the LinearLayout at the top, so callers set
 * it as content and reach the three views through the binding's fields.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Binds activity_promotion: the promotion image with its close icon and main button.
 */
public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatButton mainButton;

  @NonNull
  public final AppCompatImageView promotionImage;

  private ActivityPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatButton mainButton,
      @NonNull AppCompatImageView promotionImage) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.mainButton = mainButton;
    this.promotionImage = promotionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; attaching happens only through addView when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: any break skips the constructor call and reaches
    // the error path with id still set to the view that was not found.
    missingId: {
      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.mainButton;
      AppCompatButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.promotionImage;
      AppCompatImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityPromotionBinding((LinearLayout) rootView, closeIcon, mainButton,
          promotionImage);
    }
    // For example, if mainButton is missing, id still holds R.id.mainButton and the exception
    // names that entry, even though closeIcon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
