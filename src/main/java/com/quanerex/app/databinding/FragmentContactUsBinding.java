/*
 * Binds the fragment_contact_us layout, a ConstraintLayout root holding a separate sunTitle text
 * view and three groups of four views each, for email, phone and whatsapp. Each group is a
 * ConstraintLayout, an icon, a title and a description. inflate creates the tree and passes it to
 * bind, which looks up all thirteen children in order and builds the binding only if every one is
 * found. The first absent view ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * The root returned by getRoot, typed ConstraintLayout like the three group layouts but distinct
   * from them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emailDescription;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final AppCompatTextView emailTitle;

  /**
   * emailView, phoneView and whatsappView are ConstraintLayout children found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout emailView;

  @NonNull
  public final AppCompatTextView phoneDescription;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final AppCompatTextView phoneTitle;

  @NonNull
  public final ConstraintLayout phoneView;

  /**
   * sunTitle stands apart from the three groups; bind looks it up between the phone and whatsapp
   * groups.
   */
  @NonNull
  public final AppCompatTextView sunTitle;

  @NonNull
  public final AppCompatTextView whatsappDescription;

  @NonNull
  public final AppCompatImageView whatsappIcon;

  @NonNull
  public final AppCompatTextView whatsappTitle;

  @NonNull
  public final ConstraintLayout whatsappView;

  /**
   * Private; bind calls it with the thirteen views in field order after none was null.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emailDescription, @NonNull AppCompatImageView emailIcon,
      @NonNull AppCompatTextView emailTitle, @NonNull ConstraintLayout emailView,
      @NonNull AppCompatTextView phoneDescription, @NonNull AppCompatImageView phoneIcon,
      @NonNull AppCompatTextView phoneTitle, @NonNull ConstraintLayout phoneView,
      @NonNull AppCompatTextView sunTitle, @NonNull AppCompatTextView whatsappDescription,
      @NonNull AppCompatImageView whatsappIcon, @NonNull AppCompatTextView whatsappTitle,
      @NonNull ConstraintLayout whatsappView) {
    this.rootView = rootView;
    this.emailDescription = emailDescription;
    this.emailIcon = emailIcon;
    this.emailTitle = emailTitle;
    this.emailView = emailView;
    this.phoneDescription = phoneDescription;
    this.phoneIcon = phoneIcon;
    this.phoneTitle = phoneTitle;
    this.phoneView = phoneView;
    this.sunTitle = sunTitle;
    this.whatsappDescription = whatsappDescription;
    this.whatsappIcon = whatsappIcon;
    this.whatsappTitle = whatsappTitle;
    this.whatsappView = whatsappView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; with attachToParent true, addView is called
    // on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order by id name, and id holds the one under test. For example,
    // if phoneIcon is missing, the four email lookups and phoneDescription succeed and the sixth
    // breaks. The message then names phoneIcon, and the rest are never searched.
    missingId: {
      id = R.id.emailDescription;
      AppCompatTextView emailDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailDescription == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      AppCompatImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      AppCompatTextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.emailView;
      ConstraintLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.phoneDescription;
      AppCompatTextView phoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneDescription == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      AppCompatTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.phoneView;
      ConstraintLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.sunTitle;
      AppCompatTextView sunTitle = ViewBindings.findChildViewById(rootView, id);
      if (sunTitle == null) {
        break missingId;
      }

      id = R.id.whatsappDescription;
      AppCompatTextView whatsappDescription = ViewBindings.findChildViewById(rootView, id);
      if (whatsappDescription == null) {
        break missingId;
      }

      id = R.id.whatsappIcon;
      AppCompatImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = R.id.whatsappTitle;
      AppCompatTextView whatsappTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTitle == null) {
        break missingId;
      }

      id = R.id.whatsappView;
      ConstraintLayout whatsappView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast needs rootView to be a
      // ConstraintLayout.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, emailDescription, emailIcon,
          emailTitle, emailView, phoneDescription, phoneIcon, phoneTitle, phoneView, sunTitle,
          whatsappDescription, whatsappIcon, whatsappTitle, whatsappView);
    }
    // getResourceName resolves the last id tried into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
