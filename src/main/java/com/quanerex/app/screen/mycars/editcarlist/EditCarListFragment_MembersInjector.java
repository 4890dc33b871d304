/*
 * Gives an EditCarListFragment its presenter, taken from the provider passed to the constructor or
 * to create.
 */
package com.quanerex.app.screen.mycars.editcarlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCarListFragment_MembersInjector implements MembersInjector<EditCarListFragment> {
    private final Provider<EditCarListContract.Presenter> presenterProvider;

    public EditCarListFragment_MembersInjector(Provider<EditCarListContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditCarListFragment> create(Provider<EditCarListContract.Presenter> presenterProvider) {
        return new EditCarListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditCarListFragment instance) {
        // The provider is read here, once per injected fragment, and the result is handed to
        // injectPresenter.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EditCarListFragment instance, EditCarListContract.Presenter presenter) {
        // The field is set even if the fragment already has a presenter.
        instance.presenter = presenter;
    }
}
