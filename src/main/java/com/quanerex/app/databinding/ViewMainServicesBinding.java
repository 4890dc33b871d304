/*
 * Gives typed access to the fifteen child views of the view_main_services layout, whose root is a
 * ConstraintLayout. Both inflate overloads funnel into bind, which can also be called on a root
 * inflated elsewhere. bind resolves each id in declaration order and then either constructs the
 * binding with all fifteen views or throws a NullPointerException naming the first id it could not
 * find. A layout that lacks a view therefore fails at bind time, not at a later field access. The
 * instance holds nothing beyond these final references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainServicesBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as the concrete
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views, yet bind still requires each of the three guide fields
   * to be present and throws if a layout drops one.
   */
  @NonNull
  public final Guideline autoTerminationGuide;

  @NonNull
  public final AppCompatImageView autoTerminationIcon;

  @NonNull
  public final AppCompatTextView autoTerminationText;

  /**
   * findChildViewById searches the whole subtree under the root, so each view is found whether it
   * sits directly under the root or inside one of the three container layouts.
   */
  @NonNull
  public final ConstraintLayout iMovedContainer;

  @NonNull
  public final Guideline iMovedGuide;

  @NonNull
  public final AppCompatImageView iMovedIcon;

  @NonNull
  public final AppCompatImageView iMovedImageType;

  @NonNull
  public final AppCompatTextView iMovedText;

  @NonNull
  public final AppCompatTextView reminderTopTextView;

  @NonNull
  public final ConstraintLayout remindersContainer;

  @NonNull
  public final Guideline remindersGuide;

  @NonNull
  public final AppCompatImageView remindersIcon;

  @NonNull
  public final AppCompatTextView remindersText;

  @NonNull
  public final ConstraintLayout terminationContainer;

  @NonNull
  public final AppCompatImageView terminationImageType;

  /**
   * Sixteen references, each assigned once. The constructor is private, so bind is the only way to
   * get an instance, and bind passes only non-null views.
   */
  private ViewMainServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline autoTerminationGuide, @NonNull AppCompatImageView autoTerminationIcon,
      @NonNull AppCompatTextView autoTerminationText,
      @NonNull ConstraintLayout iMovedContainer, @NonNull Guideline iMovedGuide,
      @NonNull AppCompatImageView iMovedIcon, @NonNull AppCompatImageView iMovedImageType,
      @NonNull AppCompatTextView iMovedText, @NonNull AppCompatTextView reminderTopTextView,
      @NonNull ConstraintLayout remindersContainer, @NonNull Guideline remindersGuide,
      @NonNull AppCompatImageView remindersIcon, @NonNull AppCompatTextView remindersText,
      @NonNull ConstraintLayout terminationContainer,
      @NonNull AppCompatImageView terminationImageType) {
    this.rootView = rootView;
    this.autoTerminationGuide = autoTerminationGuide;
    this.autoTerminationIcon = autoTerminationIcon;
    this.autoTerminationText = autoTerminationText;
    this.iMovedContainer = iMovedContainer;
    this.iMovedGuide = iMovedGuide;
    this.iMovedIcon = iMovedIcon;
    this.iMovedImageType = iMovedImageType;
    this.iMovedText = iMovedText;
    this.reminderTopTextView = reminderTopTextView;
    this.remindersContainer = remindersContainer;
    this.remindersGuide = remindersGuide;
    this.remindersIcon = remindersIcon;
    this.remindersText = remindersText;
    this.terminationContainer = terminationContainer;
    this.terminationImageType = terminationImageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root gets its layout params only
    // when the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the returned value
    // as the layout root itself rather than the parent, which is what bind needs. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_main_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainServicesBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // set. A successful run returns from inside the block and never reaches the code after it.
    missingId: {
      // Order matters only for the error message: if both autoTerminationGuide and remindersText
      // were missing, the exception would name autoTerminationGuide, because it is checked first.
      id = R.id.autoTerminationGuide;
      Guideline autoTerminationGuide = ViewBindings.findChildViewById(rootView, id);
      if (autoTerminationGuide == null) {
        break missingId;
      }

      id = R.id.autoTerminationIcon;
      AppCompatImageView autoTerminationIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoTerminationIcon == null) {
        break missingId;
      }

      id = R.id.autoTerminationText;
      AppCompatTextView autoTerminationText = ViewBindings.findChildViewById(rootView, id);
      if (autoTerminationText == null) {
        break missingId;
      }

      id = R.id.iMovedContainer;
      ConstraintLayout iMovedContainer = ViewBindings.findChildViewById(rootView, id);
      if (iMovedContainer == null) {
        break missingId;
      }

      id = R.id.iMovedGuide;
      Guideline iMovedGuide = ViewBindings.findChildViewById(rootView, id);
      if (iMovedGuide == null) {
        break missingId;
      }

      id = R.id.iMovedIcon;
      AppCompatImageView iMovedIcon = ViewBindings.findChildViewById(rootView, id);
      if (iMovedIcon == null) {
        break missingId;
      }

      id = R.id.iMovedImageType;
      AppCompatImageView iMovedImageType = ViewBindings.findChildViewById(rootView, id);
      if (iMovedImageType == null) {
        break missingId;
      }

      id = R.id.iMovedText;
      AppCompatTextView iMovedText = ViewBindings.findChildViewById(rootView, id);
      if (iMovedText == null) {
        break missingId;
      }

      id = R.id.reminderTopTextView;
      AppCompatTextView reminderTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTopTextView == null) {
        break missingId;
      }

      id = R.id.remindersContainer;
      ConstraintLayout remindersContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindersContainer == null) {
        break missingId;
      }

      id = R.id.remindersGuide;
      Guideline remindersGuide = ViewBindings.findChildViewById(rootView, id);
      if (remindersGuide == null) {
        break missingId;
      }

      id = R.id.remindersIcon;
      AppCompatImageView remindersIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindersIcon == null) {
        break missingId;
      }

      id = R.id.remindersText;
      AppCompatTextView remindersText = ViewBindings.findChildViewById(rootView, id);
      if (remindersText == null) {
        break missingId;
      }

      id = R.id.terminationContainer;
      ConstraintLayout terminationContainer = ViewBindings.findChildViewById(rootView, id);
      if (terminationContainer == null) {
        break missingId;
      }

      id = R.id.terminationImageType;
      AppCompatImageView terminationImageType = ViewBindings.findChildViewById(rootView, id);
      if (terminationImageType == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; a different root element makes this throw
      // ClassCastException even after all fifteen lookups succeeded.
      return new ViewMainServicesBinding((ConstraintLayout) rootView, autoTerminationGuide,
          autoTerminationIcon, autoTerminationText, iMovedContainer, iMovedGuide, iMovedIcon,
          iMovedImageType, iMovedText, reminderTopTextView, remindersContainer, remindersGuide,
          remindersIcon, remindersText, terminationContainer, terminationImageType);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.quanerex.app:id/remindersText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
