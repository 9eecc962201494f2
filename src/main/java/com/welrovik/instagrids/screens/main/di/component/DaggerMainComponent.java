/*
 * Builds the object graph for the main and splash screens with Dagger. The builder requires an
 * InstagridsApplicationProvider, which supplies context, billing and analytics, and it defaults
 * the MainModule. MainActivity receives a presenter provider plus a PermissionsManager.
 * SplashActivity receives a MainInteractor that helper methods build directly at injection time.
 * Only the PermissionsManager is memoised. Every other binding is rebuilt through the module on
 * each request, so two presenters obtained from the provider get separate interactors and use
 * cases.
 */
package com.welrovik.instagrids.screens.main.di.component;

import android.content.Context;

import com.welrovik.instagrids.common.business.system.PermissionsManager;
import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.common.repositories.ImagesRepository;
import com.welrovik.instagrids.di.InstagridsApplicationProvider;
import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor;
import com.welrovik.instagrids.screens.main.business.usecases.GetImagesUseCase;
import com.welrovik.instagrids.screens.main.business.usecases.MainUseCase;
import com.welrovik.instagrids.screens.main.di.module.MainModule;
import com.welrovik.instagrids.screens.main.di.module.MainModule_ProvideGetImagesUseCaseFactory;
import com.welrovik.instagrids.screens.main.di.module.MainModule_ProvideImagesRepositoryFactory;
import com.welrovik.instagrids.screens.main.di.module.MainModule_ProvideMainInteractorFactory;
import com.welrovik.instagrids.screens.main.di.module.MainModule_ProvideMainPresenterFactory;
import com.welrovik.instagrids.screens.main.di.module.MainModule_ProvideMainUseCaseFactory;
import com.welrovik.instagrids.screens.main.di.module.MainModule_ProvidePermissionsManagerFactory;
import com.welrovik.instagrids.screens.main.presentation.presenter.MainPresenter;
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity;
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity_MembersInjector;
import com.welrovik.instagrids.screens.splash.SplashActivity;
import com.welrovik.instagrids.screens.splash.SplashActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent {
  private DaggerMainComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainModule mainModule;

    private InstagridsApplicationProvider instagridsApplicationProvider;

    private Builder() {}

    public Builder mainModule(MainModule mainModule) {
      // Null is rejected with NullPointerException, whereas not calling this method leads build()
      // to create a default MainModule.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder instagridsApplicationProvider(
        InstagridsApplicationProvider instagridsApplicationProvider) {
      this.instagridsApplicationProvider = Preconditions.checkNotNull(instagridsApplicationProvider);
      return this;
    }

    /**
     * Throws IllegalStateException from checkBuilderRequirement when instagridsApplicationProvider
     * was never set, since context, billing and analytics all come from it.
     */
    public MainComponent build() {
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      Preconditions.checkBuilderRequirement(
          instagridsApplicationProvider, InstagridsApplicationProvider.class);
      return new MainComponentImpl(mainModule, instagridsApplicationProvider);
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    /**
     * Kept as fields, unlike in the export component, because imagesRepository(), mainUseCase()
     * and mainInteractor() call the module and application provider directly, outside the provider
     * chain.
     */
    private final MainModule mainModule;

    private final InstagridsApplicationProvider instagridsApplicationProvider;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<GetImagesUseCase> provideGetImagesUseCaseProvider;

    private Provider<BillingUseCase> provideBillingUseCaseProvider;

    private Provider<MainUseCase> provideMainUseCaseProvider;

    private Provider<MainInteractor> provideMainInteractorProvider;

    private Provider<PermissionsManager> providePermissionsManagerProvider;

    private Provider<MainPresenter> provideMainPresenterProvider;

    private Provider<ImagesRepository> provideImagesRepositoryProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

    private MainComponentImpl(
        MainModule mainModule, InstagridsApplicationProvider instagridsApplicationProvider) {
      this.mainModule = mainModule;
      this.instagridsApplicationProvider = instagridsApplicationProvider;
      initialize(mainModule, instagridsApplicationProvider);
    }

    /**
     * Each call asks for the context again and has the module build a new repository, and a null
     * context throws NullPointerException before the module is reached.
     */
    private ImagesRepository imagesRepository() {
      return MainModule_ProvideImagesRepositoryFactory.provideImagesRepository(
          mainModule, Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideContext()));
    }

    private GetImagesUseCase getImagesUseCase() {
      return MainModule_ProvideGetImagesUseCaseFactory.provideGetImagesUseCase(
          mainModule, imagesRepository());
    }

    private MainUseCase mainUseCase() {
      return MainModule_ProvideMainUseCaseFactory.provideMainUseCase(
          mainModule, Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideContext()));
    }

    /**
     * Arguments must follow provideMainInteractor's parameter order: images use case, billing,
     * main use case, analytics. One call builds the whole chain anew and asks the application
     * provider for the context twice, once for the repository and once for the main use case.
     */
    private MainInteractor mainInteractor() {
      return MainModule_ProvideMainInteractorFactory.provideMainInteractor(
          mainModule,
          getImagesUseCase(),
          Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideBillingUseCase()),
          mainUseCase(),
          Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideAnalyticsUseCase()));
    }

    private void initialize(
        final MainModule mainModule,
        final InstagridsApplicationProvider instagridsApplicationProvider) {
      // Context goes first because the repository and main use case factories capture this
      // provider when they are created, and the repository must exist before the images use case
      // factory captures it.
      this.provideContextProvider = new ProvideContextProvider(instagridsApplicationProvider);
      this.provideImagesRepositoryProvider =
          MainModule_ProvideImagesRepositoryFactory.create(
              mainModule, provideContextProvider);
      this.provideGetImagesUseCaseProvider =
          MainModule_ProvideGetImagesUseCaseFactory.create(mainModule, provideImagesRepositoryProvider);
      this.provideBillingUseCaseProvider =
          new ProvideBillingUseCaseProvider(instagridsApplicationProvider);
      this.provideMainUseCaseProvider = MainModule_ProvideMainUseCaseFactory.create(mainModule, provideContextProvider);
      this.provideAnalyticsUseCaseProvider = new ProvideAnalyticsUseCaseProvider(instagridsApplicationProvider);
      // Assigned only after its four input providers, since any one still null at this point would
      // stay null inside the factory.
      this.provideMainInteractorProvider =
          MainModule_ProvideMainInteractorFactory.create(
              mainModule,
              provideGetImagesUseCaseProvider,
              provideBillingUseCaseProvider,
              provideMainUseCaseProvider,
              provideAnalyticsUseCaseProvider);
      // DoubleCheck memoises the result: the first get() calls the module's permissions method,
      // and later calls return that same object for this component's lifetime. So MainActivity and
      // every presenter built here share one PermissionsManager.
      this.providePermissionsManagerProvider =
          DoubleCheck.provider(MainModule_ProvidePermissionsManagerFactory.create(mainModule));
      // Built last because it captures both the interactor provider and the memoised permissions
      // provider.
      this.provideMainPresenterProvider =
          MainModule_ProvideMainPresenterFactory.create(
              mainModule, provideMainInteractorProvider, providePermissionsManagerProvider);
    }

    @Override
    public void inject(MainActivity targetActivity) {
      injectMainActivity(targetActivity);
    }

    @Override
    public void inject(SplashActivity targetActivity) {
      injectSplashActivity(targetActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The presenter is resolved lazily through its provider, but the permissions manager is
      // resolved now. Through DoubleCheck, this fixes the instance that later presenters will also
      // receive.
      MainActivity_MembersInjector.injectPresenterProvider(
          instance, provideMainPresenterProvider);
      MainActivity_MembersInjector.injectPermissionsManager(
          instance, providePermissionsManagerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The interactor comes from mainInteractor() rather than provideMainInteractorProvider, so
      // it is built at this moment from fresh use cases and is not shared with any presenter.
      SplashActivity_MembersInjector.injectSetMainInteractor(instance, mainInteractor());
      return instance;
    }

    private static final class ProvideBillingUseCaseProvider implements Provider<BillingUseCase> {
      private final InstagridsApplicationProvider instagridsApplicationProvider;

      ProvideBillingUseCaseProvider(
          InstagridsApplicationProvider instagridsApplicationProvider) {
        this.instagridsApplicationProvider = instagridsApplicationProvider;
      }

      @Override
      public BillingUseCase get() {
        // Calls the application provider each time, and a null billing use case throws
        // NullPointerException here rather than inside the interactor.
        return Preconditions.checkNotNullFromComponent(
            instagridsApplicationProvider.provideBillingUseCase());
      }
    }

    private static final class ProvideAnalyticsUseCaseProvider implements Provider<AnalyticsUseCase> {
      private final InstagridsApplicationProvider instagridsApplicationProvider;

      ProvideAnalyticsUseCaseProvider(
          InstagridsApplicationProvider instagridsApplicationProvider) {
        this.instagridsApplicationProvider = instagridsApplicationProvider;
      }

      @Override
      public AnalyticsUseCase get() {
        // Same per-call lookup and null check as billing, applied to the analytics use case.
        return Preconditions.checkNotNullFromComponent(
            instagridsApplicationProvider.provideAnalyticsUseCase());
      }
    }

    private static final class ProvideContextProvider implements Provider<Context> {
      private final InstagridsApplicationProvider instagridsApplicationProvider;

      ProvideContextProvider(
          InstagridsApplicationProvider instagridsApplicationProvider) {
        this.instagridsApplicationProvider = instagridsApplicationProvider;
      }

      @Override
      public Context get() {
        // The context is looked up on every get(), so each repository or main use case built
        // through this provider triggers its own provideContext() call.
        return Preconditions.checkNotNullFromComponent(
            instagridsApplicationProvider.provideContext());
      }
    }
  }
}
