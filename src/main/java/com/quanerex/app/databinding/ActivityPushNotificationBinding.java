/*
 * Ties the push-notification screen's layout to typed fields. inflate builds
 * activity_push_notification and passes it to bind, which must find the button, the image, the
 * text, the web container and the progress bar, checked in that order. A binding exists only when
 * all five were found, so callers can use any field without null checks. getRoot returns the top
 * LinearLayout, which callers use as the screen's content.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Binds activity_push_notification. The text, image and web container start hidden; the
 * activity shows the one that fits the notification's content type.
 */
public final class ActivityPushNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton pushNotificationButton;

  @NonNull
  public final AppCompatImageView pushNotificationImage;

  @NonNull
  public final AppCompatTextView pushNotificationText;

  /**
   * A FrameLayout rather than a web view itself, so the content placed inside it is added at run
   * time.
   */
  @NonNull
  public final FrameLayout pushNotificationWebContainer;

  @NonNull
  public final ProgressBar pushProgressBar;

  private ActivityPushNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton pushNotificationButton,
      @NonNull AppCompatImageView pushNotificationImage,
      @NonNull AppCompatTextView pushNotificationText,
      @NonNull FrameLayout pushNotificationWebContainer, @NonNull ProgressBar pushProgressBar) {
    this.rootView = rootView;
    this.pushNotificationButton = pushNotificationButton;
    this.pushNotificationImage = pushNotificationImage;
    this.pushNotificationText = pushNotificationText;
    this.pushNotificationWebContainer = pushNotificationWebContainer;
    this.pushProgressBar = pushProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater takes layout params from it while leaving root
    // unattached; with the single-argument inflate, parent is null and root is returned detached.
    View root = inflater.inflate(R.layout.activity_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure: if both pushNotificationImage and
    // pushProgressBar were absent, only the image would be reported, because id still holds its
    // value at the break.
    missingId: {
      id = R.id.pushNotificationButton;
      AppCompatButton pushNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationButton == null) {
        break missingId;
      }

      id = R.id.pushNotificationImage;
      AppCompatImageView pushNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationImage == null) {
        break missingId;
      }

      id = R.id.pushNotificationText;
      AppCompatTextView pushNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationText == null) {
        break missingId;
      }

      id = R.id.pushNotificationWebContainer;
      FrameLayout pushNotificationWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationWebContainer == null) {
        break missingId;
      }

      // The progress bar is looked up last, so a layout lacking it still passes the four earlier
      // checks before failing here.
      id = R.id.pushProgressBar;
      ProgressBar pushProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pushProgressBar == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed, which is what backs the @NonNull on every
      // field; the cast requires the layout's root to be a LinearLayout.
      return new ActivityPushNotificationBinding((LinearLayout) rootView, pushNotificationButton,
          pushNotificationImage, pushNotificationText, pushNotificationWebContainer,
          pushProgressBar);
    }
    // The resource name gives the package, type and entry, so the message points to the exact view
    // id; this path can only be reached through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
