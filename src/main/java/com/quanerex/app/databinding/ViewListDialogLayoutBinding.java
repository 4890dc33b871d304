/*
 * Wraps a layout whose whole tree is a single AppCompatTextView, so getRoot and listItemTitle
 * return the same view object.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.app.R;

public final class ViewListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView listItemTitle;

  private ViewListDialogLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView listItemTitle) {
    this.rootView = rootView;
    this.listItemTitle = listItemTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent afterwards only if asked; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListDialogLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null from an unchecked caller fails
    // here with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the title view itself; the cast throws
    // ClassCastException for any other view type.
    AppCompatTextView listItemTitle = (AppCompatTextView) rootView;

    return new ViewListDialogLayoutBinding((AppCompatTextView) rootView, listItemTitle);
  }
}
