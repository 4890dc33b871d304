/*
 * Binds the date selection dialog layout: a RelativeLayout root holding two buttons, a title, a
 * month container, a plain RecyclerView, a DateSelectionRecyclerView and a plain View. inflate
 * loads the layout detached, optionally attaches it to a parent, and calls bind, which looks up
 * all seven children in a fixed order. A binding is returned only when every child is found. The
 * first missing child ends the search and is reported by resource name in a NullPointerException.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.helper.DateSelectionRecyclerView;

public final class DialogDateSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton dateSelectionCancelButton;

  @NonNull
  public final AppCompatButton dateSelectionConfirmationButton;

  @NonNull
  public final AppCompatTextView dateSelectionTitle;

  /**
   * This field is declared with the app's own recycler class, so the layout must use that class,
   * or a subclass of it, at this id.
   */
  @NonNull
  public final DateSelectionRecyclerView dateSelectionYearClippedRecyclerView;

  /**
   * This field is typed only as View, so any widget class at this id is accepted.
   */
  @NonNull
  public final View dateSelectionYearClippingView;

  @NonNull
  public final RecyclerView dateSelectionYearRecyclerView;

  @NonNull
  public final ConstraintLayout monthContainer;

  private DialogDateSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton dateSelectionCancelButton,
      @NonNull AppCompatButton dateSelectionConfirmationButton,
      @NonNull AppCompatTextView dateSelectionTitle,
      @NonNull DateSelectionRecyclerView dateSelectionYearClippedRecyclerView,
      @NonNull View dateSelectionYearClippingView,
      @NonNull RecyclerView dateSelectionYearRecyclerView,
      @NonNull ConstraintLayout monthContainer) {
    this.rootView = rootView;
    this.dateSelectionCancelButton = dateSelectionCancelButton;
    this.dateSelectionConfirmationButton = dateSelectionConfirmationButton;
    this.dateSelectionTitle = dateSelectionTitle;
    this.dateSelectionYearClippedRecyclerView = dateSelectionYearClippedRecyclerView;
    this.dateSelectionYearClippingView = dateSelectionYearClippingView;
    this.dateSelectionYearRecyclerView = dateSelectionYearRecyclerView;
    this.monthContainer = monthContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so bind receives the layout root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_date_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block keeps id pointing at the lookup in progress, so a break can report exactly
    // which view was absent.
    missingId: {
      id = R.id.dateSelectionCancelButton;
      AppCompatButton dateSelectionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionCancelButton == null) {
        break missingId;
      }

      id = R.id.dateSelectionConfirmationButton;
      AppCompatButton dateSelectionConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionConfirmationButton == null) {
        break missingId;
      }

      id = R.id.dateSelectionTitle;
      AppCompatTextView dateSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionTitle == null) {
        break missingId;
      }

      id = R.id.dateSelectionYearClippedRecyclerView;
      // The lookup result is generic and is cast on this assignment, so a view of a different
      // class at this id throws ClassCastException here instead of the missing-view error.
      DateSelectionRecyclerView dateSelectionYearClippedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionYearClippedRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateSelectionYearClippingView;
      View dateSelectionYearClippingView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionYearClippingView == null) {
        break missingId;
      }

      id = R.id.dateSelectionYearRecyclerView;
      RecyclerView dateSelectionYearRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionYearRecyclerView == null) {
        break missingId;
      }

      id = R.id.monthContainer;
      ConstraintLayout monthContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new DialogDateSelectionBinding((RelativeLayout) rootView, dateSelectionCancelButton,
          dateSelectionConfirmationButton, dateSelectionTitle, dateSelectionYearClippedRecyclerView,
          dateSelectionYearClippingView, dateSelectionYearRecyclerView, monthContainer);
    }
    // id holds the failed lookup's id. For example, if the title and the month container are both
    // absent, the title is checked third and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
