/*
 * Binds the dialog_rate_app layout, a RelativeLayout root holding a close button, a text view and
 * two buttons. The inflate overloads build the tree and pass it to bind. bind finds those four
 * children in order and stops at the first one absent with a NullPointerException naming its id;
 * otherwise it builds the binding through the private constructor.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class DialogRateAppBinding implements ViewBinding {
  /**
   * The root view; getRoot returns it typed as RelativeLayout, narrowing the View that ViewBinding
   * declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton rateDialogCloseButton;

  @NonNull
  public final AppCompatTextView rateDialogDoNotBotherMeAgain;

  @NonNull
  public final AppCompatButton rateDialogGiveFeedback;

  @NonNull
  public final AppCompatButton rateDialogRateNow;

  private DialogRateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton rateDialogCloseButton,
      @NonNull AppCompatTextView rateDialogDoNotBotherMeAgain,
      @NonNull AppCompatButton rateDialogGiveFeedback, @NonNull AppCompatButton rateDialogRateNow) {
    this.rootView = rootView;
    this.rateDialogCloseButton = rateDialogCloseButton;
    this.rateDialogDoNotBotherMeAgain = rateDialogDoNotBotherMeAgain;
    this.rateDialogGiveFeedback = rateDialogGiveFeedback;
    this.rateDialogRateNow = rateDialogRateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form with no parent and no attachment, so the caller places the returned root
   * itself.
   */
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to addView below rather than to the inflater, so with true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break carries the failing id out of the block.
    // For example, if only rateDialogRateNow is missing, the first three lookups succeed and the
    // message names rateDialogRateNow.
    missingId: {
      id = R.id.rateDialogCloseButton;
      AppCompatImageButton rateDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.rateDialogDoNotBotherMeAgain;
      AppCompatTextView rateDialogDoNotBotherMeAgain = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogDoNotBotherMeAgain == null) {
        break missingId;
      }

      id = R.id.rateDialogGiveFeedback;
      AppCompatButton rateDialogGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogGiveFeedback == null) {
        break missingId;
      }

      id = R.id.rateDialogRateNow;
      AppCompatButton rateDialogRateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogRateNow == null) {
        break missingId;
      }

      return new DialogRateAppBinding((RelativeLayout) rootView, rateDialogCloseButton,
          rateDialogDoNotBotherMeAgain, rateDialogGiveFeedback, rateDialogRateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
