/*
 * Dagger members injector that fills MainActivity's injected fields. injectMembers passes the
 * MainPresenter Provider itself and resolves PermissionsManager at once with get. The presenter is
 * therefore created later, when Moxy calls providePresenter, while the manager instance is fixed
 * at injection time. The static inject methods assign the activity's fields directly, so those
 * fields must stay non-private.
 */
package com.welrovik.instagrids.screens.main.presentation.view;

import com.welrovik.instagrids.common.business.system.PermissionsManager;
import com.welrovik.instagrids.screens.main.presentation.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, permissionsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The Provider is stored rather than called, so no presenter exists until Moxy asks.
    injectPresenterProvider(instance, presenterProvider);
    // Resolved now, so the activity holds this one instance from then on.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  public static void injectPresenterProvider(MainActivity instance,
      Provider<MainPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPermissionsManager(MainActivity instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
