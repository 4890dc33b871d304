/*
 * Wraps the view_cp_checkbox layout, whose root is itself the only bound view. bind casts the root
 * to AppCompatImageView and exposes it both through getRoot and as checkBoxView. inflate creates a
 * detached root and adds it to the parent only when asked.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.app.R;

public final class ViewCpCheckboxBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView checkBoxView;

  private ViewCpCheckboxBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView checkBoxView) {
    this.rootView = rootView;
    this.checkBoxView = checkBoxView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the value bound below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_cp_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, since the checkbox view is the root itself; both fields hold the
    // same object. A root of another class throws ClassCastException here.
    AppCompatImageView checkBoxView = (AppCompatImageView) rootView;

    return new ViewCpCheckboxBinding((AppCompatImageView) rootView, checkBoxView);
  }
}
