/*
 * Builds the export screen's object graph with Dagger: the builder collects an ExportModule and an
 * InstagridsApplicationProvider, and the component links providers so that BillingUseCase feeds
 * ExportInteractor, which feeds ExportPresenter. Injecting an ExportActivity hands it the
 * presenter provider rather than a presenter. No provider is wrapped in a caching provider, so
 * each get() on the presenter provider runs the whole chain again and calls the module's provide
 * methods afresh.
 */
package com.welrovik.instagrids.screens.export.di.component;

import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.di.InstagridsApplicationProvider;
import com.welrovik.instagrids.screens.export.business.interactor.ExportInteractor;
import com.welrovik.instagrids.screens.export.di.module.ExportModule;
import com.welrovik.instagrids.screens.export.di.module.ExportModule_ProvideExportInteractorFactory;
import com.welrovik.instagrids.screens.export.di.module.ExportModule_ProvideExportPresenterFactory;
import com.welrovik.instagrids.screens.export.presentation.presenter.ExportPresenter;
import com.welrovik.instagrids.screens.export.presentation.view.ExportActivity;
import com.welrovik.instagrids.screens.export.presentation.view.ExportActivity_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExportComponent {
  private DaggerExportComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExportModule exportModule;

    private InstagridsApplicationProvider instagridsApplicationProvider;

    private Builder() {}

    public Builder exportModule(ExportModule exportModule) {
      // Passing null throws NullPointerException here, while never calling this method lets
      // build() supply a default module.
      this.exportModule = Preconditions.checkNotNull(exportModule);
      return this;
    }

    public Builder instagridsApplicationProvider(
        InstagridsApplicationProvider instagridsApplicationProvider) {
      this.instagridsApplicationProvider = Preconditions.checkNotNull(instagridsApplicationProvider);
      return this;
    }

    /**
     * The module is optional and defaults to a new ExportModule, but the application provider is
     * required: checkBuilderRequirement throws IllegalStateException if it was never set.
     */
    public ExportComponent build() {
      if (exportModule == null) {
        this.exportModule = new ExportModule();
      }
      Preconditions.checkBuilderRequirement(
          instagridsApplicationProvider, InstagridsApplicationProvider.class);
      return new ExportComponentImpl(exportModule, instagridsApplicationProvider);
    }
  }

  private static final class ExportComponentImpl implements ExportComponent {
    private final ExportComponentImpl exportComponentImpl = this;

    private Provider<BillingUseCase> provideBillingUseCaseProvider;

    private Provider<ExportInteractor> provideExportInteractorProvider;

    private Provider<ExportPresenter> provideExportPresenterProvider;

    private ExportComponentImpl(
        ExportModule exportModule, InstagridsApplicationProvider instagridsApplicationProvider) {

      initialize(exportModule, instagridsApplicationProvider);
    }

    private void initialize(
        final ExportModule exportModule,
        final InstagridsApplicationProvider instagridsApplicationProvider) {
      // Order matters because each factory keeps the provider references it gets at create() time.
      // Billing must be assigned before the interactor factory is made, and the interactor
      // provider before the presenter factory, or a null provider would be captured.
      this.provideBillingUseCaseProvider =
          new ProvideBillingUseCaseProvider(instagridsApplicationProvider);
      this.provideExportInteractorProvider =
          ExportModule_ProvideExportInteractorFactory.create(
              exportModule, provideBillingUseCaseProvider);
      this.provideExportPresenterProvider =
          ExportModule_ProvideExportPresenterFactory.create(
              exportModule, provideExportInteractorProvider);
    }

    @Override
    public void inject(ExportActivity targetActivity) {
      injectExportActivity(targetActivity);
    }

    /**
     * Only the provider is stored, so no presenter, interactor or billing use case is built until
     * the activity calls get().
     */
    private ExportActivity injectExportActivity(ExportActivity instance) {
      ExportActivity_MembersInjector.injectPresenterProvider(
          instance, provideExportPresenterProvider);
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
        // Asks the application provider again on every call, and a null return becomes a
        // NullPointerException at this point instead of surfacing later inside the interactor.
        return Preconditions.checkNotNullFromComponent(
            instagridsApplicationProvider.provideBillingUseCase());
      }
    }
  }
}
