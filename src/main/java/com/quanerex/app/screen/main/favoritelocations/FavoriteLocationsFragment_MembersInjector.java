/*
 * Fills the presenter field of a FavoriteLocationsFragment: injectMembers takes one presenter from
 * the provider and passes it to the static injectPresenter, which writes the field directly. The
 * field must stay reachable from this package, and it holds null until injectMembers has run.
 */
package com.quanerex.app.screen.main.favoritelocations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteLocationsFragment_MembersInjector implements MembersInjector<FavoriteLocationsFragment> {
    private final Provider<FavoriteLocationsContract.Presenter> presenterProvider;

    public FavoriteLocationsFragment_MembersInjector(Provider<FavoriteLocationsContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FavoriteLocationsFragment> create(Provider<FavoriteLocationsContract.Presenter> presenterProvider) {
        return new FavoriteLocationsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FavoriteLocationsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FavoriteLocationsFragment instance,
            FavoriteLocationsContract.Presenter presenter) {
        // Overwrites any presenter already set.
        instance.presenter = presenter;
    }
}
