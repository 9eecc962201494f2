/*
 * Builds with Dagger the objects behind the onboarding screen and injects them into
 * OnboardingActivity. A Builder collects an OnboardingModule and a required
 * InstagridsApplicationProvider, and build hands both to OnboardingComponentImpl.
 * OnboardingComponentImpl's initialize method wires a chain of providers in dependency order. The
 * analytics and billing use cases and the Context come from InstagridsApplicationProvider through
 * small adapter Provider classes, and the rest come from OnboardingModule factories. inject only
 * stores the presenter provider in the activity. None of the providers wired here is wrapped in a
 * cache, so each get on the presenter provider runs through the whole factory chain again.
 */
package com.welrovik.instagrids.screens.onboarding.di.component;

import android.content.Context;

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.common.repositories.ImagesRepository;
import com.welrovik.instagrids.di.InstagridsApplicationProvider;
import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor;
import com.welrovik.instagrids.screens.main.business.usecases.GetImagesUseCase;
import com.welrovik.instagrids.screens.main.business.usecases.MainUseCase;
import com.welrovik.instagrids.screens.onboarding.OnboardingActivity;
import com.welrovik.instagrids.screens.onboarding.OnboardingActivity_MembersInjector;
import com.welrovik.instagrids.screens.onboarding.OnboardingPresenter;
import com.welrovik.instagrids.screens.onboarding.di.module.OnboardingModule;
import com.welrovik.instagrids.screens.onboarding.di.module.OnboardingModule_ProvideGetImagesUseCaseFactory;
import com.welrovik.instagrids.screens.onboarding.di.module.OnboardingModule_ProvideImagesRepositoryFactory;
import com.welrovik.instagrids.screens.onboarding.di.module.OnboardingModule_ProvideMainInteractorFactory;
import com.welrovik.instagrids.screens.onboarding.di.module.OnboardingModule_ProvideMainUseCaseFactory;
import com.welrovik.instagrids.screens.onboarding.di.module.OnboardingModule_ProvideOnboardingInteractorFactory;
import com.welrovik.instagrids.screens.onboarding.di.module.OnboardingModule_ProvideOnboardingPresenterFactory;
import com.welrovik.instagrids.screens.onboarding.interactor.OnboardingInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnboardingComponent {
  private DaggerOnboardingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnboardingModule onboardingModule;

    private InstagridsApplicationProvider instagridsApplicationProvider;

    private Builder() {
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      // Null is rejected at the setter, so the mistake surfaces at this call and not later in
      // build.
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    public Builder instagridsApplicationProvider(InstagridsApplicationProvider instagridsApplicationProvider) {
      this.instagridsApplicationProvider = Preconditions.checkNotNull(instagridsApplicationProvider);
      return this;
    }

    public OnboardingComponent build() {
      // The module is optional. When the setter was never called, a default OnboardingModule is
      // created here.
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      // The application provider is required. If its setter was never called, this throws
      // IllegalStateException naming InstagridsApplicationProvider, so build never returns a
      // component without it.
      Preconditions.checkBuilderRequirement(instagridsApplicationProvider, InstagridsApplicationProvider.class);
      return new OnboardingComponentImpl(onboardingModule, instagridsApplicationProvider);
    }
  }

  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

    private Provider<OnboardingInteractor> provideOnboardingInteractorProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ImagesRepository> provideImagesRepositoryProvider;

    private Provider<GetImagesUseCase> provideGetImagesUseCaseProvider;

    private Provider<BillingUseCase> provideBillingUseCaseProvider;

    private Provider<MainUseCase> provideMainUseCaseProvider;

    private Provider<MainInteractor> provideMainInteractorProvider;

    private Provider<OnboardingPresenter> provideOnboardingPresenterProvider;

    private OnboardingComponentImpl(OnboardingModule onboardingModuleParam,
        InstagridsApplicationProvider instagridsApplicationProviderParam) {

      // Every provider is wired once, at construction, and the fields are only read afterwards.
      initialize(onboardingModuleParam, instagridsApplicationProviderParam);

    }

    /**
     * Each field is assigned after the providers it takes as inputs, because the factories store
     * those Provider objects at creation time. Moving a line above its inputs would hand them a
     * null provider. For example, provideImagesRepositoryProvider needs provideContextProvider,
     * and the presenter provider, assigned last, needs both interactor providers.
     */
    private void initialize(final OnboardingModule onboardingModuleParam,
        final InstagridsApplicationProvider instagridsApplicationProviderParam) {
      this.provideAnalyticsUseCaseProvider = new ProvideAnalyticsUseCaseProvider(instagridsApplicationProviderParam);
      this.provideOnboardingInteractorProvider = OnboardingModule_ProvideOnboardingInteractorFactory.create(onboardingModuleParam, provideAnalyticsUseCaseProvider);
      this.provideContextProvider = new ProvideContextProvider(instagridsApplicationProviderParam);
      this.provideImagesRepositoryProvider = OnboardingModule_ProvideImagesRepositoryFactory.create(onboardingModuleParam, provideContextProvider);
      this.provideGetImagesUseCaseProvider = OnboardingModule_ProvideGetImagesUseCaseFactory.create(onboardingModuleParam, provideImagesRepositoryProvider);
      this.provideBillingUseCaseProvider = new ProvideBillingUseCaseProvider(instagridsApplicationProviderParam);
      // provideContextProvider feeds both the images repository and the main use case factories.
      // provideAnalyticsUseCaseProvider likewise feeds both interactor factories.
      this.provideMainUseCaseProvider = OnboardingModule_ProvideMainUseCaseFactory.create(onboardingModuleParam, provideContextProvider);
      this.provideMainInteractorProvider = OnboardingModule_ProvideMainInteractorFactory.create(onboardingModuleParam, provideGetImagesUseCaseProvider, provideBillingUseCaseProvider, provideMainUseCaseProvider, provideAnalyticsUseCaseProvider);
      this.provideOnboardingPresenterProvider = OnboardingModule_ProvideOnboardingPresenterFactory.create(onboardingModuleParam, provideOnboardingInteractorProvider, provideMainInteractorProvider);
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      // Only the presenter Provider is stored in the activity; a presenter is built when get is
      // called on it.
      OnboardingActivity_MembersInjector.injectPresenterProvider(instance, provideOnboardingPresenterProvider);
      return instance;
    }

    /**
     * Adapts one InstagridsApplicationProvider method to the Provider interface so it can be
     * passed to module factories. get asks the application provider on every call and throws
     * NullPointerException if it returns null.
     */
    private static final class ProvideAnalyticsUseCaseProvider implements Provider<AnalyticsUseCase> {
      private final InstagridsApplicationProvider instagridsApplicationProvider;

      ProvideAnalyticsUseCaseProvider(InstagridsApplicationProvider instagridsApplicationProvider) {
        this.instagridsApplicationProvider = instagridsApplicationProvider;
      }

      @Override
      public AnalyticsUseCase get() {
        return Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideAnalyticsUseCase());
      }
    }

    /**
     * Same adapter pattern for the Context; each get asks the application provider again and fails
     * with NullPointerException on null.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final InstagridsApplicationProvider instagridsApplicationProvider;

      ProvideContextProvider(InstagridsApplicationProvider instagridsApplicationProvider) {
        this.instagridsApplicationProvider = instagridsApplicationProvider;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideContext());
      }
    }

    /**
     * Same adapter pattern for BillingUseCase, which only the main interactor factory consumes.
     */
    private static final class ProvideBillingUseCaseProvider implements Provider<BillingUseCase> {
      private final InstagridsApplicationProvider instagridsApplicationProvider;

      ProvideBillingUseCaseProvider(InstagridsApplicationProvider instagridsApplicationProvider) {
        this.instagridsApplicationProvider = instagridsApplicationProvider;
      }

      @Override
      public BillingUseCase get() {
        return Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideBillingUseCase());
      }
    }
  }
}
