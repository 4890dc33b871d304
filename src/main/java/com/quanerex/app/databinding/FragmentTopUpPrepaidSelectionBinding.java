/*
 * Gives typed access to the views of the fragment_top_up_prepaid_selection layout, rooted at a
 * LinearLayout: balance and expiration text, a CPProgressBar named balanceLoader, two top-up cards
 * with their titles and separators, and a history button. inflate builds the view tree and hands
 * its root to bind, which requires all ten children to be present before calling the private
 * constructor. A missing child ends binding with a NullPointerException naming its id, so callers
 * never get a partly filled instance.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

public final class FragmentTopUpPrepaidSelectionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView balance;

  /**
   * A CPProgressBar, the app's own widget class; bind fails with a ClassCastException if the view
   * with this id is of another class.
   */
  @NonNull
  public final CPProgressBar balanceLoader;

  @NonNull
  public final AppCompatTextView expiration;

  /**
   * The PayPal and Pin groups each expose a card, a separator and a title, in that field order.
   */
  @NonNull
  public final CardView topUpWithPayPalCard;

  @NonNull
  public final View topUpWithPayPalSeparator;

  @NonNull
  public final AppCompatTextView topUpWithPayPalTitle;

  @NonNull
  public final CardView topUpWithPinCard;

  @NonNull
  public final View topUpWithPinSeparator;

  @NonNull
  public final AppCompatTextView topUpWithPinTitle;

  @NonNull
  public final AppCompatButton viewHistoryButton;

  /**
   * Eleven parameters matching the field order and bind's argument order. Several are
   * AppCompatTextView or View, so swapping two of those compiles but binds the wrong view.
   */
  private FragmentTopUpPrepaidSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView balance, @NonNull CPProgressBar balanceLoader,
      @NonNull AppCompatTextView expiration, @NonNull CardView topUpWithPayPalCard,
      @NonNull View topUpWithPayPalSeparator, @NonNull AppCompatTextView topUpWithPayPalTitle,
      @NonNull CardView topUpWithPinCard, @NonNull View topUpWithPinSeparator,
      @NonNull AppCompatTextView topUpWithPinTitle, @NonNull AppCompatButton viewHistoryButton) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceLoader = balanceLoader;
    this.expiration = expiration;
    this.topUpWithPayPalCard = topUpWithPayPalCard;
    this.topUpWithPayPalSeparator = topUpWithPayPalSeparator;
    this.topUpWithPayPalTitle = topUpWithPayPalTitle;
    this.topUpWithPinCard = topUpWithPinCard;
    this.topUpWithPinSeparator = topUpWithPinSeparator;
    this.topUpWithPinTitle = topUpWithPinTitle;
    this.viewHistoryButton = viewHistoryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpPrepaidSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, and parent.addView attaches afterwards, while
   * parent still gives the inflater a source for the root's layout params. A true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentTopUpPrepaidSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_up_prepaid_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten children in field order and reports only the first missing one. If
   * topUpWithPinCard is absent, the six lookups before it succeed, id holds R.id.topUpWithPinCard
   * at the break, and viewHistoryButton is never looked up. A root that is not a LinearLayout
   * fails at the cast in the return.
   */
  @NonNull
  public static FragmentTopUpPrepaidSelectionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceLoader;
      CPProgressBar balanceLoader = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoader == null) {
        break missingId;
      }

      id = R.id.expiration;
      AppCompatTextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.topUpWithPayPalCard;
      CardView topUpWithPayPalCard = ViewBindings.findChildViewById(rootView, id);
      if (topUpWithPayPalCard == null) {
        break missingId;
      }

      id = R.id.topUpWithPayPalSeparator;
      View topUpWithPayPalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topUpWithPayPalSeparator == null) {
        break missingId;
      }

      id = R.id.topUpWithPayPalTitle;
      AppCompatTextView topUpWithPayPalTitle = ViewBindings.findChildViewById(rootView, id);
      if (topUpWithPayPalTitle == null) {
        break missingId;
      }

      id = R.id.topUpWithPinCard;
      CardView topUpWithPinCard = ViewBindings.findChildViewById(rootView, id);
      if (topUpWithPinCard == null) {
        break missingId;
      }

      id = R.id.topUpWithPinSeparator;
      View topUpWithPinSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topUpWithPinSeparator == null) {
        break missingId;
      }

      id = R.id.topUpWithPinTitle;
      AppCompatTextView topUpWithPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (topUpWithPinTitle == null) {
        break missingId;
      }

      id = R.id.viewHistoryButton;
      AppCompatButton viewHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryButton == null) {
        break missingId;
      }

      return new FragmentTopUpPrepaidSelectionBinding((LinearLayout) rootView, balance, balanceLoader,
          expiration, topUpWithPayPalCard, topUpWithPayPalSeparator, topUpWithPayPalTitle,
          topUpWithPinCard, topUpWithPinSeparator, topUpWithPinTitle, viewHistoryButton);
    }
    // id is the one just looked up and not found; getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
