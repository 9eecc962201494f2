/*
 * Assembles the Instagrids injector from six provider objects supplied from outside and exposes
 * their objects through the InstagridsInjectorComponent interface. A caller gets a Builder, passes
 * every provider through its setters in any order, then calls build, which stops while any
 * provider is missing. The resulting component holds the providers and forwards each of its
 * methods to one of them. It caches nothing, so every call reaches the provider again and returns
 * whatever that provider returns at that moment. Each forwarded result is checked for null before
 * it is handed back.
 */
package com.welrovik.instagrids.di;

import android.content.Context;

import com.welrovik.core.api.billing.delegates.BillingDelegate;
import com.welrovik.core.di.providers.billing.BillingProvider;
import com.welrovik.core.di.providers.context.ContextProvider;
import com.welrovik.instagrids.common.business.DirectoriesManager;
import com.welrovik.instagrids.common.business.ProjectInfo;
import com.welrovik.instagrids.common.business.StickersManager;
import com.welrovik.instagrids.common.business.interactor.GalleryInteractor;
import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.common.delegates.ConfigDelegate;
import com.welrovik.instagrids.common.prefs.IGSettings;
import com.welrovik.instagrids.di.analytics.AnalyticsProvider;
import com.welrovik.instagrids.di.billing.InnerBillingProvider;
import com.welrovik.instagrids.di.legacy.LegacyProvider;
import com.welrovik.instagrids.models.stickers.StickerData;
import com.welrovik.instagrids.models.stickers.StickerPackData;
import com.welrovik.instagrids.net.config.ConfigApi;
import com.welrovik.instagrids.net.di.NetProvider;

import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Holds no state; the private constructor leaves the class as a namespace for builder().
 */
public final class DaggerInstagridsInjectorComponent {
  private DaggerInstagridsInjectorComponent() {}

  /**
   * Returns a fresh Builder on each call, so two builders never share provider references.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the six providers; each field stays null until its setter runs, and build reads them
   * all.
   */
  public static final class Builder {
    private ContextProvider contextProvider;

    private BillingProvider billingProvider;

    private InnerBillingProvider innerBillingProvider;

    private LegacyProvider legacyProvider;

    private AnalyticsProvider analyticsProvider;

    private NetProvider netProvider;

    private Builder() {}

    /**
     * Each setter rejects null at once with a NullPointerException from
     * Preconditions.checkNotNull, and calling the same setter twice keeps only the last value; the
     * builder itself is returned for chaining.
     */
    public Builder contextProvider(ContextProvider contextProvider) {
      this.contextProvider = Preconditions.checkNotNull(contextProvider);
      return this;
    }

    public Builder billingProvider(BillingProvider billingProvider) {
      this.billingProvider = Preconditions.checkNotNull(billingProvider);
      return this;
    }

    public Builder innerBillingProvider(InnerBillingProvider innerBillingProvider) {
      this.innerBillingProvider = Preconditions.checkNotNull(innerBillingProvider);
      return this;
    }

    public Builder legacyProvider(LegacyProvider legacyProvider) {
      this.legacyProvider = Preconditions.checkNotNull(legacyProvider);
      return this;
    }

    public Builder analyticsProvider(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public Builder netProvider(NetProvider netProvider) {
      this.netProvider = Preconditions.checkNotNull(netProvider);
      return this;
    }

    /**
     * The checks run in declaration order, so if several providers are missing the
     * IllegalStateException names the first one, ContextProvider before BillingProvider and so on
     * down the list.
     */
    public InstagridsInjectorComponent build() {
      Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
      Preconditions.checkBuilderRequirement(billingProvider, BillingProvider.class);
      Preconditions.checkBuilderRequirement(innerBillingProvider, InnerBillingProvider.class);
      Preconditions.checkBuilderRequirement(legacyProvider, LegacyProvider.class);
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(netProvider, NetProvider.class);
      // The builder keeps its references after build, so calling build again yields a second
      // component that shares the same provider objects.
      return new InstagridsInjectorComponentImpl(contextProvider, billingProvider, innerBillingProvider, legacyProvider, analyticsProvider, netProvider);
    }
  }

  /**
   * The six providers are fixed at construction, and no method here stores a result between calls.
   */
  private static final class InstagridsInjectorComponentImpl implements InstagridsInjectorComponent {
    private final InstagridsInjectorComponentImpl instagridsInjectorComponentImpl = this;

    private final ContextProvider contextProvider;

    private final BillingProvider billingProvider;

    private final LegacyProvider legacyProvider;

    private final InnerBillingProvider innerBillingProvider;

    private final NetProvider netProvider;

    private final AnalyticsProvider analyticsProvider;

    private InstagridsInjectorComponentImpl(ContextProvider contextProvider, BillingProvider billingProvider, InnerBillingProvider innerBillingProvider, LegacyProvider legacyProvider, AnalyticsProvider analyticsProvider, NetProvider netProvider) {

      this.contextProvider = contextProvider;
      this.billingProvider = billingProvider;
      this.legacyProvider = legacyProvider;
      this.innerBillingProvider = innerBillingProvider;
      this.netProvider = netProvider;
      this.analyticsProvider = analyticsProvider;
    }

    /**
     * Like every method below, this forwards to the provider that owns the type and throws a
     * NullPointerException instead of returning null, so callers of the interface can rely on a
     * non-null value.
     */
    @Override
    public Context provideContext() {
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }

    @Override
    public BillingDelegate provideBillingDelegate() {
      return Preconditions.checkNotNullFromComponent(billingProvider.provideBillingDelegate());
    }

    /**
     * All seven types from here through provideStickersManager come from the single
     * LegacyProvider, so replacing that provider changes all of them together.
     */
    @Override
    public DirectoriesManager provideDirectoriesManager() {
      return Preconditions.checkNotNullFromComponent(legacyProvider.provideDirectoriesManager());
    }

    @Override
    public ProjectInfo provideProjectInfo() {
      return Preconditions.checkNotNullFromComponent(legacyProvider.provideProjectInfo());
    }

    @Override
    public GalleryInteractor provideGalleryInteractor() {
      return Preconditions.checkNotNullFromComponent(legacyProvider.provideGalleryInteractor());
    }

    @Override
    public BoxStore provideBoxStore() {
      return Preconditions.checkNotNullFromComponent(legacyProvider.provideBoxStore());
    }

    @Override
    public Box<StickerPackData> provideStickerPacksBox() {
      return Preconditions.checkNotNullFromComponent(legacyProvider.provideStickerPacksBox());
    }

    @Override
    public Box<StickerData> provideStickerDataBox() {
      return Preconditions.checkNotNullFromComponent(legacyProvider.provideStickerDataBox());
    }

    @Override
    public StickersManager provideStickersManager() {
      return Preconditions.checkNotNullFromComponent(legacyProvider.provideStickersManager());
    }

    /**
     * Only the billing use case comes from InnerBillingProvider, while the BillingDelegate above
     * comes from the separate BillingProvider.
     */
    @Override
    public BillingUseCase provideBillingUseCase() {
      return Preconditions.checkNotNullFromComponent(innerBillingProvider.provideBillingUseCase());
    }

    /**
     * ConfigApi is read from the NetProvider on each call, because this component keeps no
     * instance of its own.
     */
    @Override
    public ConfigApi provideConfigApi() {
      return Preconditions.checkNotNullFromComponent(netProvider.provideConfigApi());
    }

    /**
     * Settings, the config delegate and the analytics use case all come from the
     * AnalyticsProvider, so whether repeated calls return the same object depends on that
     * provider.
     */
    @Override
    public IGSettings provideSettings() {
      return Preconditions.checkNotNullFromComponent(analyticsProvider.provideSettings());
    }

    @Override
    public ConfigDelegate provideConfigDelegate() {
      return Preconditions.checkNotNullFromComponent(analyticsProvider.provideConfigDelegate());
    }

    @Override
    public AnalyticsUseCase provideAnalyticsUseCase() {
      return Preconditions.checkNotNullFromComponent(analyticsProvider.provideAnalyticsUseCase());
    }
  }
}
