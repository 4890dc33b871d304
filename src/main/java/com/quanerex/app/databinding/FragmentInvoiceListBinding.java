/*
 * Binds the invoice-list layout, a FrameLayout root with a progress bar, an empty-state view, an
 * invoice RecyclerView and a year-selection arrow image, to typed fields. The inflate overloads
 * load R.layout.fragment_invoice_list and call bind. bind requires all four children and fails on
 * the first absent one in the order cpProgress, emptyStateView, invoicesRecyclerView,
 * selectYearArrowHint.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentInvoiceListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind sets it by casting the view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CPProgressBar cpProgress;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView invoicesRecyclerView;

  @NonNull
  public final AppCompatImageView selectYearArrowHint;

  private FragmentInvoiceListBinding(@NonNull FrameLayout rootView,
      @NonNull CPProgressBar cpProgress, @NonNull EmptyStateView emptyStateView,
      @NonNull RecyclerView invoicesRecyclerView,
      @NonNull AppCompatImageView selectYearArrowHint) {
    this.rootView = rootView;
    this.cpProgress = cpProgress;
    this.emptyStateView = emptyStateView;
    this.invoicesRecyclerView = invoicesRecyclerView;
    this.selectYearArrowHint = selectYearArrowHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater; addView below does it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break leaves id on the view that was not found;
    // e.g. with only selectYearArrowHint absent, the first three lookups succeed and that ID is
    // reported.
    missingId: {
      id = R.id.cpProgress;
      CPProgressBar cpProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpProgress == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.invoicesRecyclerView;
      RecyclerView invoicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectYearArrowHint;
      AppCompatImageView selectYearArrowHint = ViewBindings.findChildViewById(rootView, id);
      if (selectYearArrowHint == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four children
      // were found.
      return new FragmentInvoiceListBinding((FrameLayout) rootView, cpProgress, emptyStateView,
          invoicesRecyclerView, selectYearArrowHint);
    }
    // getResourceName gives the "package:type/name" form, e.g. com.quanerex.app:id/cpProgress, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
