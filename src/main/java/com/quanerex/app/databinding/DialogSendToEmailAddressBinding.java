/*
 * Binds the dialog_send_to_email_address layout, a RelativeLayout root holding a card, two
 * buttons, a plain TextView and an editable text field. Callers obtain it from an inflate
 * overload, which inflates the layout and delegates to bind, or from bind on a tree they already
 * have. bind checks all five children in order and throws on the first one that is absent.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class DialogSendToEmailAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView emailCard;

  @NonNull
  public final AppCompatButton sendEmailDialogCancelButton;

  @NonNull
  public final AppCompatButton sendEmailDialogConfirmButton;

  /**
   * Declared as a plain TextView, unlike the AppCompat widgets beside it, so the lookup only
   * requires the view under this id to be some TextView.
   */
  @NonNull
  public final TextView sendEmailDialogText;

  @NonNull
  public final AppCompatEditText sendEmailDialogTextEdit;

  /**
   * Private: the only caller is bind, after every argument has been found non-null.
   */
  private DialogSendToEmailAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView emailCard, @NonNull AppCompatButton sendEmailDialogCancelButton,
      @NonNull AppCompatButton sendEmailDialogConfirmButton, @NonNull TextView sendEmailDialogText,
      @NonNull AppCompatEditText sendEmailDialogTextEdit) {
    this.rootView = rootView;
    this.emailCard = emailCard;
    this.sendEmailDialogCancelButton = sendEmailDialogCancelButton;
    this.sendEmailDialogConfirmButton = sendEmailDialogConfirmButton;
    this.sendEmailDialogText = sendEmailDialogText;
    this.sendEmailDialogTextEdit = sendEmailDialogTextEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendToEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching, if requested, happens
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_send_to_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToEmailAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it still names the view that was not
    // found. With emailCard missing, the first lookup breaks and no later view is searched.
    missingId: {
      id = R.id.emailCard;
      CardView emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.sendEmailDialogCancelButton;
      AppCompatButton sendEmailDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.sendEmailDialogConfirmButton;
      AppCompatButton sendEmailDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailDialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.sendEmailDialogText;
      TextView sendEmailDialogText = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailDialogText == null) {
        break missingId;
      }

      id = R.id.sendEmailDialogTextEdit;
      AppCompatEditText sendEmailDialogTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailDialogTextEdit == null) {
        break missingId;
      }

      return new DialogSendToEmailAddressBinding((RelativeLayout) rootView, emailCard,
          sendEmailDialogCancelButton, sendEmailDialogConfirmButton, sendEmailDialogText,
          sendEmailDialogTextEdit);
    }
    // Converts the numeric id to its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
