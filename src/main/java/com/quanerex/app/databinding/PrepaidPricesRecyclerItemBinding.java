/*
 * Holds typed references to the check mark image and the text view of the
 * prepaid_prices_recycler_item layout, whose root is a ConstraintLayout. inflate builds the view
 * tree and always delegates to bind, so the same lookup and failure rules apply whether the view
 * was inflated here or elsewhere. bind resolves checkMark, then textView, and builds the binding
 * only when both exist.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class PrepaidPricesRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final AppCompatTextView textView;

  private PrepaidPricesRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkMark, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepaidPricesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidPricesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it is left to the check below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.prepaid_prices_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidPricesRecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves through this block's one exit with id set to the last id tried.
    // getResourceName turns that id into a readable name in the package:type/entry form for the
    // exception message.
    missingId: {
      id = R.id.checkMark;
      AppCompatImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A binding is returned only with both children present, so callers never see a null field;
      // a root that is not a ConstraintLayout fails this cast.
      return new PrepaidPricesRecyclerItemBinding((ConstraintLayout) rootView, checkMark, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
