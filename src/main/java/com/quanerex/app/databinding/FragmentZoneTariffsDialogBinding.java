/*
 * Binds the fragment_zone_tariffs_dialog layout, whose root is a CardView, to typed fields for its
 * close button, its container frame and its title text. Both inflate methods build the view tree
 * and then hand the root to bind, so a root inflated elsewhere goes through the same checks. bind
 * finds each required child by id and stops at the first one that is absent. Only when all three
 * are found does it call the private constructor, which produces a holder whose fields never
 * change.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentZoneTariffsDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view bind received, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton tariffCloseButton;

  @NonNull
  public final FrameLayout tariffsFragmentContainer;

  @NonNull
  public final AppCompatTextView zoneTariffTitle;

  private FragmentZoneTariffsDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton tariffCloseButton,
      @NonNull FrameLayout tariffsFragmentContainer,
      @NonNull AppCompatTextView zoneTariffTitle) {
    this.rootView = rootView;
    this.tariffCloseButton = tariffCloseButton;
    this.tariffsFragmentContainer = tariffsFragmentContainer;
    this.zoneTariffTitle = zoneTariffTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneTariffsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneTariffsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params.
    // The add happens below and only on request, so a true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_zone_tariffs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneTariffsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if the button is found but tariffsFragmentContainer is not, the
    // message names tariffsFragmentContainer and zoneTariffTitle is never searched.
    missingId: {
      id = R.id.tariffCloseButton;
      AppCompatButton tariffCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tariffCloseButton == null) {
        break missingId;
      }

      id = R.id.tariffsFragmentContainer;
      FrameLayout tariffsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tariffsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.zoneTariffTitle;
      AppCompatTextView zoneTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (zoneTariffTitle == null) {
        break missingId;
      }

      // The root itself must be a CardView; any other root fails this cast with ClassCastException
      // even though all three children were found.
      return new FragmentZoneTariffsDialogBinding((CardView) rootView, tariffCloseButton,
          tariffsFragmentContainer, zoneTariffTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
