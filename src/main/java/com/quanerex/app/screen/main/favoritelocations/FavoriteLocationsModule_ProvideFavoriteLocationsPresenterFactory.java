/*
 * Supplies the favorite locations presenter: get() fetches a LocationManager from its provider and
 * hands it, with the held module, to the static provide method, which calls the module's
 * provideFavoriteLocationsPresenter. A null presenter from the module raises an exception, and
 * each get() repeats the lookup and the call, so no instance is kept here.
 */
package com.quanerex.app.screen.main.favoritelocations;

import com.quanerex.app.data.manager.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteLocationsModule_ProvideFavoriteLocationsPresenterFactory implements Factory<FavoriteLocationsContract.Presenter> {
    private final FavoriteLocationsModule module;

    private final Provider<LocationManager> locationManagerProvider;

    public FavoriteLocationsModule_ProvideFavoriteLocationsPresenterFactory(FavoriteLocationsModule module,
            Provider<LocationManager> locationManagerProvider) {
        this.module = module;
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public FavoriteLocationsContract.Presenter get() {
        return provideFavoriteLocationsPresenter(module, locationManagerProvider.get());
    }

    public static FavoriteLocationsModule_ProvideFavoriteLocationsPresenterFactory create(
            FavoriteLocationsModule module,
            Provider<LocationManager> locationManagerProvider) {
        return new FavoriteLocationsModule_ProvideFavoriteLocationsPresenterFactory(module, locationManagerProvider);
    }

    /**
     * Usable with an already obtained LocationManager, and throws NullPointerException when the
     * module returns null.
     */
    public static FavoriteLocationsContract.Presenter provideFavoriteLocationsPresenter(
            FavoriteLocationsModule instance, LocationManager locationManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideFavoriteLocationsPresenter(locationManager));
    }
}
