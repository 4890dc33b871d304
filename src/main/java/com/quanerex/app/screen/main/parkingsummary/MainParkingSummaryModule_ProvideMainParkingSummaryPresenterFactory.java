/*
 * Supplies the parking summary presenter from the module alone: get() passes the held module to
 * the static provide method, which calls provideMainParkingSummaryPresenter with no arguments and
 * throws if it returns null. No providers are involved, so each get() just calls the module again.
 */
package com.quanerex.app.screen.main.parkingsummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory implements Factory<MainParkingSummaryContract.Presenter> {
    /**
     * The only input, as the presenter depends on nothing else here.
     */
    private final MainParkingSummaryModule module;

    public MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory(
            MainParkingSummaryModule module) {
        this.module = module;
    }

    @Override
    public MainParkingSummaryContract.Presenter get() {
        return provideMainParkingSummaryPresenter(module);
    }

    public static MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory create(
            MainParkingSummaryModule module) {
        return new MainParkingSummaryModule_ProvideMainParkingSummaryPresenterFactory(module);
    }

    public static MainParkingSummaryContract.Presenter provideMainParkingSummaryPresenter(
            MainParkingSummaryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMainParkingSummaryPresenter());
    }
}
