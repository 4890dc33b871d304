/*
 * Binds one prepaid-transaction row, rooted in a ConstraintLayout, to typed fields for its date,
 * icon, number and price views. inflate adds the row to the parent only when asked and then passes
 * the row root to bind, which finds the four children in a fixed order and either returns the
 * binding or throws naming the first missing id.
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

public final class ViewPrepaidTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView price;

  private ViewPrepaidTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView price) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.number = number;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrepaidTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the returned row is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrepaidTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the row's layout parameters; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_prepaid_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrepaidTransactionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ViewPrepaidTransactionItemBinding((ConstraintLayout) rootView, date, icon, number,
          price);
    }
    // Only reached through a break, so id names the missing view, for instance R.id.number when
    // date and icon were found but number was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
