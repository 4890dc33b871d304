/*
 * Wraps the view_main_profile_selection layout so its five child views can be reached as typed
 * fields. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or hand an already inflated root to bind directly. bind looks up each child by id
 * in a fixed order and builds the instance only when every lookup succeeds; otherwise it throws,
 * naming the first id in that order that was absent. Every field is final and is set once by the
 * private constructor, so an instance never changes after bind returns it.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProfileView;
import com.quanerex.app.common.widget.CPProgressBar;

public final class ViewMainProfileSelectionBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose FrameLayout return type narrows the plain
   * View that ViewBinding promises.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mainProfileSelectionBackground;

  @NonNull
  public final FrameLayout mainProfileSelectionContent;

  @NonNull
  public final CPProgressBar profileLoadingProgress;

  @NonNull
  public final AppCompatTextView profileSelectionText;

  @NonNull
  public final CPProfileView profileView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the public
   * fields can hold null.
   */
  private ViewMainProfileSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull View mainProfileSelectionBackground,
      @NonNull FrameLayout mainProfileSelectionContent,
      @NonNull CPProgressBar profileLoadingProgress,
      @NonNull AppCompatTextView profileSelectionText, @NonNull CPProfileView profileView) {
    this.rootView = rootView;
    this.mainProfileSelectionBackground = mainProfileSelectionBackground;
    this.mainProfileSelectionContent = mainProfileSelectionContent;
    this.profileLoadingProgress = profileLoadingProgress;
    this.profileSelectionText = profileSelectionText;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it, and
    // attaching happens separately below. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_main_profile_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainProfileSelectionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mainProfileSelectionBackground;
      View mainProfileSelectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainProfileSelectionBackground == null) {
        break missingId;
      }

      id = R.id.mainProfileSelectionContent;
      FrameLayout mainProfileSelectionContent = ViewBindings.findChildViewById(rootView, id);
      if (mainProfileSelectionContent == null) {
        break missingId;
      }

      id = R.id.profileLoadingProgress;
      CPProgressBar profileLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileLoadingProgress == null) {
        break missingId;
      }

      id = R.id.profileSelectionText;
      AppCompatTextView profileSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectionText == null) {
        break missingId;
      }

      id = R.id.profileView;
      CPProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with a ClassCastException, even though every child was found.
      return new ViewMainProfileSelectionBinding((FrameLayout) rootView,
          mainProfileSelectionBackground, mainProfileSelectionContent, profileLoadingProgress,
          profileSelectionText, profileView);
    }
    // id still holds the lookup that failed, so the message reads like
    // "com.quanerex.app:id/profileView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
