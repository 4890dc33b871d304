/*
 * Binds the side-menu header, rooted in a ConstraintLayout, to typed fields for the account
 * background, balance, email and level text, customer type, edit button, profile view, the
 * update-version container with its title and subtitle, and the user name. inflate creates the
 * header detached, attaches it to the parent only when attachToParent is true, and binds its root.
 * bind checks the eleven children strictly in order, throwing at the first absent one with its
 * resource name, and casts the root to ConstraintLayout only after all of them are found.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPActionButton;
import com.quanerex.app.common.widget.CPProfileView;

public final class ViewSideMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountBackground;

  @NonNull
  public final AppCompatTextView accountBalance;

  @NonNull
  public final AppCompatTextView accountEmail;

  @NonNull
  public final AppCompatTextView accountLevelText;

  @NonNull
  public final AppCompatTextView profileCustomerType;

  /**
   * Custom CPActionButton type; a view with this id of any other class fails the typed lookup with
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final CPActionButton profileHeaderEditIcon;

  @NonNull
  public final CPProfileView profileView;

  /**
   * A nested ConstraintLayout, distinct from the root one returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout sideMenuUpdateVersionContainer;

  @NonNull
  public final AppCompatTextView sideMenuUpdateVersionSubTitle;

  @NonNull
  public final AppCompatTextView sideMenuUpdateVersionTitle;

  @NonNull
  public final AppCompatTextView userName;

  private ViewSideMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountBackground, @NonNull AppCompatTextView accountBalance,
      @NonNull AppCompatTextView accountEmail, @NonNull AppCompatTextView accountLevelText,
      @NonNull AppCompatTextView profileCustomerType,
      @NonNull CPActionButton profileHeaderEditIcon, @NonNull CPProfileView profileView,
      @NonNull ConstraintLayout sideMenuUpdateVersionContainer,
      @NonNull AppCompatTextView sideMenuUpdateVersionSubTitle,
      @NonNull AppCompatTextView sideMenuUpdateVersionTitle, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.accountBackground = accountBackground;
    this.accountBalance = accountBalance;
    this.accountEmail = accountEmail;
    this.accountLevelText = accountLevelText;
    this.profileCustomerType = profileCustomerType;
    this.profileHeaderEditIcon = profileHeaderEditIcon;
    this.profileView = profileView;
    this.sideMenuUpdateVersionContainer = sideMenuUpdateVersionContainer;
    this.sideMenuUpdateVersionSubTitle = sideMenuUpdateVersionSubTitle;
    this.sideMenuUpdateVersionTitle = sideMenuUpdateVersionTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing the View return type declared by the
    // interface.
    return rootView;
  }

  @NonNull
  public static ViewSideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the header detached, with no parent to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true the header is added by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_side_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSideMenuHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run against rootView's descendants in declaration order; the first null result
    // breaks out of the block, so at most one missing view is reported even if several are absent.
    missingId: {
      id = R.id.accountBackground;
      LinearLayout accountBackground = ViewBindings.findChildViewById(rootView, id);
      if (accountBackground == null) {
        break missingId;
      }

      id = R.id.accountBalance;
      AppCompatTextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.accountEmail;
      AppCompatTextView accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.accountLevelText;
      AppCompatTextView accountLevelText = ViewBindings.findChildViewById(rootView, id);
      if (accountLevelText == null) {
        break missingId;
      }

      id = R.id.profileCustomerType;
      AppCompatTextView profileCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (profileCustomerType == null) {
        break missingId;
      }

      id = R.id.profileHeaderEditIcon;
      CPActionButton profileHeaderEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderEditIcon == null) {
        break missingId;
      }

      id = R.id.profileView;
      CPProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.sideMenuUpdateVersionContainer;
      // Searched among descendants of rootView, so this nested container can be found, but the
      // root ConstraintLayout itself could never satisfy it.
      ConstraintLayout sideMenuUpdateVersionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuUpdateVersionContainer == null) {
        break missingId;
      }

      id = R.id.sideMenuUpdateVersionSubTitle;
      AppCompatTextView sideMenuUpdateVersionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuUpdateVersionSubTitle == null) {
        break missingId;
      }

      id = R.id.sideMenuUpdateVersionTitle;
      // If this title alone is missing, the nine lookups before it succeed, id stays
      // R.id.sideMenuUpdateVersionTitle, and the userName lookup and the return are skipped.
      AppCompatTextView sideMenuUpdateVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuUpdateVersionTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast is valid only when rootView is this layout's ConstraintLayout root; bind called
      // on another view class would throw ClassCastException here.
      return new ViewSideMenuHeaderBinding((ConstraintLayout) rootView, accountBackground,
          accountBalance, accountEmail, accountLevelText, profileCustomerType, profileHeaderEditIcon,
          profileView, sideMenuUpdateVersionContainer, sideMenuUpdateVersionSubTitle,
          sideMenuUpdateVersionTitle, userName);
    }
    // The name comes back as package:type/entry, for example "com.quanerex.app:id/userName", and
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
