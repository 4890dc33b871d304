/*
 * Holds typed references to the views of the fragment_registration_mandatory layout, whose root is
 * a LinearLayout. The inflate overloads create that layout and hand its root to bind. bind finds
 * twenty-four child views by id in a fixed order, checking each for null. It stops with a
 * NullPointerException naming the first id it cannot find, and otherwise passes them all to the
 * private constructor. The twenty-fifth field, regRootView, is not looked up: it is the root
 * itself, so regRootView and getRoot() return the same object.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCheckBox;
import com.quanerex.app.screen.authentication.registration.RegistrationField;

public final class FragmentRegistrationMandatoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView countryCodeText;

  @NonNull
  public final AppCompatImageView countryImage;

  @NonNull
  public final LinearLayout countryViewContainer;

  @NonNull
  public final RegistrationField emailField;

  @NonNull
  public final AppCompatTextView emailMandatoryStar;

  @NonNull
  public final RegistrationField instituteField;

  @NonNull
  public final AppCompatTextView mobileNumberText;

  @NonNull
  public final RegistrationField nameField;

  @NonNull
  public final AppCompatTextView nameMandatoryStar;

  @NonNull
  public final CPCheckBox newsLetterCheckBox;

  @NonNull
  public final AppCompatTextView newsLetterText;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final LinearLayout phoneViewContainer;

  @NonNull
  public final RegistrationField postCodeField;

  @NonNull
  public final AppCompatTextView postCodeMandatoryStar;

  /**
   * Always the same object as rootView, set from the cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout regRootView;

  @NonNull
  public final AppCompatButton registrationButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewRoot;

  @NonNull
  public final AppCompatButton selectInstituteButton;

  @NonNull
  public final RegistrationField studentIdField;

  @NonNull
  public final CPCheckBox termsOfServiceCheckBox;

  @NonNull
  public final LinearLayout termsOfServiceContainer;

  @NonNull
  public final AppCompatTextView termsOfServiceExplanationText;

  @NonNull
  public final AppCompatTextView termsOfServiceText;

  /**
   * Reached only from bind, after all twenty-four lookups have succeeded. Many parameters share a
   * type (eight AppCompatTextView, five RegistrationField, four LinearLayout), so arguments placed
   * in the wrong order in bind would still compile but would bind views to the wrong fields.
   */
  private FragmentRegistrationMandatoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countryCodeText, @NonNull AppCompatImageView countryImage,
      @NonNull LinearLayout countryViewContainer, @NonNull RegistrationField emailField,
      @NonNull AppCompatTextView emailMandatoryStar,
      @NonNull RegistrationField instituteField, @NonNull AppCompatTextView mobileNumberText,
      @NonNull RegistrationField nameField, @NonNull AppCompatTextView nameMandatoryStar,
      @NonNull CPCheckBox newsLetterCheckBox, @NonNull AppCompatTextView newsLetterText,
      @NonNull AppCompatImageView phoneIcon, @NonNull LinearLayout phoneViewContainer,
      @NonNull RegistrationField postCodeField, @NonNull AppCompatTextView postCodeMandatoryStar,
      @NonNull LinearLayout regRootView, @NonNull AppCompatButton registrationButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout scrollViewRoot,
      @NonNull AppCompatButton selectInstituteButton, @NonNull RegistrationField studentIdField,
      @NonNull CPCheckBox termsOfServiceCheckBox, @NonNull LinearLayout termsOfServiceContainer,
      @NonNull AppCompatTextView termsOfServiceExplanationText,
      @NonNull AppCompatTextView termsOfServiceText) {
    // Assignments only; the constructor does no checks, because bind has already rejected every
    // null.
    this.rootView = rootView;
    this.countryCodeText = countryCodeText;
    this.countryImage = countryImage;
    this.countryViewContainer = countryViewContainer;
    this.emailField = emailField;
    this.emailMandatoryStar = emailMandatoryStar;
    this.instituteField = instituteField;
    this.mobileNumberText = mobileNumberText;
    this.nameField = nameField;
    this.nameMandatoryStar = nameMandatoryStar;
    this.newsLetterCheckBox = newsLetterCheckBox;
    this.newsLetterText = newsLetterText;
    this.phoneIcon = phoneIcon;
    this.phoneViewContainer = phoneViewContainer;
    this.postCodeField = postCodeField;
    this.postCodeMandatoryStar = postCodeMandatoryStar;
    this.regRootView = regRootView;
    this.registrationButton = registrationButton;
    this.scrollView = scrollView;
    this.scrollViewRoot = scrollViewRoot;
    this.selectInstituteButton = selectInstituteButton;
    this.studentIdField = studentIdField;
    this.termsOfServiceCheckBox = termsOfServiceCheckBox;
    this.termsOfServiceContainer = termsOfServiceContainer;
    this.termsOfServiceExplanationText = termsOfServiceExplanationText;
    this.termsOfServiceText = termsOfServiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationMandatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, which bind casts to
    // LinearLayout. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_registration_mandatory, parent, false);
    // Needs a non-null parent when true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationMandatoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Every lookup below assigns id first, so when a null result breaks out of this block, id
    // names exactly the view that failed. Success returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.countryCodeText;
      // findChildViewById searches all descendants of rootView but not rootView itself. That is
      // why a view carrying the root's own id has to be taken from rootView directly rather than
      // searched for.
      AppCompatTextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.countryImage;
      AppCompatImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.countryViewContainer;
      LinearLayout countryViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryViewContainer == null) {
        break missingId;
      }

      id = R.id.emailField;
      // RegistrationField is a project widget type. A view with this id of any other class makes
      // this assignment throw ClassCastException rather than a missing-id error.
      RegistrationField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailMandatoryStar;
      AppCompatTextView emailMandatoryStar = ViewBindings.findChildViewById(rootView, id);
      if (emailMandatoryStar == null) {
        break missingId;
      }

      id = R.id.instituteField;
      RegistrationField instituteField = ViewBindings.findChildViewById(rootView, id);
      if (instituteField == null) {
        break missingId;
      }

      id = R.id.mobileNumberText;
      AppCompatTextView mobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberText == null) {
        break missingId;
      }

      id = R.id.nameField;
      RegistrationField nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.nameMandatoryStar;
      AppCompatTextView nameMandatoryStar = ViewBindings.findChildViewById(rootView, id);
      if (nameMandatoryStar == null) {
        break missingId;
      }

      id = R.id.newsLetterCheckBox;
      CPCheckBox newsLetterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterCheckBox == null) {
        break missingId;
      }

      id = R.id.newsLetterText;
      AppCompatTextView newsLetterText = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterText == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneViewContainer;
      LinearLayout phoneViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewContainer == null) {
        break missingId;
      }

      id = R.id.postCodeField;
      RegistrationField postCodeField = ViewBindings.findChildViewById(rootView, id);
      if (postCodeField == null) {
        break missingId;
      }

      id = R.id.postCodeMandatoryStar;
      AppCompatTextView postCodeMandatoryStar = ViewBindings.findChildViewById(rootView, id);
      if (postCodeMandatoryStar == null) {
        break missingId;
      }

      // The cast runs before the remaining nine lookups, so a root that is not a LinearLayout
      // throws ClassCastException here even if later views such as registrationButton are also
      // missing.
      LinearLayout regRootView = (LinearLayout) rootView;

      id = R.id.registrationButton;
      AppCompatButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Views nested inside other views are still found, because the search covers the whole
      // subtree, not just direct children of the root.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewRoot;
      // Found by the same subtree search even if it sits inside scrollView.
      LinearLayout scrollViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRoot == null) {
        break missingId;
      }

      id = R.id.selectInstituteButton;
      AppCompatButton selectInstituteButton = ViewBindings.findChildViewById(rootView, id);
      if (selectInstituteButton == null) {
        break missingId;
      }

      id = R.id.studentIdField;
      RegistrationField studentIdField = ViewBindings.findChildViewById(rootView, id);
      if (studentIdField == null) {
        break missingId;
      }

      id = R.id.termsOfServiceCheckBox;
      CPCheckBox termsOfServiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceCheckBox == null) {
        break missingId;
      }

      id = R.id.termsOfServiceContainer;
      LinearLayout termsOfServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceContainer == null) {
        break missingId;
      }

      id = R.id.termsOfServiceExplanationText;
      AppCompatTextView termsOfServiceExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceExplanationText == null) {
        break missingId;
      }

      id = R.id.termsOfServiceText;
      AppCompatTextView termsOfServiceText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceText == null) {
        break missingId;
      }

      // rootView is cast a second time here. It yields the same object as regRootView, so the
      // rootView and regRootView fields both point to that one view.
      return new FragmentRegistrationMandatoryBinding((LinearLayout) rootView, countryCodeText,
          countryImage, countryViewContainer, emailField, emailMandatoryStar, instituteField,
          mobileNumberText, nameField, nameMandatoryStar, newsLetterCheckBox, newsLetterText,
          phoneIcon, phoneViewContainer, postCodeField, postCodeMandatoryStar, regRootView,
          registrationButton, scrollView, scrollViewRoot, selectInstituteButton, studentIdField,
          termsOfServiceCheckBox, termsOfServiceContainer, termsOfServiceExplanationText,
          termsOfServiceText);
    }
    // For example, if postCodeField and termsOfServiceText were both absent, only postCodeField
    // would be reported, because it is checked first and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
