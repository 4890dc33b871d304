/*
 * Binds the customer-support layout, a LinearLayout root holding a subject field, a message field
 * and a send button, to typed fields. The inflate overloads load
 * R.layout.fragment_customer_support and delegate to bind, which looks up each child by ID and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatEditText subjectEditText;

  private FragmentCustomerSupportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText messageEditText, @NonNull AppCompatButton sendButton,
      @NonNull AppCompatEditText subjectEditText) {
    this.rootView = rootView;
    this.messageEditText = messageEditText;
    this.sendButton = sendButton;
    this.subjectEditText = subjectEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.messageEditText;
      AppCompatEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.subjectEditText;
      AppCompatEditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentCustomerSupportBinding((LinearLayout) rootView, messageEditText,
          sendButton, subjectEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
