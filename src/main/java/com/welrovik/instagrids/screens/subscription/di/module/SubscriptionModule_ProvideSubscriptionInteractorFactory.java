/*
 * Assembles a SubscriptionInteractor from five inputs: billing, subscription config, screen state,
 * current selected plan and analytics use cases. The constructor and create() only store a
 * Provider for each input together with the module. get() resolves all five and passes them, in
 * that order, to SubscriptionModule.provideSubscriptionInteractor. The static
 * provideSubscriptionInteractor gives the same result when the caller already holds the five
 * instances, and both paths reject a null interactor.
 */
package com.welrovik.instagrids.screens.subscription.di.module;

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.screens.subscription.business.interactor.SubscriptionInteractor;
import com.welrovik.instagrids.screens.subscription.business.usecases.CurrentSelectedPlanUseCase;
import com.welrovik.instagrids.screens.subscription.business.usecases.GetSubscriptionConfigUseCase;
import com.welrovik.instagrids.screens.subscription.business.usecases.GetSubscriptionScreenState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideSubscriptionInteractorFactory implements Factory<SubscriptionInteractor> {
  /**
   * The module's provideSubscriptionInteractor does the actual construction; this factory only
   * gathers its arguments.
   */
  private final SubscriptionModule module;

  private final Provider<BillingUseCase> billingUseCaseProvider;

  private final Provider<GetSubscriptionConfigUseCase> getSubscriptionConfigUseCaseProvider;

  private final Provider<GetSubscriptionScreenState> getSubscriptionScreenStateProvider;

  private final Provider<CurrentSelectedPlanUseCase> currentSelectedPlanUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * Only stores the providers. No dependency is resolved until get(), so building this factory
   * does not create any of the use cases.
   */
  public SubscriptionModule_ProvideSubscriptionInteractorFactory(SubscriptionModule module,
      Provider<BillingUseCase> billingUseCaseProvider,
      Provider<GetSubscriptionConfigUseCase> getSubscriptionConfigUseCaseProvider,
      Provider<GetSubscriptionScreenState> getSubscriptionScreenStateProvider,
      Provider<CurrentSelectedPlanUseCase> currentSelectedPlanUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.module = module;
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.getSubscriptionConfigUseCaseProvider = getSubscriptionConfigUseCaseProvider;
    this.getSubscriptionScreenStateProvider = getSubscriptionScreenStateProvider;
    this.currentSelectedPlanUseCaseProvider = currentSelectedPlanUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public SubscriptionInteractor get() {
    // The providers are resolved left to right in argument order on every call. Each call
    // therefore requests a full set of use cases, and they are shared between interactors only if
    // their own bindings are scoped. If one provider throws, the providers after it are not called
    // and no interactor is built.
    return provideSubscriptionInteractor(module, billingUseCaseProvider.get(), getSubscriptionConfigUseCaseProvider.get(), getSubscriptionScreenStateProvider.get(), currentSelectedPlanUseCaseProvider.get(), analyticsUseCaseProvider.get());
  }

  public static SubscriptionModule_ProvideSubscriptionInteractorFactory create(
      SubscriptionModule module, Provider<BillingUseCase> billingUseCaseProvider,
      Provider<GetSubscriptionConfigUseCase> getSubscriptionConfigUseCaseProvider,
      Provider<GetSubscriptionScreenState> getSubscriptionScreenStateProvider,
      Provider<CurrentSelectedPlanUseCase> currentSelectedPlanUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    // The arguments must follow the constructor's order. All five providers have distinct generic
    // types, so a swapped pair fails to compile rather than wiring the wrong use case.
    return new SubscriptionModule_ProvideSubscriptionInteractorFactory(module, billingUseCaseProvider, getSubscriptionConfigUseCaseProvider, getSubscriptionScreenStateProvider, currentSelectedPlanUseCaseProvider, analyticsUseCaseProvider);
  }

  /**
   * Callable without a factory instance, for example when the interactor's dependencies are
   * already at hand.
   */
  public static SubscriptionInteractor provideSubscriptionInteractor(SubscriptionModule instance,
      BillingUseCase billingUseCase, GetSubscriptionConfigUseCase getSubscriptionConfigUseCase,
      GetSubscriptionScreenState getSubscriptionScreenState,
      CurrentSelectedPlanUseCase currentSelectedPlanUseCase, AnalyticsUseCase analyticsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionInteractor(billingUseCase, getSubscriptionConfigUseCase, getSubscriptionScreenState, currentSelectedPlanUseCase, analyticsUseCase));
  }
}
