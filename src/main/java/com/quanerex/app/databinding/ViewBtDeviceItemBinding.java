/*
 * Wraps the view_bt_device_item layout, whose root is itself a single AppCompatTextView. The
 * binding therefore exposes that one view both as getRoot and as btDeviceText. bind does no child
 * lookup; it only checks for null and casts.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.app.R;

public final class ViewBtDeviceItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView btDeviceText;

  private ViewBtDeviceItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView btDeviceText) {
    this.rootView = rootView;
    this.btDeviceText = btDeviceText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bt_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtDeviceItemBinding bind(@NonNull View rootView) {
    // No lookup could fail first here, so a null root is caught explicitly and reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so both fields hold the same object; a root of another type fails
    // this cast with ClassCastException.
    AppCompatTextView btDeviceText = (AppCompatTextView) rootView;

    return new ViewBtDeviceItemBinding((AppCompatTextView) rootView, btDeviceText);
  }
}
