/*
 * Builds the edit-profile presenter from a Context, the EditProfileFragment under injection, and
 * ProfileManager, AppManager and InfoManager. get() asks each provider once and forwards the
 * values to EditProfileModule's provide method in its parameter order; create() and the static
 * provide method expose the same path. The fragment value is bound by the EditProfileFragment
 * subcomponent that installs this module.
 */
package com.quanerex.app.screen.myprofile;

import android.content.Context;

import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.data.manager.ProfileManager;
import com.quanerex.app.screen.myprofile.editprofile.EditProfileContract;
import com.quanerex.app.screen.myprofile.editprofile.EditProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_EditProfileModule_ProvideEditProfilePresenterFactory implements Factory<EditProfileContract.Presenter> {
  private final MyProfileModule.EditProfileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EditProfileFragment> fragmentProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  /**
   * Construction stores the module and five providers without querying any of them, so no manager
   * or fragment is touched until get().
   */
  public MyProfileModule_EditProfileModule_ProvideEditProfilePresenterFactory(
      MyProfileModule.EditProfileModule module, Provider<Context> contextProvider,
      Provider<EditProfileFragment> fragmentProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public EditProfileContract.Presenter get() {
    // Lookups run context first and InfoManager last; an exception in one skips the rest, and each
    // call repeats all five lookups because nothing is cached here.
    return provideEditProfilePresenter(module, contextProvider.get(), fragmentProvider.get(), profileManagerProvider.get(), appManagerProvider.get(), infoManagerProvider.get());
  }

  public static MyProfileModule_EditProfileModule_ProvideEditProfilePresenterFactory create(
      MyProfileModule.EditProfileModule module, Provider<Context> contextProvider,
      Provider<EditProfileFragment> fragmentProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    return new MyProfileModule_EditProfileModule_ProvideEditProfilePresenterFactory(module, contextProvider, fragmentProvider, profileManagerProvider, appManagerProvider, infoManagerProvider);
  }

  public static EditProfileContract.Presenter provideEditProfilePresenter(
      MyProfileModule.EditProfileModule instance, Context context, EditProfileFragment fragment,
      ProfileManager profileManager, AppManager appManager, InfoManager infoManager) {
    // A null from the module is rejected with NullPointerException, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfilePresenter(context, fragment, profileManager, appManager, infoManager));
  }
}
