/*
 * Builds the presenter for the active parking sessions screen: get() fetches a
 * ParkingSessionManager from its provider and passes it, with the held module instance, to the
 * static provide method, which calls the module's provideOnStreetActiveParkingSessionPresenter.
 * Each get() repeats both steps, and a null presenter from the module is rejected with an
 * exception rather than returned.
 */
package com.quanerex.app.screen.main.activeparkingsessions;

import com.quanerex.app.data.manager.ParkingSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory implements Factory<ActiveParkingSessionsContract.Presenter> {
    /**
     * Kept because the provide method is called on this module instance, not statically.
     */
    private final ActiveParkingSessionsModule module;

    private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

    public ActiveParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory(ActiveParkingSessionsModule module,
            Provider<ParkingSessionManager> parkingSessionManagerProvider) {
        this.module = module;
        this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    }

    @Override
    public ActiveParkingSessionsContract.Presenter get() {
        return provideOnStreetActiveParkingSessionPresenter(module, parkingSessionManagerProvider.get());
    }

    public static ActiveParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory create(
            ActiveParkingSessionsModule module, Provider<ParkingSessionManager> parkingSessionManagerProvider) {
        return new ActiveParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory(module, parkingSessionManagerProvider);
    }

    /**
     * Callable without providers, and throws NullPointerException if the module returns null.
     */
    public static ActiveParkingSessionsContract.Presenter provideOnStreetActiveParkingSessionPresenter(
            ActiveParkingSessionsModule instance, ParkingSessionManager parkingSessionManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideOnStreetActiveParkingSessionPresenter(parkingSessionManager));
    }
}
