/*
 * Binds the LinearLayout row from R.layout.view_invoice_recycler_item and exposes its download and
 * share buttons and its date, number and sum text views. Callers either inflate or pass an
 * existing root to bind. bind checks the five children one by one and builds the object only when
 * all of them exist, so every public field is non-null once bind returns.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPActionButton;

public final class ViewInvoiceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CPActionButton downloadButton;

  @NonNull
  public final AppCompatTextView invoiceDateText;

  @NonNull
  public final AppCompatTextView invoiceNumberText;

  @NonNull
  public final AppCompatTextView invoiceSumText;

  @NonNull
  public final CPActionButton shareButton;

  private ViewInvoiceRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CPActionButton downloadButton, @NonNull AppCompatTextView invoiceDateText,
      @NonNull AppCompatTextView invoiceNumberText, @NonNull AppCompatTextView invoiceSumText,
      @NonNull CPActionButton shareButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.invoiceDateText = invoiceDateText;
    this.invoiceNumberText = invoiceNumberText;
    this.invoiceSumText = invoiceSumText;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and the layout params in its XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_invoice_recycler_item, parent, false);
    if (attachToParent) {
      // Attaches only when asked; a true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceRecyclerItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the first missing view.
    int id;
    // Checks run in field order and stop at the first gap. If both download_button and
    // invoiceSumText are missing, the error names only download_button.
    missingId: {
      // The XML IDs mix styles here: download_button and share_button fill the camelCase fields
      // downloadButton and shareButton.
      id = R.id.download_button;
      CPActionButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.invoiceDateText;
      AppCompatTextView invoiceDateText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateText == null) {
        break missingId;
      }

      id = R.id.invoiceNumberText;
      AppCompatTextView invoiceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberText == null) {
        break missingId;
      }

      id = R.id.invoiceSumText;
      AppCompatTextView invoiceSumText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSumText == null) {
        break missingId;
      }

      id = R.id.share_button;
      CPActionButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root itself is not looked up but cast to LinearLayout, which must match the layout's
      // top element.
      return new ViewInvoiceRecyclerItemBinding((LinearLayout) rootView, downloadButton,
          invoiceDateText, invoiceNumberText, invoiceSumText, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
