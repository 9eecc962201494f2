/*
 * Builds the billing component from an InnerBillingModule and serves one BillingUseCase per
 * component instance. The builder must receive the module before build(). The component wraps the
 * module's factory in DoubleCheck, so the module's provideBillingUseCase runs at most once, on the
 * first request, and later calls return that cached object.
 */
package com.welrovik.instagrids.di.billing;

import com.welrovik.instagrids.common.business.usecases.BillingUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInnerBillingComponent {
  private DaggerInnerBillingComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InnerBillingModule innerBillingModule;

    private Builder() {}

    public Builder innerBillingModule(InnerBillingModule innerBillingModule) {
      this.innerBillingModule = Preconditions.checkNotNull(innerBillingModule);
      return this;
    }

    public InnerBillingComponent build() {
      // build() throws IllegalStateException when innerBillingModule was never set. The setter
      // already rejects null with NullPointerException, so the module that reaches the component
      // is never null.
      Preconditions.checkBuilderRequirement(innerBillingModule, InnerBillingModule.class);
      return new InnerBillingComponentImpl(innerBillingModule);
    }
  }

  private static final class InnerBillingComponentImpl implements InnerBillingComponent {
    private final InnerBillingComponentImpl innerBillingComponentImpl = this;

    private Provider<BillingUseCase> provideBillingUseCaseProvider;

    private InnerBillingComponentImpl(InnerBillingModule innerBillingModule) {
      initialize(innerBillingModule);
    }

    private void initialize(final InnerBillingModule innerBillingModule) {

      this.provideBillingUseCaseProvider =
          DoubleCheck.provider(
              InnerBillingModule_ProvideBillingUseCaseFactory.create(
                  innerBillingModule));
    }

    @Override
    public BillingUseCase provideBillingUseCase() {
      return provideBillingUseCaseProvider.get();
    }
  }
}
