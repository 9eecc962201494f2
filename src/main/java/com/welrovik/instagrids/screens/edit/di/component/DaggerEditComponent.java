/*
 * Assembles the edit screen's dependencies. The Builder requires an InstagridsApplicationProvider
 * and defaults EditModule, then EditComponentImpl chains billing use case to interactor to
 * presenter. inject(EditActivity) gives the activity the presenter provider rather than a
 * presenter. None of the providers memoize, so each presenter request builds a new interactor
 * chain and asks the application provider for a BillingUseCase again.
 */
package com.welrovik.instagrids.screens.edit.di.component;

import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.di.InstagridsApplicationProvider;
import com.welrovik.instagrids.screens.edit.business.interactor.EditInteractor;
import com.welrovik.instagrids.screens.edit.di.module.EditModule;
import com.welrovik.instagrids.screens.edit.di.module.EditModule_ProvideEditInteractorFactory;
import com.welrovik.instagrids.screens.edit.di.module.EditModule_ProvideEditPresenterFactory;
import com.welrovik.instagrids.screens.edit.presentation.presenter.EditPresenter;
import com.welrovik.instagrids.screens.edit.presentation.view.EditActivity;
import com.welrovik.instagrids.screens.edit.presentation.view.EditActivity_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditComponent {
  private DaggerEditComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InstagridsApplicationProvider instagridsApplicationProvider;

    private EditModule editModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once rather than at build().
     */
    public Builder instagridsApplicationProvider(
        InstagridsApplicationProvider instagridsApplicationProvider) {
      this.instagridsApplicationProvider = Preconditions.checkNotNull(instagridsApplicationProvider);
      return this;
    }

    public Builder editModule(EditModule editModule) {
      this.editModule = Preconditions.checkNotNull(editModule);
      return this;
    }

    public EditComponent build() {
      if (editModule == null) {
        this.editModule = new EditModule();
      }
      // Throws IllegalStateException naming InstagridsApplicationProvider when its setter was
      // never called; EditModule, by contrast, is created on demand.
      Preconditions.checkBuilderRequirement(instagridsApplicationProvider, InstagridsApplicationProvider.class);
      return new EditComponentImpl(editModule, instagridsApplicationProvider);
    }
  }

  private static final class EditComponentImpl implements EditComponent {
    private final EditComponentImpl editComponentImpl = this;

    private Provider<EditPresenter> provideEditPresenterProvider;

    private Provider<EditInteractor> provideEditInteractorProvider;

    private Provider<BillingUseCase> provideBillingUseCaseProvider;

    private EditComponentImpl(EditModule editModule, InstagridsApplicationProvider instagridsApplicationProvider) {
      initialize(editModule, instagridsApplicationProvider);
    }

    // Dependencies are created before the providers that use them.
    private void initialize(final EditModule editModule,
                                final InstagridsApplicationProvider instagridsApplicationProvider) {
      // The billing provider must exist before the interactor factory that takes it, and the
      // interactor factory before the presenter factory.
      this.provideBillingUseCaseProvider = new ProvideBillingUseCaseProvider(instagridsApplicationProvider);
      this.provideEditInteractorProvider = EditModule_ProvideEditInteractorFactory.create(editModule, provideBillingUseCaseProvider);
      this.provideEditPresenterProvider = EditModule_ProvideEditPresenterFactory.create(editModule, provideEditInteractorProvider);
    }

    @Override
    public void inject(EditActivity editActivity) {
      injectEditActivity(editActivity);
    }

    /**
     * Only the provider is stored, so the activity decides when, and how often, a presenter is
     * built.
     */
    private EditActivity injectEditActivity(EditActivity instance) {
      EditActivity_MembersInjector.injectPresenterProvider(instance, provideEditPresenterProvider);

      return instance;
    }

    /**
     * Bridges the component dependency into the Provider graph and holds only the application
     * provider reference.
     */
    private static final class ProvideBillingUseCaseProvider implements Provider<BillingUseCase> {
      private final InstagridsApplicationProvider instagridsApplicationProvider;

      ProvideBillingUseCaseProvider(InstagridsApplicationProvider instagridsApplicationProvider) {
        this.instagridsApplicationProvider = instagridsApplicationProvider;
      }

      @Override
      public BillingUseCase get() {
        // checkNotNullFromComponent throws NullPointerException if the application provider
        // returns null; nothing is cached, so every call goes back to it.
        return Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideBillingUseCase());
      }
    }
  }
}
