/*
 * Wraps the view_date_selection_recycler_item layout, whose root is a single AppCompatTextView.
 * That root is exposed both through getRoot and as monthText. inflate builds a detached root and
 * attaches it to the parent only on request, then bind casts it without any child lookup.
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

public final class ViewDateSelectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView monthText;

  private ViewDateSelectionRecyclerItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView monthText) {
    this.rootView = rootView;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateSelectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateSelectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned and bound. A true
    // attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.view_date_selection_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateSelectionRecyclerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to one object. A root that is not an AppCompatTextView fails this cast
    // with ClassCastException.
    AppCompatTextView monthText = (AppCompatTextView) rootView;

    return new ViewDateSelectionRecyclerItemBinding((AppCompatTextView) rootView, monthText);
  }
}
