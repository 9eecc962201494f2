/*
 * Builds the billing object graph from a BillingModule and hands out a BillingDelegate. The
 * builder takes the module, build() wires four providers in initialize(), and
 * provideBillingDelegate() pulls the delegate, whose factory in turn pulls the manager and both
 * mappers from their providers. The manager and delegate providers are wrapped in DoubleCheck, so
 * each is created once per component and then reused. The two mapper providers are plain
 * factories, but they are only asked for when the cached delegate is first built.
 */
package com.android.tagger.billing.di.component;

import com.android.tagger.billing.BillingManager;
import com.android.tagger.billing.di.module.BillingModule;
import com.android.tagger.billing.di.module.BillingModule_ProvideBillingManagerFactory;
import com.android.tagger.billing.di.module.BillingModule_ProvideBillingUseCaseFactory;
import com.android.tagger.billing.di.module.BillingModule_ProvidePurchaseMapperFactory;
import com.android.tagger.billing.di.module.BillingModule_ProvideResponseCodeMapperFactory;
import com.android.tagger.billing.mappers.PurchaseMapper;
import com.android.tagger.billing.mappers.ResponseCodeMapper;
import com.welrovik.core.api.billing.delegates.BillingDelegate;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillingComponent {
    private DaggerBillingComponent() {

    }

    /**
     * Entry point to the component: billingModule() must be called on the returned builder before
     * build() will succeed.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BillingModule billingModule;

        private Builder() {
        }

        public Builder billingModule(BillingModule billingModule) {
            // A null module fails here at once with NullPointerException, not later during wiring.
            this.billingModule = Preconditions.checkNotNull(billingModule);
            return this;
        }

        public BillingComponent build() {
            // Throws IllegalStateException if billingModule() was never called, so a component
            // can't exist without its module.
            Preconditions.checkBuilderRequirement(billingModule, BillingModule.class);
            return new BillingComponentImpl(billingModule);
        }
    }

    private static final class BillingComponentImpl implements BillingComponent {
        private Provider<BillingManager> provideBillingManagerProvider;

        private Provider<PurchaseMapper> providePurchaseMapperProvider;

        private Provider<ResponseCodeMapper> provideResponseCodeMapperProvider;

        private Provider<BillingDelegate> provideBillingUseCaseProvider;

        private final BillingComponentImpl billingComponentImpl = this;

        private BillingComponentImpl(BillingModule billingModuleParam) {


            initialize(billingModuleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final BillingModule billingModuleParam) {
            // Order matters: the manager and mapper providers must be assigned before the use-case
            // factory is created. That factory captures these field values as they are at that
            // moment, so a field still null here would be passed on as null and fail on its first
            // get().
            this.provideBillingManagerProvider =
                    DoubleCheck.provider(
                            BillingModule_ProvideBillingManagerFactory.create(billingModuleParam));
            this.providePurchaseMapperProvider =
                    BillingModule_ProvidePurchaseMapperFactory.create(billingModuleParam);
            this.provideResponseCodeMapperProvider =
                    BillingModule_ProvideResponseCodeMapperFactory.create(billingModuleParam);
            this.provideBillingUseCaseProvider =
                    DoubleCheck.provider(
                            BillingModule_ProvideBillingUseCaseFactory.create(
                                    billingModuleParam,
                                    provideBillingManagerProvider,
                                    providePurchaseMapperProvider,
                                    provideResponseCodeMapperProvider));
        }

        @Override
        public BillingDelegate provideBillingDelegate() {
            // The first call runs the module's use-case method once. Every later call on the same
            // component returns that same delegate from the DoubleCheck cache.
            return provideBillingUseCaseProvider.get();
        }
    }
}
