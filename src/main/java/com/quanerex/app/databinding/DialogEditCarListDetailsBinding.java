/*
 * Binds the dialog for editing a car list entry: a RelativeLayout root with a card, three text
 * inputs, cancel and confirm buttons, and two containers. inflate loads the layout detached,
 * optionally attaches it to a parent, and passes the root to bind. bind fetches all eight children
 * by id in a fixed order and builds the binding only if each one is present. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class DialogEditCarListDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatEditText editCarIdEditText;

  @NonNull
  public final AppCompatButton editCarListDialogCancelButton;

  @NonNull
  public final AppCompatButton editCarListDialogConfirmButton;

  @NonNull
  public final AppCompatEditText editCarNickNameEditText;

  @NonNull
  public final AppCompatEditText editCarStateEditText;

  /**
   * The binding only holds references; it never changes the visibility or content of any view,
   * including these containers.
   */
  @NonNull
  public final LinearLayout secondInputContainer;

  @NonNull
  public final RelativeLayout stateContainer;

  private DialogEditCarListDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView card, @NonNull AppCompatEditText editCarIdEditText,
      @NonNull AppCompatButton editCarListDialogCancelButton,
      @NonNull AppCompatButton editCarListDialogConfirmButton,
      @NonNull AppCompatEditText editCarNickNameEditText,
      @NonNull AppCompatEditText editCarStateEditText,
      @NonNull LinearLayout secondInputContainer, @NonNull RelativeLayout stateContainer) {
    this.rootView = rootView;
    this.card = card;
    this.editCarIdEditText = editCarIdEditText;
    this.editCarListDialogCancelButton = editCarListDialogCancelButton;
    this.editCarListDialogConfirmButton = editCarListDialogConfirmButton;
    this.editCarNickNameEditText = editCarNickNameEditText;
    this.editCarStateEditText = editCarStateEditText;
    this.secondInputContainer = secondInputContainer;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCarListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCarListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params, and attaching is done separately so bind
    // gets the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_car_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCarListDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.editCarIdEditText;
      // The ids are checked in the order shown. For example, if only editCarStateEditText is
      // absent, the five lookups before it succeed, this id is the sixth, and its name appears in
      // the message; stateContainer is never looked up.
      AppCompatEditText editCarIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (editCarIdEditText == null) {
        break missingId;
      }

      id = R.id.editCarListDialogCancelButton;
      AppCompatButton editCarListDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (editCarListDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.editCarListDialogConfirmButton;
      AppCompatButton editCarListDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (editCarListDialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.editCarNickNameEditText;
      AppCompatEditText editCarNickNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (editCarNickNameEditText == null) {
        break missingId;
      }

      id = R.id.editCarStateEditText;
      AppCompatEditText editCarStateEditText = ViewBindings.findChildViewById(rootView, id);
      if (editCarStateEditText == null) {
        break missingId;
      }

      id = R.id.secondInputContainer;
      LinearLayout secondInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondInputContainer == null) {
        break missingId;
      }

      id = R.id.stateContainer;
      RelativeLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all eight
      // lookups have succeeded.
      return new DialogEditCarListDetailsBinding((RelativeLayout) rootView, card, editCarIdEditText,
          editCarListDialogCancelButton, editCarListDialogConfirmButton, editCarNickNameEditText,
          editCarStateEditText, secondInputContainer, stateContainer);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
