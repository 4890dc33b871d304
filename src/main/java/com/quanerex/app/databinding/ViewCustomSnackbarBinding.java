/*
 * Binds the view_custom_snackbar layout's image and text views to typed fields. inflate places the
 * layout's views inside a required parent, and bind then uses that parent as the root it searches
 * by id. The image is looked up before the text. Either one missing stops binding with a
 * NullPointerException that carries the missing view's resource name.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView snackBarImage;

  @NonNull
  public final AppCompatTextView snackBarText;

  private ViewCustomSnackbarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView snackBarImage, @NonNull AppCompatTextView snackBarText) {
    this.rootView = rootView;
    this.snackBarImage = snackBarImage;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent cannot be null: it receives the inflated views and is then passed to bind as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate overload attaches to a non-null parent, so the views end up as its
    // children.
    inflater.inflate(R.layout.view_custom_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snackBarImage;
      // If snackBarImage is missing, the text view is never looked up and the error names the
      // image id.
      AppCompatImageView snackBarImage = ViewBindings.findChildViewById(rootView, id);
      if (snackBarImage == null) {
        break missingId;
      }

      id = R.id.snackBarText;
      // The lookup is typed as AppCompatTextView. A view with this id of an unrelated class throws
      // ClassCastException instead of the missing-id error.
      AppCompatTextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      return new ViewCustomSnackbarBinding(rootView, snackBarImage, snackBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
