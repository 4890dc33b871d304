/*
 * Binds the view_tutorial_page layout to a typed holder. The inflate overloads inflate the layout
 * unattached, add it to the parent if asked, then pass the root to bind. bind looks up the video
 * view by ID and either returns a binding exposing the root FrameLayout and that view, or throws
 * naming the missing ID.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewTutorialPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView tutorialVideoView;

  private ViewTutorialPageBinding(@NonNull FrameLayout rootView,
      @NonNull VideoView tutorialVideoView) {
    this.rootView = rootView;
    this.tutorialVideoView = tutorialVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_tutorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with its ID recorded; reaching the code
    // after it means a required view was absent.
    missingId: {
      VideoView tutorialVideoView = ViewBindings.findChildViewById(rootView, R.id.tutorialVideoView);
      if (tutorialVideoView == null) {
        id = R.id.tutorialVideoView;
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects a view whose root is one.
      return new ViewTutorialPageBinding((FrameLayout) rootView, tutorialVideoView);
    }
    // Resolves the numeric ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
