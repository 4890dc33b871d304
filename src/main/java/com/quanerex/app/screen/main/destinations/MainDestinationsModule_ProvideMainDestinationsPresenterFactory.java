/*
 * Supplies the destinations screen presenter: get() takes a LocationManager from its provider and
 * passes it, with the held module, to the static provide method, which calls the module's
 * provideMainDestinationsPresenter and throws if that returns null. Nothing is cached, so every
 * get() repeats the lookup and the module call.
 */
package com.quanerex.app.screen.main.destinations;

import com.quanerex.app.data.manager.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDestinationsModule_ProvideMainDestinationsPresenterFactory implements Factory<MainDestinationsContract.Presenter> {
    private final MainDestinationsModule module;

    private final Provider<LocationManager> locationManagerProvider;

    public MainDestinationsModule_ProvideMainDestinationsPresenterFactory(MainDestinationsModule module,
            Provider<LocationManager> locationManagerProvider) {
        this.module = module;
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public MainDestinationsContract.Presenter get() {
        return provideMainDestinationsPresenter(module, locationManagerProvider.get());
    }

    public static MainDestinationsModule_ProvideMainDestinationsPresenterFactory create(MainDestinationsModule module,
            Provider<LocationManager> locationManagerProvider) {
        return new MainDestinationsModule_ProvideMainDestinationsPresenterFactory(module, locationManagerProvider);
    }

    /**
     * Lets callers that already hold a LocationManager build the presenter without providers, with
     * the same null check.
     */
    public static MainDestinationsContract.Presenter provideMainDestinationsPresenter(
            MainDestinationsModule instance, LocationManager locationManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideMainDestinationsPresenter(locationManager));
    }
}
