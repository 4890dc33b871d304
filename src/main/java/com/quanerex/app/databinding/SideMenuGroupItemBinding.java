/*
 * Binds the side_menu_group_item layout, a RelativeLayout, to its arrow text, icon image and title
 * text. The inflate methods and bind form one path: inflate builds the tree, adds it to a parent
 * if asked, and hands the root to bind. bind checks three ids in order and returns a holder whose
 * fields never change and whose root is the view that was passed in.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class SideMenuGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView arrowText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  private SideMenuGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView arrowText, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.arrowText = arrowText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false; a null parent can only be paired with false,
    // since a true flag would reach addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the view is added below at most once, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.side_menu_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run arrowText, iconImage, then titleText. If only titleText is missing, the first
    // two are found and the exception then names titleText.
    missingId: {
      id = R.id.arrowText;
      AppCompatTextView arrowText = ViewBindings.findChildViewById(rootView, id);
      if (arrowText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed, so no binding with a null field
      // is returned; the root must also be a RelativeLayout or the cast throws.
      return new SideMenuGroupItemBinding((RelativeLayout) rootView, arrowText, iconImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
