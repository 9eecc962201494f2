/*
 * Builds the networking object graph. The Builder collects or defaults the two modules, and
 * NetComponentImpl wires providers in a chain from logging interceptor to OkHttpClient to Retrofit
 * to ConfigApi. Retrofit and ConfigApi are wrapped in DoubleCheck, so each component creates them
 * at most once, and provideConfigApi just reads the end of the chain.
 */
package com.welrovik.instagrids.net.di;

import com.welrovik.basecomponents.utils.HttpLoggingInterceptor;
import com.welrovik.instagrids.net.config.ConfigApi;
import com.welrovik.instagrids.net.config.di.ConfigModule;
import com.welrovik.instagrids.net.config.di.ConfigModule_ProvideConfigApiFactory;
import com.welrovik.instagrids.net.config.di.ConfigModule_ProvideRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent {
  private DaggerNetComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component whose two modules are both default-constructed.
   */
  public static NetComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private ConfigModule configModule;

    private OkHttpClientModule okHttpClientModule;

    private Builder() {
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    /**
     * Any module not supplied is created with its no-argument constructor, so neither setter has
     * to be called.
     */
    public NetComponent build() {
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      return new NetComponentImpl(configModule, okHttpClientModule);
    }
  }

  private static final class NetComponentImpl implements NetComponent {
    private final NetComponentImpl netComponentImpl = this;

    private Provider<ConfigApi> provideConfigApiProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private NetComponentImpl(ConfigModule configModule,
        OkHttpClientModule okHttpClientModule) {
      initialize(configModule, okHttpClientModule);
    }

    // Dependencies are created before the providers that use them.
    private void initialize(final ConfigModule configModule,
        final OkHttpClientModule okHttpClientModule) {
      // These two providers are left unscoped, so each get() makes a new interceptor and client;
      // in this graph that happens only when Retrofit is first built.
      this.httpLoggingInterceptorProvider = OkHttpClientModule_HttpLoggingInterceptorFactory.create(okHttpClientModule);
      this.okHttpClientProvider = OkHttpClientModule_OkHttpClientFactory.create(okHttpClientModule, httpLoggingInterceptorProvider);
      // DoubleCheck memoizes with thread-safe double-checked locking, so Retrofit is built on the
      // first get() and reused afterwards.
      this.provideRetrofitProvider = DoubleCheck.provider(ConfigModule_ProvideRetrofitFactory.create(configModule, okHttpClientProvider));
      // ConfigApi is memoized too, so provideConfigApi returns the same instance for the
      // component's lifetime.
      this.provideConfigApiProvider = DoubleCheck.provider(ConfigModule_ProvideConfigApiFactory.create(configModule, provideRetrofitProvider));
    }

    @Override
    public ConfigApi provideConfigApi() {
      return provideConfigApiProvider.get();
    }
  }
}
