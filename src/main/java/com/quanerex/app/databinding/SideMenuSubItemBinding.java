/*
 * Binds the side_menu_sub_item layout, rooted at a LinearLayout, to its icon image and title text.
 * Each inflate method inflates the tree, adds it to a parent if asked, and passes the root to
 * bind. bind finds subItemIconImage, then subItemTitle, and throws a NullPointerException naming
 * the first id it cannot find instead of returning a partial binding.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class SideMenuSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView subItemIconImage;

  @NonNull
  public final AppCompatTextView subItemTitle;

  private SideMenuSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView subItemIconImage, @NonNull AppCompatTextView subItemTitle) {
    this.rootView = rootView;
    this.subItemIconImage = subItemIconImage;
    this.subItemTitle = subItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always telling the inflater not to attach gives the root the
    // parent's layout params and leaves the add to the flag check below.
    View root = inflater.inflate(R.layout.side_menu_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuSubItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the lookup in progress. If the icon is absent, the title is never
    // searched and the message names subItemIconImage.
    missingId: {
      id = R.id.subItemIconImage;
      AppCompatImageView subItemIconImage = ViewBindings.findChildViewById(rootView, id);
      if (subItemIconImage == null) {
        break missingId;
      }

      id = R.id.subItemTitle;
      AppCompatTextView subItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (subItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even though both
      // children were found.
      return new SideMenuSubItemBinding((LinearLayout) rootView, subItemIconImage, subItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
