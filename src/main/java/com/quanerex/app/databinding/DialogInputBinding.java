/*
 * Binds the input dialog layout: a RelativeLayout root holding a card, a title, a message, two
 * buttons, a container and two ServerSupportedEditText inputs. inflate loads the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up all eight children by
 * id in a fixed order and returns a binding only when each one is found. The first child that is
 * absent is named in a NullPointerException.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.ServerSupportedEditText;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatButton commonDialogButton1;

  @NonNull
  public final AppCompatButton commonDialogButton2;

  /**
   * The layout must place the app's ServerSupportedEditText class at this id, or the typed lookup
   * in bind fails.
   */
  @NonNull
  public final ServerSupportedEditText firstInputEditText;

  @NonNull
  public final TextView inputMessage;

  @NonNull
  public final AppCompatTextView inputTitle;

  /**
   * The container and the edit text it holds are both required, so bind fails even if only one of
   * them is absent from the layout.
   */
  @NonNull
  public final LinearLayout secondInputContainer;

  @NonNull
  public final ServerSupportedEditText secondInputEditText;

  private DialogInputBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull AppCompatButton commonDialogButton1, @NonNull AppCompatButton commonDialogButton2,
      @NonNull ServerSupportedEditText firstInputEditText, @NonNull TextView inputMessage,
      @NonNull AppCompatTextView inputTitle, @NonNull LinearLayout secondInputContainer,
      @NonNull ServerSupportedEditText secondInputEditText) {
    this.rootView = rootView;
    this.card = card;
    this.commonDialogButton1 = commonDialogButton1;
    this.commonDialogButton2 = commonDialogButton2;
    this.firstInputEditText = firstInputEditText;
    this.inputMessage = inputMessage;
    this.inputTitle = inputTitle;
    this.secondInputContainer = secondInputContainer;
    this.secondInputEditText = secondInputEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind sees the layout root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block carries id, set to the lookup that failed, to the error path below.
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

      id = R.id.firstInputEditText;
      // The generic lookup result is cast on this assignment, so a view of another class at this
      // id throws ClassCastException instead of the missing-view error.
      ServerSupportedEditText firstInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstInputEditText == null) {
        break missingId;
      }

      // For example, if the message and the title are both absent, the message is checked first
      // and is the one named.
      id = R.id.inputMessage;
      TextView inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      AppCompatTextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.secondInputContainer;
      LinearLayout secondInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondInputContainer == null) {
        break missingId;
      }

      id = R.id.secondInputEditText;
      ServerSupportedEditText secondInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEditText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogInputBinding((RelativeLayout) rootView, card, commonDialogButton1,
          commonDialogButton2, firstInputEditText, inputMessage, inputTitle, secondInputContainer,
          secondInputEditText);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
