/*
 * Ties the settings screen's layout to typed fields: the app version text, a ViewPager2 of
 * settings pages and the TabLayout above it. inflate builds activity_settings and hands it to
 * bind, which looks the three views up by id and fails on the first one not found. The pager and
 * tab strip are only exposed here; linking them to each other is left to whoever uses the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.quanerex.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_settings: the tab strip, the pager of settings pages and the version line.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView settingsAppVersion;

  @NonNull
  public final ViewPager2 settingsPager;

  @NonNull
  public final TabLayout settingsTabLayout;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView settingsAppVersion, @NonNull ViewPager2 settingsPager,
      @NonNull TabLayout settingsTabLayout) {
    this.rootView = rootView;
    this.settingsAppVersion = settingsAppVersion;
    this.settingsPager = settingsPager;
    this.settingsTabLayout = settingsTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is appended to
    // parent with addView, as the last child.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found, for example R.id.settingsPager when the version text was found but the pager was not.
    missingId: {
      id = R.id.settingsAppVersion;
      AppCompatTextView settingsAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppVersion == null) {
        break missingId;
      }

      id = R.id.settingsPager;
      ViewPager2 settingsPager = ViewBindings.findChildViewById(rootView, id);
      if (settingsPager == null) {
        break missingId;
      }

      id = R.id.settingsTabLayout;
      TabLayout settingsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTabLayout == null) {
        break missingId;
      }

      // The three lookups all succeeded; rootView must be the layout's LinearLayout root or the
      // cast throws ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, settingsAppVersion, settingsPager,
          settingsTabLayout);
    }
    // getResourceName turns the int id into a readable name for the message; only this path can
    // throw, and it throws NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
