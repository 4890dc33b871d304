/*
 * Binds a registration form field, rooted in a LinearLayout, to its label text, edit text and
 * separator view. inflate optionally adds the field to a parent and then binds its root; bind
 * resolves the three children in a fixed order and throws with the resource name of the first one
 * it cannot find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewRegistrationFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText regFieldEditText;

  /**
   * Typed as a plain View, so any widget class carrying that id satisfies the lookup.
   */
  @NonNull
  public final View regFieldSeparator;

  @NonNull
  public final AppCompatTextView regLabel;

  private ViewRegistrationFieldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText regFieldEditText, @NonNull View regFieldSeparator,
      @NonNull AppCompatTextView regLabel) {
    this.rootView = rootView;
    this.regFieldEditText = regFieldEditText;
    this.regFieldSeparator = regFieldSeparator;
    this.regLabel = regLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegistrationFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegistrationFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_registration_field, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.regFieldEditText;
      AppCompatEditText regFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (regFieldEditText == null) {
        break missingId;
      }

      id = R.id.regFieldSeparator;
      View regFieldSeparator = ViewBindings.findChildViewById(rootView, id);
      if (regFieldSeparator == null) {
        break missingId;
      }

      id = R.id.regLabel;
      AppCompatTextView regLabel = ViewBindings.findChildViewById(rootView, id);
      if (regLabel == null) {
        break missingId;
      }

      // Casting after the lookups means a missing child is reported before a wrong root type could
      // surface as ClassCastException.
      return new ViewRegistrationFieldBinding((LinearLayout) rootView, regFieldEditText,
          regFieldSeparator, regLabel);
    }
    // For example, if regLabel is absent after the edit text and separator were found, id is
    // R.id.regLabel and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
