/*
 * Gives typed access to the views of the fragment_settings_general layout, rooted at a ScrollView.
 * A caller either inflates the layout through inflate, which hands the new root to bind, or passes
 * an existing root straight to bind. bind looks up all nine required children by id and only then
 * calls the private constructor, so every instance has all fields set and stays tied to the one
 * view tree it was built from.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentSettingsGeneralBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose ScrollView return type narrows the one
   * declared by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View changeUserSeparator;

  @NonNull
  public final AppCompatTextView changeUserTitle;

  @NonNull
  public final CardView guideCard;

  @NonNull
  public final View guideCardSeparator;

  @NonNull
  public final AppCompatTextView guideCardTitle;

  @NonNull
  public final CardView onlineAccountCard;

  @NonNull
  public final CardView sendLogCard;

  @NonNull
  public final View sendLogSeparator;

  @NonNull
  public final AppCompatTextView sendLogTitle;

  /**
   * Parameters follow the field order and the argument order used in bind. Several share a type,
   * so swapping two of them would still compile but bind the wrong views.
   */
  private FragmentSettingsGeneralBinding(@NonNull ScrollView rootView,
      @NonNull View changeUserSeparator, @NonNull AppCompatTextView changeUserTitle,
      @NonNull CardView guideCard, @NonNull View guideCardSeparator,
      @NonNull AppCompatTextView guideCardTitle, @NonNull CardView onlineAccountCard,
      @NonNull CardView sendLogCard, @NonNull View sendLogSeparator,
      @NonNull AppCompatTextView sendLogTitle) {
    this.rootView = rootView;
    this.changeUserSeparator = changeUserSeparator;
    this.changeUserTitle = changeUserTitle;
    this.guideCard = guideCard;
    this.guideCardSeparator = guideCardSeparator;
    this.guideCardTitle = guideCardTitle;
    this.onlineAccountCard = onlineAccountCard;
    this.sendLogCard = sendLogCard;
    this.sendLogSeparator = sendLogSeparator;
    this.sendLogTitle = sendLogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and parent.addView does the attaching
   * afterwards. Passing parent still lets the inflater build the root's layout params from it. A
   * true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and only the first missing one is reported. If guideCard
   * is absent, the two change-user lookups succeed, id holds R.id.guideCard when the break fires,
   * and the message names that resource. A view found with the wrong class fails at its typed
   * assignment with a ClassCastException instead, as does a root that is not a ScrollView at the
   * cast in the return.
   */
  @NonNull
  public static FragmentSettingsGeneralBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.changeUserSeparator;
      View changeUserSeparator = ViewBindings.findChildViewById(rootView, id);
      if (changeUserSeparator == null) {
        break missingId;
      }

      id = R.id.changeUserTitle;
      AppCompatTextView changeUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeUserTitle == null) {
        break missingId;
      }

      id = R.id.guideCard;
      CardView guideCard = ViewBindings.findChildViewById(rootView, id);
      if (guideCard == null) {
        break missingId;
      }

      id = R.id.guideCardSeparator;
      View guideCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (guideCardSeparator == null) {
        break missingId;
      }

      id = R.id.guideCardTitle;
      AppCompatTextView guideCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideCardTitle == null) {
        break missingId;
      }

      id = R.id.onlineAccountCard;
      CardView onlineAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (onlineAccountCard == null) {
        break missingId;
      }

      id = R.id.sendLogCard;
      CardView sendLogCard = ViewBindings.findChildViewById(rootView, id);
      if (sendLogCard == null) {
        break missingId;
      }

      id = R.id.sendLogSeparator;
      View sendLogSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sendLogSeparator == null) {
        break missingId;
      }

      id = R.id.sendLogTitle;
      AppCompatTextView sendLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendLogTitle == null) {
        break missingId;
      }

      return new FragmentSettingsGeneralBinding((ScrollView) rootView, changeUserSeparator,
          changeUserTitle, guideCard, guideCardSeparator, guideCardTitle, onlineAccountCard,
          sendLogCard, sendLogSeparator, sendLogTitle);
    }
    // Reached only through a break, so id is the id that was just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
