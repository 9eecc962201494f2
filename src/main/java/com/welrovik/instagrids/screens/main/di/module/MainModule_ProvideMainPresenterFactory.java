/*
 * Produces the MainPresenter from a MainInteractor and a PermissionsManager, each fetched from its
 * provider only when get() runs. The static provideMainPresenter forwards both to the module's
 * method and throws a NullPointerException if that method yields null, so a presenter handed out
 * is never null.
 */
package com.welrovik.instagrids.screens.main.di.module;

import com.welrovik.instagrids.common.business.system.PermissionsManager;
import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor;
import com.welrovik.instagrids.screens.main.presentation.presenter.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<MainInteractor> mainInteractorProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Only the providers are kept; neither dependency is built here.
   */
  public MainModule_ProvideMainPresenterFactory(
      MainModule module,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.mainInteractorProvider = mainInteractorProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // The interactor is requested before the permissions manager. If building the interactor
    // throws, the permissions provider is never consulted for that call.
    return provideMainPresenter(
        module, mainInteractorProvider.get(), permissionsManagerProvider.get());
  }

  public static MainModule_ProvideMainPresenterFactory create(
      MainModule module,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new MainModule_ProvideMainPresenterFactory(
        module, mainInteractorProvider, permissionsManagerProvider);
  }

  public static MainPresenter provideMainPresenter(
      MainModule instance,
      MainInteractor mainInteractor,
      PermissionsManager permissionsManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMainPresenter(mainInteractor, permissionsManager));
  }
}
