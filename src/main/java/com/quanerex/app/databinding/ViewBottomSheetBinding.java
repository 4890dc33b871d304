/*
 * Binds the view_bottom_sheet layout, a LinearLayout, to five text views: a title, three numbered
 * item texts and a cancel text. Objects are always created through bind; the inflate methods only
 * produce the tree and add it to a parent if asked. bind requires all five children, checks them
 * starting with the cancel text, and returns a holder that keeps them in final fields.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetCancelText;

  /**
   * The item texts are three fixed fields, and bind fails if any one of the three is missing from
   * the layout.
   */
  @NonNull
  public final AppCompatTextView bottomSheetItem1Text;

  @NonNull
  public final AppCompatTextView bottomSheetItem2Text;

  @NonNull
  public final AppCompatTextView bottomSheetItem3Text;

  @NonNull
  public final AppCompatTextView bottomSheetTitleText;

  private ViewBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bottomSheetCancelText,
      @NonNull AppCompatTextView bottomSheetItem1Text,
      @NonNull AppCompatTextView bottomSheetItem2Text,
      @NonNull AppCompatTextView bottomSheetItem3Text,
      @NonNull AppCompatTextView bottomSheetTitleText) {
    this.rootView = rootView;
    this.bottomSheetCancelText = bottomSheetCancelText;
    this.bottomSheetItem1Text = bottomSheetItem1Text;
    this.bottomSheetItem2Text = bottomSheetItem2Text;
    this.bottomSheetItem3Text = bottomSheetItem3Text;
    this.bottomSheetTitleText = bottomSheetTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached; the caller must add it to a container before it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here; the add below depends only on attachToParent, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run cancel text, item 1, item 2, item 3, then title. For a layout that lacks item 2
    // and the title, the cancel text and item 1 are found, the break happens at item 2, and the
    // title is never searched.
    missingId: {
      id = R.id.bottomSheetCancelText;
      AppCompatTextView bottomSheetCancelText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancelText == null) {
        break missingId;
      }

      id = R.id.bottomSheetItem1Text;
      AppCompatTextView bottomSheetItem1Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItem1Text == null) {
        break missingId;
      }

      id = R.id.bottomSheetItem2Text;
      AppCompatTextView bottomSheetItem2Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItem2Text == null) {
        break missingId;
      }

      id = R.id.bottomSheetItem3Text;
      AppCompatTextView bottomSheetItem3Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItem3Text == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleText;
      AppCompatTextView bottomSheetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleText == null) {
        break missingId;
      }

      // Reached only with all five text views present; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewBottomSheetBinding((LinearLayout) rootView, bottomSheetCancelText,
          bottomSheetItem1Text, bottomSheetItem2Text, bottomSheetItem3Text, bottomSheetTitleText);
    }
    // id still holds the resource being searched when the break happened, so this name matches the
    // first missing view in the check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
