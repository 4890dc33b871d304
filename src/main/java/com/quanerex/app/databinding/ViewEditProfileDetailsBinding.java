/*
 * Binds the view_edit_profile_details layout, a RelativeLayout root with five required children.
 * They are a LinearLayout container, a button, two text views and an editable text field. inflate
 * creates the root on its own and attaches it to a parent only when the caller asks. bind then
 * finds the children by id in a fixed order. It stops with a NullPointerException naming the first
 * missing id, and casts the root to RelativeLayout only when all five are present.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewEditProfileDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is always the inflated root, never one of the five children, since the
   * lookups search only beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final AppCompatButton coverButton;

  @NonNull
  public final AppCompatTextView profileDetailErrorText;

  @NonNull
  public final AppCompatTextView profileDetailText;

  /**
   * The only editable field in this binding, typed AppCompatEditText. A plain text view under this
   * id would fail the lookup cast with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText profileDetailValue;

  private ViewEditProfileDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView, @NonNull AppCompatButton coverButton,
      @NonNull AppCompatTextView profileDetailErrorText,
      @NonNull AppCompatTextView profileDetailText,
      @NonNull AppCompatEditText profileDetailValue) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.coverButton = coverButton;
    this.profileDetailErrorText = profileDetailErrorText;
    this.profileDetailText = profileDetailText;
    this.profileDetailValue = profileDetailValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RelativeLayout root that bind receives. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_edit_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditProfileDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order is contentView, coverButton, profileDetailErrorText, profileDetailText,
    // profileDetailValue. If both coverButton and profileDetailValue are missing, the message
    // names only coverButton.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.coverButton;
      AppCompatButton coverButton = ViewBindings.findChildViewById(rootView, id);
      if (coverButton == null) {
        break missingId;
      }

      id = R.id.profileDetailErrorText;
      AppCompatTextView profileDetailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailErrorText == null) {
        break missingId;
      }

      id = R.id.profileDetailText;
      AppCompatTextView profileDetailText = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailText == null) {
        break missingId;
      }

      id = R.id.profileDetailValue;
      AppCompatEditText profileDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailValue == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a RelativeLayout then
      // throws ClassCastException instead of the missing-id error.
      return new ViewEditProfileDetailsBinding((RelativeLayout) rootView, contentView, coverButton,
          profileDetailErrorText, profileDetailText, profileDetailValue);
    }
    // getResourceName turns the failed numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
