/*
 * Assembles the cars screen presenter from three managers: get() asks the car, parking session and
 * account providers for one instance each, then the static provide method passes them with the
 * held module to provideMainCarsPresenter. The provider lookups happen on every get(), in that
 * order, so a presenter is built per call unless the module or providers share instances, and a
 * null presenter from the module raises an exception.
 */
package com.quanerex.app.screen.main.cars;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.CarManager;
import com.quanerex.app.data.manager.ParkingSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainCarsModule_ProvideMainCarsPresenterFactory implements Factory<MainCarsContract.Presenter> {
    /**
     * Module whose instance method builds the presenter, and the same instance is used on every
     * call.
     */
    private final MainCarsModule module;

    private final Provider<CarManager> carManagerProvider;

    private final Provider<ParkingSessionManager> sessionManagerProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public MainCarsModule_ProvideMainCarsPresenterFactory(MainCarsModule module,
            Provider<CarManager> carManagerProvider, Provider<ParkingSessionManager> sessionManagerProvider,
            Provider<AccountManager> accountManagerProvider) {
        this.module = module;
        this.carManagerProvider = carManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public MainCarsContract.Presenter get() {
        return provideMainCarsPresenter(module, carManagerProvider.get(), sessionManagerProvider.get(), accountManagerProvider.get());
    }

    public static MainCarsModule_ProvideMainCarsPresenterFactory create(MainCarsModule module,
            Provider<CarManager> carManagerProvider, Provider<ParkingSessionManager> sessionManagerProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new MainCarsModule_ProvideMainCarsPresenterFactory(module, carManagerProvider, sessionManagerProvider, accountManagerProvider);
    }

    /**
     * The argument order here matches the module method: cars, sessions, then account. Throws
     * NullPointerException if the module returns null.
     */
    public static MainCarsContract.Presenter provideMainCarsPresenter(MainCarsModule instance,
            CarManager carManager, ParkingSessionManager sessionManager,
            AccountManager accountManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideMainCarsPresenter(carManager, sessionManager, accountManager));
    }
}
