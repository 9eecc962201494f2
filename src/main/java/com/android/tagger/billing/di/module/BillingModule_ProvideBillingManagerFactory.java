/*
 * Supplies the BillingManager from a BillingModule, either through get() on an instance made by
 * create() or by calling the static provideBillingManager() directly. Both paths call the module
 * on every request, with no caching here.
 */
package com.android.tagger.billing.di.module;

import com.android.tagger.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
    private final BillingModule module;

    public BillingModule_ProvideBillingManagerFactory(BillingModule module) {
        this.module = module;
    }

    @Override
    public BillingManager get() {
        return provideBillingManager(module);
    }

    public static BillingModule_ProvideBillingManagerFactory create(BillingModule module) {
        return new BillingModule_ProvideBillingManagerFactory(module);
    }

    public static BillingManager provideBillingManager(BillingModule instance) {
        // A null from the module ends in a NullPointerException instead of being handed on.
        return Preconditions.checkNotNullFromProvides(instance.provideBillingManager());
    }
}
