/*
 * Binds the activity_main layout: bind casts the FrameLayout root and looks up nineteen children
 * by ID, stopping with an exception at the first one that is absent. Two of them,
 * mainActiveSessionsView and toolbar, are included layouts: they are found as plain Views and
 * handed to their own binding classes' bind, so those fields hold nested binding objects rather
 * than views. Custom widgets such as CPProgressBar, MainBottomView, MainNotificationsView and
 * MainServiceIndicationView come from the same typed lookup as the platform views. The root is
 * stored twice, as the private rootView and the public activityRootView.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.screen.main.MainBottomView;
import com.quanerex.app.screen.main.notifications.MainNotificationsView;
import com.quanerex.app.screen.main.services.MainServiceIndicationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Reachable through getRoot; holds the same FrameLayout as activityRootView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child view: bind fills it with the root, so binding.activityRootView ==
   * binding.getRoot().
   */
  @NonNull
  public final FrameLayout activityRootView;

  @NonNull
  public final FrameLayout bottomViewGoUpView;

  /**
   * Found below the root like any other child, so the DrawerLayout sits inside the FrameLayout
   * root rather than being the root.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout dynamicFragmentContainer;

  @NonNull
  public final CPProgressBar layoutsLoadingView;

  /**
   * Holds the binding of an included layout, not a view; its inner children are reached through
   * this object.
   */
  @NonNull
  public final ViewMainActiveSessionsBinding mainActiveSessionsView;

  @NonNull
  public final MainBottomView mainBottomView;

  @NonNull
  public final AppCompatImageButton mainCenterButton;

  @NonNull
  public final ConstraintLayout mainContentContainer;

  @NonNull
  public final AppCompatImageButton mainFindMyCarButton;

  @NonNull
  public final AppCompatImageButton mainLayersButton;

  @NonNull
  public final MainNotificationsView mainNotificationsView;

  @NonNull
  public final MainServiceIndicationView mainServicesView;

  @NonNull
  public final TabLayout mainTabsLayout;

  @NonNull
  public final AppCompatTextView mapBlockingView;

  @NonNull
  public final AppCompatImageView mapCenterMarker;

  @NonNull
  public final FrameLayout mapWrapper;

  @NonNull
  public final Button quickNavigationButton;

  /**
   * Only the container view is held here; the fragment placed in it is managed through the
   * FragmentManager, not by this class.
   */
  @NonNull
  public final FragmentContainerView sideMenuFragment;

  /**
   * Nested binding for the included toolbar layout, built by ViewMainToolbarBinding.bind in bind.
   */
  @NonNull
  public final ViewMainToolbarBinding toolbar;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRootView, @NonNull FrameLayout bottomViewGoUpView,
      @NonNull DrawerLayout drawer, @NonNull FrameLayout dynamicFragmentContainer,
      @NonNull CPProgressBar layoutsLoadingView,
      @NonNull ViewMainActiveSessionsBinding mainActiveSessionsView,
      @NonNull MainBottomView mainBottomView, @NonNull AppCompatImageButton mainCenterButton,
      @NonNull ConstraintLayout mainContentContainer,
      @NonNull AppCompatImageButton mainFindMyCarButton,
      @NonNull AppCompatImageButton mainLayersButton,
      @NonNull MainNotificationsView mainNotificationsView,
      @NonNull MainServiceIndicationView mainServicesView, @NonNull TabLayout mainTabsLayout,
      @NonNull AppCompatTextView mapBlockingView, @NonNull AppCompatImageView mapCenterMarker,
      @NonNull FrameLayout mapWrapper, @NonNull Button quickNavigationButton,
      @NonNull FragmentContainerView sideMenuFragment, @NonNull ViewMainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityRootView = activityRootView;
    this.bottomViewGoUpView = bottomViewGoUpView;
    this.drawer = drawer;
    this.dynamicFragmentContainer = dynamicFragmentContainer;
    this.layoutsLoadingView = layoutsLoadingView;
    this.mainActiveSessionsView = mainActiveSessionsView;
    this.mainBottomView = mainBottomView;
    this.mainCenterButton = mainCenterButton;
    this.mainContentContainer = mainContentContainer;
    this.mainFindMyCarButton = mainFindMyCarButton;
    this.mainLayersButton = mainLayersButton;
    this.mainNotificationsView = mainNotificationsView;
    this.mainServicesView = mainServicesView;
    this.mainTabsLayout = mainTabsLayout;
    this.mapBlockingView = mapBlockingView;
    this.mapCenterMarker = mapCenterMarker;
    this.mapWrapper = mapWrapper;
    this.quickNavigationButton = quickNavigationButton;
    this.sideMenuFragment = sideMenuFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params and must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the throw with id still holding the ID that was not found; the
    // checks follow field order, so bottomViewGoUpView is reported first when several views are
    // absent.
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before any missing child can be reported; no ID lookup is needed because findChildViewById
      // searches only below the root.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.bottomViewGoUpView;
      FrameLayout bottomViewGoUpView = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGoUpView == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.dynamicFragmentContainer;
      FrameLayout dynamicFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutsLoadingView;
      // The lookup casts its result to the declared type, so if the element at this ID is a
      // different class, the assignment throws ClassCastException instead of yielding null.
      CPProgressBar layoutsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutsLoadingView == null) {
        break missingId;
      }

      id = R.id.mainActiveSessionsView;
      // Taken as a plain View because the included layout's inner children are bound by its own
      // binding class; the null check on the include itself still comes first.
      View mainActiveSessionsView = ViewBindings.findChildViewById(rootView, id);
      if (mainActiveSessionsView == null) {
        break missingId;
      }
      // Nothing here catches what this call throws, so any exception from it ends this bind before
      // mainBottomView and the later IDs are checked.
      ViewMainActiveSessionsBinding binding_mainActiveSessionsView = ViewMainActiveSessionsBinding.bind(mainActiveSessionsView);

      id = R.id.mainBottomView;
      MainBottomView mainBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomView == null) {
        break missingId;
      }

      id = R.id.mainCenterButton;
      AppCompatImageButton mainCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (mainCenterButton == null) {
        break missingId;
      }

      id = R.id.mainContentContainer;
      ConstraintLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.mainFindMyCarButton;
      AppCompatImageButton mainFindMyCarButton = ViewBindings.findChildViewById(rootView, id);
      if (mainFindMyCarButton == null) {
        break missingId;
      }

      id = R.id.mainLayersButton;
      AppCompatImageButton mainLayersButton = ViewBindings.findChildViewById(rootView, id);
      if (mainLayersButton == null) {
        break missingId;
      }

      id = R.id.mainNotificationsView;
      MainNotificationsView mainNotificationsView = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationsView == null) {
        break missingId;
      }

      id = R.id.mainServicesView;
      MainServiceIndicationView mainServicesView = ViewBindings.findChildViewById(rootView, id);
      if (mainServicesView == null) {
        break missingId;
      }

      id = R.id.mainTabsLayout;
      TabLayout mainTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsLayout == null) {
        break missingId;
      }

      id = R.id.mapBlockingView;
      AppCompatTextView mapBlockingView = ViewBindings.findChildViewById(rootView, id);
      if (mapBlockingView == null) {
        break missingId;
      }

      id = R.id.mapCenterMarker;
      AppCompatImageView mapCenterMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapCenterMarker == null) {
        break missingId;
      }

      id = R.id.mapWrapper;
      FrameLayout mapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = R.id.quickNavigationButton;
      Button quickNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (quickNavigationButton == null) {
        break missingId;
      }

      id = R.id.sideMenuFragment;
      FragmentContainerView sideMenuFragment = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like mainActiveSessionsView, the include is found as a plain View and checked for null
      // before its own binding is built.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs last, so an exception from it is raised only after every other child of this layout
      // has been found.
      ViewMainToolbarBinding binding_toolbar = ViewMainToolbarBinding.bind(toolbar);

      // rootView2 is passed twice, filling both rootView and activityRootView, and the two
      // included layouts go in as their binding objects rather than as views.
      return new ActivityMainBinding(rootView2, rootView2, bottomViewGoUpView, drawer,
          dynamicFragmentContainer, layoutsLoadingView, binding_mainActiveSessionsView,
          mainBottomView, mainCenterButton, mainContentContainer, mainFindMyCarButton,
          mainLayersButton, mainNotificationsView, mainServicesView, mainTabsLayout,
          mapBlockingView, mapCenterMarker, mapWrapper, quickNavigationButton, sideMenuFragment,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name, e.g. "Missing required view with ID:
    // com.quanerex.app:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
