/*
 * Wraps the tutorial screen's inflated layout and exposes five views as final fields: its
 * LinearLayout root, two text views, a pager and a tab layout. Either inflate overload loads the
 * layout without attaching it and then hands the root to bind. bind looks up each required child
 * by id, and builds the object only when all four are found. The first child that is absent stops
 * the search and is reported by resource name in a NullPointerException, so callers get either a
 * fully populated binding or none.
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
import androidx.viewpager.widget.ViewPager;

import com.quanerex.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tutorialNextbutton;

  @NonNull
  public final ViewPager tutorialPager;

  @NonNull
  public final AppCompatTextView tutorialSkipButton;

  @NonNull
  public final TabLayout tutorialTabLayout;

  private ActivityTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tutorialNextbutton, @NonNull ViewPager tutorialPager,
      @NonNull AppCompatTextView tutorialSkipButton, @NonNull TabLayout tutorialTabLayout) {
    this.rootView = rootView;
    this.tutorialNextbutton = tutorialNextbutton;
    this.tutorialPager = tutorialPager;
    this.tutorialSkipButton = tutorialSkipButton;
    this.tutorialTabLayout = tutorialTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the returned view is the layout's own root and not parent,
    // and bind below searches the right tree. Attaching is done in the next step. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was being searched.
    missingId: {
      id = R.id.tutorialNextbutton;
      AppCompatTextView tutorialNextbutton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNextbutton == null) {
        break missingId;
      }

      id = R.id.tutorialPager;
      ViewPager tutorialPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPager == null) {
        break missingId;
      }

      id = R.id.tutorialSkipButton;
      AppCompatTextView tutorialSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkipButton == null) {
        break missingId;
      }

      id = R.id.tutorialTabLayout;
      TabLayout tutorialTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTabLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here, after every child was already found.
      return new ActivityTutorialBinding((LinearLayout) rootView, tutorialNextbutton, tutorialPager,
          tutorialSkipButton, tutorialTabLayout);
    }
    // This is reached only by a break, so id is the id of the lookup that failed. For example, if
    // the pager and the tab layout are both absent, the pager is checked second and is the one
    // named, and the tab layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
