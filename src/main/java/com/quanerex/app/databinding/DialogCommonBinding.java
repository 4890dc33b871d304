/*
 * Binds the shared dialog layout: a RelativeLayout root holding a card, an icon, a title, a
 * message and two buttons. inflate loads the layout without attaching it, optionally adds it to a
 * parent, and passes the root to bind. bind resolves all six children by id in a fixed order and
 * returns a binding only if every one is found. Otherwise it throws a NullPointerException naming
 * the first missing id, so every public field of a returned binding is non-null.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Each view field is public and final and is set once in the private constructor, so callers read
 * views directly and bind is the only way to create an instance.
 */
public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatButton commonDialogButton1;

  @NonNull
  public final AppCompatButton commonDialogButton2;

  @NonNull
  public final ImageView commonDialogIcon;

  @NonNull
  public final AppCompatTextView commonDialogMessage;

  @NonNull
  public final AppCompatTextView commonDialogTitle;

  private DialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull AppCompatButton commonDialogButton1, @NonNull AppCompatButton commonDialogButton2,
      @NonNull ImageView commonDialogIcon, @NonNull AppCompatTextView commonDialogMessage,
      @NonNull AppCompatTextView commonDialogTitle) {
    this.rootView = rootView;
    this.card = card;
    this.commonDialogButton1 = commonDialogButton1;
    this.commonDialogButton2 = commonDialogButton2;
    this.commonDialogIcon = commonDialogIcon;
    this.commonDialogMessage = commonDialogMessage;
    this.commonDialogTitle = commonDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params apply; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind always gets the layout root rather than parent.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the id that was being searched.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.commonDialogButton1;
      AppCompatButton commonDialogButton1 = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogButton1 == null) {
        break missingId;
      }

      id = R.id.commonDialogButton2;
      AppCompatButton commonDialogButton2 = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogButton2 == null) {
        break missingId;
      }

      // For example, if the icon is absent, the card and both buttons are found first, and the
      // error names commonDialogIcon without the message or title being looked up.
      id = R.id.commonDialogIcon;
      ImageView commonDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogIcon == null) {
        break missingId;
      }

      id = R.id.commonDialogMessage;
      AppCompatTextView commonDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogMessage == null) {
        break missingId;
      }

      id = R.id.commonDialogTitle;
      AppCompatTextView commonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogCommonBinding((RelativeLayout) rootView, card, commonDialogButton1,
          commonDialogButton2, commonDialogIcon, commonDialogMessage, commonDialogTitle);
    }
    // getResourceName gives the package-qualified name of id, so the message identifies the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
