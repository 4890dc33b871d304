/*
 * Holds typed references to the views of the create-password layout, so a screen can reach them
 * without repeated lookups. Either inflate overload loads R.layout.fragment_create_password and
 * hands the root to bind. bind resolves every required child by ID in a fixed order and stops at
 * the first one that is absent. The root itself must be a ScrollView, and it serves both as
 * getRoot() and as passwordRootView, so those two return the same object. Once built, the
 * binding's fields never change.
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
import com.quanerex.app.screen.authentication.registration.RegistrationField;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  /**
   * The inflated or bound root, exposed only through getRoot().
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView asterixText;

  @NonNull
  public final AppCompatButton createPasswordButton;

  @NonNull
  public final AppCompatTextView createPasswordExplanation;

  @NonNull
  public final RegistrationField passwordConfirmationField;

  @NonNull
  public final RegistrationField passwordField;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ScrollView passwordRootView;

  @NonNull
  public final RegistrationField smsField;

  private FragmentCreatePasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView asterixText, @NonNull AppCompatButton createPasswordButton,
      @NonNull AppCompatTextView createPasswordExplanation,
      @NonNull RegistrationField passwordConfirmationField,
      @NonNull RegistrationField passwordField, @NonNull ScrollView passwordRootView,
      @NonNull RegistrationField smsField) {
    this.rootView = rootView;
    this.asterixText = asterixText;
    this.createPasswordButton = createPasswordButton;
    this.createPasswordExplanation = createPasswordExplanation;
    this.passwordConfirmationField = passwordConfirmationField;
    this.passwordField = passwordField;
    this.passwordRootView = passwordRootView;
    this.smsField = smsField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The add is done separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a break leaves the block, id holds the ID of
    // the first missing view; e.g. if asterixText and smsField are both absent, only asterixText
    // is reported.
    missingId: {
      id = R.id.asterixText;
      AppCompatTextView asterixText = ViewBindings.findChildViewById(rootView, id);
      if (asterixText == null) {
        break missingId;
      }

      id = R.id.createPasswordButton;
      AppCompatButton createPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordButton == null) {
        break missingId;
      }

      id = R.id.createPasswordExplanation;
      AppCompatTextView createPasswordExplanation = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordExplanation == null) {
        break missingId;
      }

      id = R.id.passwordConfirmationField;
      RegistrationField passwordConfirmationField = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationField == null) {
        break missingId;
      }

      id = R.id.passwordField;
      RegistrationField passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root cannot be found as its own child
      // and is cast instead; a root that is not a ScrollView throws ClassCastException here.
      ScrollView passwordRootView = (ScrollView) rootView;

      id = R.id.smsField;
      RegistrationField smsField = ViewBindings.findChildViewById(rootView, id);
      if (smsField == null) {
        break missingId;
      }

      return new FragmentCreatePasswordBinding((ScrollView) rootView, asterixText,
          createPasswordButton, createPasswordExplanation, passwordConfirmationField, passwordField,
          passwordRootView, smsField);
    }
    // Reached only through a break. getResourceName gives the "package:type/name" form, e.g.
    // com.quanerex.app:id/smsField, so the error names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
