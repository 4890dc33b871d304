/*
 * Holds direct references to the views of the dialog_list layout so callers can use them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by id and fails on the first one that is absent; otherwise it passes all of
 * them to the private constructor. The references are final and set once, so callers read views
 * only after inflate or bind has returned.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class DialogListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, so bind needs a
   * RelativeLayout root or the cast fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageButton closeIcon;

  @NonNull
  public final AppCompatButton listButton;

  @NonNull
  public final LinearLayout listButtonHolder;

  @NonNull
  public final AppCompatImageView listDialogIcon;

  @NonNull
  public final AppCompatTextView listMessage;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final AppCompatTextView listTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DialogListBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull AppCompatImageButton closeIcon, @NonNull AppCompatButton listButton,
      @NonNull LinearLayout listButtonHolder, @NonNull AppCompatImageView listDialogIcon,
      @NonNull AppCompatTextView listMessage, @NonNull RecyclerView listRecycler,
      @NonNull AppCompatTextView listTitle) {
    this.rootView = rootView;
    this.card = card;
    this.closeIcon = closeIcon;
    this.listButton = listButton;
    this.listButtonHolder = listButtonHolder;
    this.listDialogIcon = listDialogIcon;
    this.listMessage = listMessage;
    this.listRecycler = listRecycler;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes that need a parent
   * to resolve are not applied until the caller places the view somewhere.
   */
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build layout params for the root, but always
   * inflates detached and adds the view itself when attachToParent is true; parent must then be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, and id always holds the last id tried, so a
   * failed lookup breaks out of the block with that id and the code after it reports it. For
   * example, if card and closeIcon are found but listButton is not, id is R.id.listButton and the
   * message names that resource. Only the first missing view is reported.
   */
  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.listButton;
      AppCompatButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.listButtonHolder;
      LinearLayout listButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (listButtonHolder == null) {
        break missingId;
      }

      id = R.id.listDialogIcon;
      AppCompatImageView listDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (listDialogIcon == null) {
        break missingId;
      }

      id = R.id.listMessage;
      AppCompatTextView listMessage = ViewBindings.findChildViewById(rootView, id);
      if (listMessage == null) {
        break missingId;
      }

      id = R.id.listRecycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.listTitle;
      AppCompatTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogListBinding((RelativeLayout) rootView, card, closeIcon, listButton,
          listButtonHolder, listDialogIcon, listMessage, listRecycler, listTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the label
    // and this variable share a name without clashing, since Java keeps labels apart from
    // variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
