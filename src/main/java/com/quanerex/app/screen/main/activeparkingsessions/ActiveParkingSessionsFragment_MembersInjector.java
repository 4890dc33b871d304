/*
 * Fills the presenter field of an ActiveParkingSessionsFragment: injectMembers pulls one presenter
 * from the provider and hands it to the static injectPresenter, which assigns the field directly.
 * That assignment needs the field to be visible within this package, and the fragment sees a null
 * presenter until injectMembers runs.
 */
package com.quanerex.app.screen.main.activeparkingsessions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveParkingSessionsFragment_MembersInjector implements MembersInjector<ActiveParkingSessionsFragment> {
    private final Provider<ActiveParkingSessionsContract.Presenter> presenterProvider;

    public ActiveParkingSessionsFragment_MembersInjector(Provider<ActiveParkingSessionsContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ActiveParkingSessionsFragment> create(Provider<ActiveParkingSessionsContract.Presenter> presenterProvider) {
        return new ActiveParkingSessionsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ActiveParkingSessionsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ActiveParkingSessionsFragment instance, ActiveParkingSessionsContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
