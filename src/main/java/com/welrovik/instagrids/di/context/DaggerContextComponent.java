/*
 * Builds the context component around a required ContextModule and answers provideContext by
 * asking the module on every call. No provider is cached here, so each request reaches the module
 * through ContextModule_ProvideContextFactory's static helper. Whether the same Context comes back
 * each time is up to the module.
 */
package com.welrovik.instagrids.di.context;

import android.content.Context;

import dagger.internal.Preconditions;

public final class DaggerContextComponent {
  private DaggerContextComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ContextModule contextModule;

    private Builder() {}

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public ContextComponent build() {
      // A missing module fails here with IllegalStateException rather than later, at first use.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      return new ContextComponentImpl(contextModule);
    }
  }

  private static final class ContextComponentImpl implements ContextComponent {
    private final ContextComponentImpl contextComponentImpl = this;

    private final ContextModule contextModule;

    private ContextComponentImpl(ContextModule contextModule) {
      this.contextModule = contextModule;
    }

    @Override
    public Context provideContext() {
      return ContextModule_ProvideContextFactory.provideContext(contextModule);
    }
  }
}
