/*
 * Binds the activity_credit_card layout to typed fields: a FrameLayout root, a card of
 * current-card details, a prepaid section with a list and two buttons, a progress bar and a web
 * container. inflate creates the tree and may attach it to a parent, then bind resolves all twenty
 * child views by id in a fixed order. The binding is created only when every view is found; the
 * first absent view aborts with an exception naming it.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

public final class ActivityCreditCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView balanceValue;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final AppCompatTextView cardNumberValue;

  @NonNull
  public final AppCompatTextView creditCardTitle;

  @NonNull
  public final CardView currentCreditCardDetails;

  @NonNull
  public final AppCompatTextView currentCreditCardTitle;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final AppCompatTextView expiryDate;

  @NonNull
  public final AppCompatTextView expiryDateValue;

  @NonNull
  public final AppCompatTextView prePaidSpecialMessage;

  @NonNull
  public final AppCompatTextView prepPaidTitle;

  @NonNull
  public final LinearLayout prepaidButtonsContainer;

  @NonNull
  public final AppCompatButton prepaidCancelButton;

  @NonNull
  public final AppCompatButton prepaidConfirmButton;

  @NonNull
  public final ConstraintLayout prepaidContainer;

  @NonNull
  public final RecyclerView prepaidRecycler;

  /**
   * CPProgressBar is the app's own widget type; a view with this id of another class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final CPProgressBar progressBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Private so that a binding comes only from bind, which has checked every argument for null; the
   * arguments follow the same order as the fields.
   */
  private ActivityCreditCardBinding(@NonNull FrameLayout rootView, @NonNull View anchor,
      @NonNull AppCompatTextView balance, @NonNull AppCompatTextView balanceValue,
      @NonNull AppCompatTextView cardNumber, @NonNull AppCompatTextView cardNumberValue,
      @NonNull AppCompatTextView creditCardTitle, @NonNull CardView currentCreditCardDetails,
      @NonNull AppCompatTextView currentCreditCardTitle, @NonNull LinearLayout detailsContainer,
      @NonNull AppCompatTextView expiryDate, @NonNull AppCompatTextView expiryDateValue,
      @NonNull AppCompatTextView prePaidSpecialMessage, @NonNull AppCompatTextView prepPaidTitle,
      @NonNull LinearLayout prepaidButtonsContainer,
      @NonNull AppCompatButton prepaidCancelButton, @NonNull AppCompatButton prepaidConfirmButton,
      @NonNull ConstraintLayout prepaidContainer, @NonNull RecyclerView prepaidRecycler,
      @NonNull CPProgressBar progressBar, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.balance = balance;
    this.balanceValue = balanceValue;
    this.cardNumber = cardNumber;
    this.cardNumberValue = cardNumberValue;
    this.creditCardTitle = creditCardTitle;
    this.currentCreditCardDetails = currentCreditCardDetails;
    this.currentCreditCardTitle = currentCreditCardTitle;
    this.detailsContainer = detailsContainer;
    this.expiryDate = expiryDate;
    this.expiryDateValue = expiryDateValue;
    this.prePaidSpecialMessage = prePaidSpecialMessage;
    this.prepPaidTitle = prepPaidTitle;
    this.prepaidButtonsContainer = prepaidButtonsContainer;
    this.prepaidCancelButton = prepaidCancelButton;
    this.prepaidConfirmButton = prepaidConfirmButton;
    this.prepaidContainer = prepaidContainer;
    this.prepaidRecycler = prepaidRecycler;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root handed to the constructor, not any of the child containers.
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root takes no layout parameters
    // from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the addView call
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first missing
    // view in this order. Example: if anchor, balance and balanceValue are found but cardNumber is
    // not, id equals R.id.cardNumber, the remaining sixteen lookups never run, and the exception
    // names cardNumber's resource.
    missingId: {
      id = R.id.anchor;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // each null check below relies on.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceValue;
      AppCompatTextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberValue;
      AppCompatTextView cardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValue == null) {
        break missingId;
      }

      id = R.id.creditCardTitle;
      AppCompatTextView creditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTitle == null) {
        break missingId;
      }

      id = R.id.currentCreditCardDetails;
      // The declared type comes from the assignment; a view with this id of another class throws
      // ClassCastException rather than breaking out.
      CardView currentCreditCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (currentCreditCardDetails == null) {
        break missingId;
      }

      id = R.id.currentCreditCardTitle;
      AppCompatTextView currentCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // This view is looked up under expiry_date while its sibling below uses expiryDateValue, so
      // renaming either id in the layout must keep this line in step.
      id = R.id.expiry_date;
      AppCompatTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiryDateValue;
      AppCompatTextView expiryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateValue == null) {
        break missingId;
      }

      id = R.id.prePaidSpecialMessage;
      AppCompatTextView prePaidSpecialMessage = ViewBindings.findChildViewById(rootView, id);
      if (prePaidSpecialMessage == null) {
        break missingId;
      }

      id = R.id.prepPaidTitle;
      AppCompatTextView prepPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepPaidTitle == null) {
        break missingId;
      }

      id = R.id.prepaidButtonsContainer;
      LinearLayout prepaidButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (prepaidButtonsContainer == null) {
        break missingId;
      }

      id = R.id.prepaidCancelButton;
      AppCompatButton prepaidCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCancelButton == null) {
        break missingId;
      }

      id = R.id.prepaidConfirmButton;
      AppCompatButton prepaidConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (prepaidConfirmButton == null) {
        break missingId;
      }

      id = R.id.prepaidContainer;
      // prepaidContainer and the prepaid views above are all searched from rootView down through
      // its descendants, so how deeply they are nested in the layout does not matter here.
      ConstraintLayout prepaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (prepaidContainer == null) {
        break missingId;
      }

      id = R.id.prepaidRecycler;
      RecyclerView prepaidRecycler = ViewBindings.findChildViewById(rootView, id);
      if (prepaidRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CPProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root cast assumes the layout's root is a
      // FrameLayout.
      return new ActivityCreditCardBinding((FrameLayout) rootView, anchor, balance, balanceValue,
          cardNumber, cardNumberValue, creditCardTitle, currentCreditCardDetails,
          currentCreditCardTitle, detailsContainer, expiryDate, expiryDateValue,
          prePaidSpecialMessage, prepPaidTitle, prepaidButtonsContainer, prepaidCancelButton,
          prepaidConfirmButton, prepaidContainer, prepaidRecycler, progressBar, webContainer);
    }
    // getResourceName gives the full package:type/entry name of the id, which the message appends
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
