/*
 * Binds the activity_login layout: bind looks up twelve required child views by ID, from the phone
 * and password fields and their containers to the buttons, texts and scroll view, and stores them
 * with the RelativeLayout root. The root is kept twice, privately as rootContainer behind getRoot
 * and publicly as rootView, so binding.rootView is the top-level layout and not a child. Both
 * inflate methods only build the tree and pass it to bind, which throws as soon as one lookup
 * fails, so a returned binding holds no null view.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this copy backs getRoot.
   */
  @NonNull
  private final RelativeLayout rootContainer;

  @NonNull
  public final LinearLayout bottomViewContainer;

  @NonNull
  public final AppCompatImageView quanerexIcon;

  @NonNull
  public final AppCompatButton connectButton;

  @NonNull
  public final AppCompatTextView faqText;

  @NonNull
  public final AppCompatTextView forgotPasswordBtn;

  @NonNull
  public final Button keyboardRevealButton;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final LinearLayout passwordViewContainer;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final LinearLayout phoneViewContainer;

  /**
   * Not found by ID: bind fills it from the root itself, so it is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scroll;

  private ActivityLoginBinding(@NonNull RelativeLayout rootContainer,
      @NonNull LinearLayout bottomViewContainer, @NonNull AppCompatImageView quanerexIcon,
      @NonNull AppCompatButton connectButton, @NonNull AppCompatTextView faqText,
      @NonNull AppCompatTextView forgotPasswordBtn, @NonNull Button keyboardRevealButton,
      @NonNull AppCompatEditText mobileNumberEditText,
      @NonNull AppCompatEditText passwordEditText, @NonNull LinearLayout passwordViewContainer,
      @NonNull AppCompatImageView phoneIcon, @NonNull LinearLayout phoneViewContainer,
      @NonNull RelativeLayout rootView, @NonNull ScrollView scroll) {
    this.rootContainer = rootContainer;
    this.bottomViewContainer = bottomViewContainer;
    this.quanerexIcon = quanerexIcon;
    this.connectButton = connectButton;
    this.faqText = faqText;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.keyboardRevealButton = keyboardRevealButton;
    this.mobileNumberEditText = mobileNumberEditText;
    this.passwordEditText = passwordEditText;
    this.passwordViewContainer = passwordViewContainer;
    this.phoneIcon = phoneIcon;
    this.phoneViewContainer = phoneViewContainer;
    this.rootView = rootView;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootContainer, which is the very object also stored in rootView.
    return rootContainer;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and it must be
    // non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw with id still set to the ID that was not found; the
    // order is fixed, so bottomViewContainer is reported before any later missing view.
    missingId: {
      id = R.id.bottomViewContainer;
      LinearLayout bottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewContainer == null) {
        break missingId;
      }

      id = R.id.quanerexIcon;
      AppCompatImageView quanerexIcon = ViewBindings.findChildViewById(rootView, id);
      if (quanerexIcon == null) {
        break missingId;
      }

      id = R.id.connectButton;
      AppCompatButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.faqText;
      AppCompatTextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordBtn;
      AppCompatTextView forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.keyboardRevealButton;
      // keyboardRevealButton is looked up as a plain Button, so the layout's element with this ID
      // must be a Button or a subclass, or the assignment throws ClassCastException.
      Button keyboardRevealButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardRevealButton == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      AppCompatEditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordViewContainer;
      LinearLayout passwordViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordViewContainer == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneViewContainer;
      LinearLayout phoneViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewContainer == null) {
        break missingId;
      }

      // The root needs no ID lookup because findChildViewById searches only below it; casting here
      // means a root that is not a RelativeLayout throws ClassCastException before a missing
      // scroll view could be reported.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // Checked last, after the root cast, so its absence is reported only when every other view
      // and the root type are correct.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root goes in twice, once as the cast rootView and once as rootView2, filling both
      // rootContainer and the public rootView with the same layout.
      return new ActivityLoginBinding((RelativeLayout) rootView, bottomViewContainer, quanerexIcon,
          connectButton, faqText, forgotPasswordBtn, keyboardRevealButton, mobileNumberEditText,
          passwordEditText, passwordViewContainer, phoneIcon, phoneViewContainer, rootView2, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException. Callers can tell it apart only by the message, e.g.
    // "Missing required view with ID: com.quanerex.app:id/scroll".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
