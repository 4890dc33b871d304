/*
 * Binds the view_main_toolbar layout, whose root is a Toolbar holding one required child of type
 * ToolbarContentView under the id content. inflate and bind follow the same path as the other
 * bindings: inflate the root, optionally add it to a parent, then look up the child and throw if
 * it is absent.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.screen.main.toolbar.ToolbarContentView;

public final class ViewMainToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ToolbarContentView content;

  private ViewMainToolbarBinding(@NonNull Toolbar rootView, @NonNull ToolbarContentView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainToolbarBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.content;
      // The lookup searches only the Toolbar's descendants, so the root itself can never match
      // content.
      ToolbarContentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ViewMainToolbarBinding((Toolbar) rootView, content);
    }
    // Reached only through the break above, so the failed id here is always R.id.content, the
    // single lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
