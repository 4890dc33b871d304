/*
 * Inflates R.layout.view_main_notifications_view into a required parent and binds its close view
 * and notification text, with the parent acting as root. bind finds the two children in order.
 * When one is absent it throws a NullPointerException carrying the missing resource name.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainNotificationsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatTextView notificationText;

  private ViewMainNotificationsViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView closeView, @NonNull AppCompatTextView notificationText) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainNotificationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front. With a null parent, the two-argument inflate would not attach
    // anything and bind would receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_main_notifications_view, parent);
    // Returns a binding rooted at parent, so getRoot hands back the caller's container rather than
    // a new view. Lookups may also match children that parent held before.
    return bind(parent);
  }

  @NonNull
  public static ViewMainNotificationsViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.closeView;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.notificationText;
      AppCompatTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // No cast is applied to rootView, which matches the plain View root field.
      return new ViewMainNotificationsViewBinding(rootView, closeView, notificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
