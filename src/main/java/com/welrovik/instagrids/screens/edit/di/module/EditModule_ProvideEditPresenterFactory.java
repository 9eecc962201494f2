/*
 * Supplies an EditPresenter through the Factory interface. get() obtains an EditInteractor from
 * its provider and passes it, with the module, to the static provideEditPresenter, which calls the
 * module and rejects a null result.
 */
package com.welrovik.instagrids.screens.edit.di.module;

import com.welrovik.instagrids.screens.edit.business.interactor.EditInteractor;
import com.welrovik.instagrids.screens.edit.presentation.presenter.EditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditModule_ProvideEditPresenterFactory implements Factory<EditPresenter> {
  private final EditModule module;

  private final Provider<EditInteractor> editInteractorProvider;

  public EditModule_ProvideEditPresenterFactory(EditModule module,
      Provider<EditInteractor> editInteractorProvider) {
    this.module = module;
    this.editInteractorProvider = editInteractorProvider;
  }

  @Override
  public EditPresenter get() {
    // Each call gets an interactor from the provider and calls the module again; nothing is cached
    // here.
    return provideEditPresenter(module, editInteractorProvider.get());
  }

  public static EditModule_ProvideEditPresenterFactory create(EditModule module,
      Provider<EditInteractor> editInteractorProvider) {
    return new EditModule_ProvideEditPresenterFactory(module, editInteractorProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static EditPresenter provideEditPresenter(EditModule instance,
      EditInteractor editInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditPresenter(editInteractor));
  }
}
