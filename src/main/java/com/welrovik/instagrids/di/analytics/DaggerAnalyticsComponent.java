/*
 * Wires the app's analytics objects from an AnalyticsModule and a NetProvider. build checks that
 * both were set; the component then creates one provider per binding and links them, so each
 * factory receives the providers of its inputs. Every binding except FirebaseAnalytics and
 * ConfigApi is wrapped in DoubleCheck, so the first request builds an instance and later requests
 * return that same instance. Requesting the use case pulls in the whole chain: analytics settings,
 * then the config delegate with its settings and repository, which needs ConfigApi, then the
 * analytics delegate with Amplitude and Firebase.
 */
package com.welrovik.instagrids.di.analytics;

import com.amplitude.android.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.common.delegates.AnalyticsDelegate;
import com.welrovik.instagrids.common.delegates.ConfigDelegate;
import com.welrovik.instagrids.common.prefs.AnalyticsSettings;
import com.welrovik.instagrids.common.prefs.IGSettings;
import com.welrovik.instagrids.common.repositories.ConfigRepository;
import com.welrovik.instagrids.net.config.ConfigApi;
import com.welrovik.instagrids.net.di.NetProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAnalyticsComponent {
  private DaggerAnalyticsComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both inputs are required; the setters reject null immediately, and build reports the first
   * missing one, the module before the NetProvider.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private NetProvider netProvider;

    private Builder() {}

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder netProvider(NetProvider netProvider) {
      this.netProvider = Preconditions.checkNotNull(netProvider);
      return this;
    }

    public AnalyticsComponent build() {
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
      Preconditions.checkBuilderRequirement(netProvider, NetProvider.class);
      return new AnalyticsComponentImpl(analyticsModule, netProvider);
    }
  }

  /**
   * The provider fields are filled only by initialize and are not reassigned afterwards.
   */
  private static final class AnalyticsComponentImpl implements AnalyticsComponent {
    private final AnalyticsComponentImpl analyticsComponentImpl = this;

    private Provider<ConfigApi> provideConfigApiProvider;

    private Provider<IGSettings> provideSettingsProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<ConfigDelegate> provideConfigDelegateProvider;

    private Provider<AnalyticsSettings> provideAnalyticsSettingsProvider;

    private Provider<Amplitude> providesAmplitudeProvider;

    private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    private Provider<AnalyticsDelegate> provideAnalyticsDelegateProvider;

    private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

    private AnalyticsComponentImpl(AnalyticsModule analyticsModule, NetProvider netProvider) {

      initialize(analyticsModule, netProvider);

    }

    /**
     * Order matters here: each factory captures the provider objects it is given at create time,
     * so every dependency field must be assigned before the line that passes it on. Moving the
     * ConfigApi line below the repository line, for example, would hand a null provider to the
     * repository factory, and the first use would fail.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AnalyticsModule analyticsModule, NetProvider netProvider) {
      this.provideSettingsProvider = DoubleCheck.provider(AnalyticsModule_ProvideSettingsFactory.create(analyticsModule));
      // ConfigApi is fetched from NetProvider on every get, but only the cached repository reads
      // it, so it is requested once per component.
      this.provideConfigApiProvider = new ProvideConfigApiProvider(netProvider);
      this.provideConfigRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideConfigRepositoryFactory.create(analyticsModule, provideConfigApiProvider));
      this.provideConfigDelegateProvider = DoubleCheck.provider(AnalyticsModule_ProvideConfigDelegateFactory.create(analyticsModule, provideSettingsProvider, provideConfigRepositoryProvider));
      this.provideAnalyticsSettingsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsSettingsFactory.create(analyticsModule));
      this.providesAmplitudeProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAmplitudeFactory.create(analyticsModule));
      // FirebaseAnalytics is left unscoped; only the cached delegate's factory reads it, so one
      // instance is requested per component.
      this.providesFirebaseAnalyticsProvider = AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(analyticsModule);
      this.provideAnalyticsDelegateProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsDelegateFactory.create(analyticsModule, providesAmplitudeProvider, providesFirebaseAnalyticsProvider));
      this.provideAnalyticsUseCaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsUseCaseFactory.create(analyticsModule, provideAnalyticsSettingsProvider, provideConfigDelegateProvider, provideAnalyticsDelegateProvider));
    }

    /**
     * Each of the three interface methods returns the DoubleCheck-cached instance, so repeated
     * calls from any thread give the same object for this component; a second component built from
     * the builder has its own instances.
     */
    @Override
    public IGSettings provideSettings() {
      return provideSettingsProvider.get();
    }

    @Override
    public ConfigDelegate provideConfigDelegate() {
      return provideConfigDelegateProvider.get();
    }

    @Override
    public AnalyticsUseCase provideAnalyticsUseCase() {
      return provideAnalyticsUseCaseProvider.get();
    }

    /**
     * Adapts NetProvider to a Provider so the repository factory can take it; a null ConfigApi
     * from NetProvider becomes a NullPointerException here.
     */
    private static final class ProvideConfigApiProvider implements Provider<ConfigApi> {
      private final NetProvider netProvider;

      ProvideConfigApiProvider(NetProvider netProvider) {
        this.netProvider = netProvider;
      }

      @Override
      public ConfigApi get() {
        return Preconditions.checkNotNullFromComponent(netProvider.provideConfigApi());
      }
    }
  }
}
