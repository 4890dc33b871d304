/*
 * Binds view_common_web, a FrameLayout holding a CPProgressBar loader and a WebView. The inflate
 * methods delegate to bind, which finds loader and webView by id but takes webContainer to be the
 * root itself. getRoot and webContainer therefore return the same FrameLayout. A missing loader or
 * webView ends in a NullPointerException naming that id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

public final class ViewCommonWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CPProgressBar loader;

  /**
   * The same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final WebView webView;

  private ViewCommonWebBinding(@NonNull FrameLayout rootView, @NonNull CPProgressBar loader,
      @NonNull FrameLayout webContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loader = loader;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by the flag check that follows.
    View root = inflater.inflate(R.layout.view_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loader;
      CPProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The container is the root, so it can never be reported as missing; a root of another type
      // fails this cast before webView is searched.
      FrameLayout webContainer = (FrameLayout) rootView;

      // Only loader and webView can fail, so the id in the exception is always one of those two.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ViewCommonWebBinding((FrameLayout) rootView, loader, webContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
