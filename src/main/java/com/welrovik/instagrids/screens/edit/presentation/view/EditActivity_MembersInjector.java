/*
 * Gives an EditActivity its presenter Provider, either through a MembersInjector instance built by
 * create() or through the static injectPresenterProvider that components call directly.
 */
package com.welrovik.instagrids.screens.edit.presentation.view;

import com.welrovik.instagrids.screens.edit.presentation.presenter.EditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final Provider<EditPresenter> presenterProvider;

  public EditActivity_MembersInjector(Provider<EditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditActivity> create(
      Provider<EditPresenter> presenterProvider) {
    return new EditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(EditActivity instance,
      Provider<EditPresenter> presenterProvider) {
    // Writes the field directly, so presenterProvider on EditActivity must stay non-private; the
    // activity calls get() itself when it needs a presenter.
    instance.presenterProvider = presenterProvider;
  }
}
