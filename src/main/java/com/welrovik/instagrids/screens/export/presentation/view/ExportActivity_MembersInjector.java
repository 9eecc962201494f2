/*
 * Writes a Provider<ExportPresenter> into ExportActivity's presenterProvider field. The component
 * calls the static injectPresenterProvider directly, while injectMembers does the same for an
 * injector built by create().
 */
package com.welrovik.instagrids.screens.export.presentation.view;

import com.welrovik.instagrids.screens.export.presentation.presenter.ExportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportActivity_MembersInjector implements MembersInjector<ExportActivity> {
  private final Provider<ExportPresenter> presenterProvider;

  public ExportActivity_MembersInjector(Provider<ExportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExportActivity> create(Provider<ExportPresenter> presenterProvider) {
    return new ExportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExportActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      ExportActivity instance, Provider<ExportPresenter> presenterProvider) {
    // The field is assigned directly, so it must stay visible within this package. The activity
    // gets the provider, not a presenter, and resolves presenters itself.
    instance.presenterProvider = presenterProvider;
  }
}
