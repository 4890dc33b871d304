/*
 * Builds the edit-car-list presenter from an Android Context, the EditCarListFragment being
 * injected and four managers. get() pulls one value from each provider and forwards them in a
 * fixed order to the module's provide method; the static create and provide methods offer the same
 * steps without an instance. The fragment binding comes from the subcomponent declared for
 * EditCarListFragment, which installs EditCarListModule.
 */
package com.quanerex.app.screen.mycars;

import android.content.Context;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.CarManager;
import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListContract;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory implements Factory<EditCarListContract.Presenter> {
  private final MyCarsModule.EditCarListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EditCarListFragment> fragmentProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds six providers plus the module; none is queried during construction, so creating this
   * factory obtains no Context, fragment or manager.
   */
  public MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory(
      MyCarsModule.EditCarListModule module, Provider<Context> contextProvider,
      Provider<EditCarListFragment> fragmentProvider, Provider<CarManager> carManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.carManagerProvider = carManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EditCarListContract.Presenter get() {
    // Providers are read left to right, context first and AppManager last; if one throws, the
    // later ones are not queried and no presenter is built. Nothing is cached, so each call
    // repeats all six lookups.
    return provideEditCarListPresenter(module, contextProvider.get(), fragmentProvider.get(), carManagerProvider.get(), accountManagerProvider.get(), parkingSessionManagerProvider.get(), appManagerProvider.get());
  }

  public static MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory create(
      MyCarsModule.EditCarListModule module, Provider<Context> contextProvider,
      Provider<EditCarListFragment> fragmentProvider, Provider<CarManager> carManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory(module, contextProvider, fragmentProvider, carManagerProvider, accountManagerProvider, parkingSessionManagerProvider, appManagerProvider);
  }

  public static EditCarListContract.Presenter provideEditCarListPresenter(MyCarsModule.EditCarListModule instance,
      Context context, EditCarListFragment fragment, CarManager carManager,
      AccountManager accountManager, ParkingSessionManager parkingSessionManager,
      AppManager appManager) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideEditCarListPresenter(context, fragment, carManager, accountManager, parkingSessionManager, appManager));
  }
}
