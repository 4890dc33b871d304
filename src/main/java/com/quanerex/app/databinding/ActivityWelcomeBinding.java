/*
 * Binds the welcome screen layout, whose root is a ScrollView, to its two required children: a
 * text view and a button, held in public final fields. inflate loads the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind returns a binding only when
 * both children are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView learnMoreTextView;

  @NonNull
  public final AppCompatButton parkButton;

  private ActivityWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView learnMoreTextView, @NonNull AppCompatButton parkButton) {
    this.rootView = rootView;
    this.learnMoreTextView = learnMoreTextView;
    this.parkButton = parkButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built for the root; attaching happens in the
    // next step, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The text view is checked first, so if both children are absent the error names
    // learnMoreTextView.
    missingId: {
      id = R.id.learnMoreTextView;
      AppCompatTextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.parkButton;
      AppCompatButton parkButton = ViewBindings.findChildViewById(rootView, id);
      if (parkButton == null) {
        break missingId;
      }

      // This cast passes only when the layout root is a ScrollView.
      return new ActivityWelcomeBinding((ScrollView) rootView, learnMoreTextView, parkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
