/*
 * Binds the dialog_progress layout, whose only required child is progressDialogText, under a
 * RelativeLayout root. inflate builds the tree and calls bind, which finds the text view or
 * throws, then wraps both views through the private constructor.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView progressDialogText;

  private DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView progressDialogText) {
    this.rootView = rootView;
    this.progressDialogText = progressDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is a single lookup: when it fails, id still holds this id and the message below names
      // it. On success, rootView must be a RelativeLayout for the cast on the return.
      id = R.id.progressDialogText;
      AppCompatTextView progressDialogText = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogText == null) {
        break missingId;
      }

      return new DialogProgressBinding((RelativeLayout) rootView, progressDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
