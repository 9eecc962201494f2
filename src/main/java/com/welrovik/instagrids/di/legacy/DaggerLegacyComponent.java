/*
 * Assembles the legacy component, which serves directory, project-info, gallery, ObjectBox storage
 * and sticker objects from five modules. Four modules must be passed to the builder, and
 * StickersModule falls back to a new instance. Construction wraps each module's factory in
 * DoubleCheck, so every binding except the stickers manager is created once per component on first
 * request and then reused. The two Box providers share the cached BoxStore provider, so both boxes
 * come from the same store. The stickers manager is requested anew on each call, around the cached
 * sticker-pack box.
 */
package com.welrovik.instagrids.di.legacy;

import com.welrovik.instagrids.common.business.DirectoriesManager;
import com.welrovik.instagrids.common.business.ProjectInfo;
import com.welrovik.instagrids.common.business.StickersManager;
import com.welrovik.instagrids.common.business.interactor.GalleryInteractor;
import com.welrovik.instagrids.di.modules.DirectoriesModule;
import com.welrovik.instagrids.di.modules.DirectoriesModule_ProvideDirectoriesManagerFactory;
import com.welrovik.instagrids.di.modules.GalleryModule;
import com.welrovik.instagrids.di.modules.GalleryModule_ProvideGalleryInteractorFactory;
import com.welrovik.instagrids.di.modules.InfoModule;
import com.welrovik.instagrids.di.modules.InfoModule_ProvideProjectInfoFactory;
import com.welrovik.instagrids.di.modules.ObjectBoxModule;
import com.welrovik.instagrids.di.modules.ObjectBoxModule_ProvideBoxStoreFactory;
import com.welrovik.instagrids.di.modules.ObjectBoxModule_ProvideStickerDataBoxFactory;
import com.welrovik.instagrids.di.modules.ObjectBoxModule_ProvideStickerPacksBoxFactory;
import com.welrovik.instagrids.di.modules.StickersModule;
import com.welrovik.instagrids.di.modules.StickersModule_ProvideStickersManagerFactory;
import com.welrovik.instagrids.models.stickers.StickerData;
import com.welrovik.instagrids.models.stickers.StickerPackData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class DaggerLegacyComponent {
  private DaggerLegacyComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DirectoriesModule directoriesModule;

    private GalleryModule galleryModule;

    private InfoModule infoModule;

    private StickersModule stickersModule;

    private ObjectBoxModule objectBoxModule;

    private Builder() {}

    /**
     * Only rejects null. The passed module is not stored, so it has no effect on the component
     * that build() returns.
     */
    @Deprecated
    public Builder legacyModule(LegacyModule legacyModule) {
      Preconditions.checkNotNull(legacyModule);
      return this;
    }

    public Builder directoriesModule(DirectoriesModule directoriesModule) {
      this.directoriesModule = Preconditions.checkNotNull(directoriesModule);
      return this;
    }

    public Builder galleryModule(GalleryModule galleryModule) {
      this.galleryModule = Preconditions.checkNotNull(galleryModule);
      return this;
    }

    public Builder infoModule(InfoModule infoModule) {
      this.infoModule = Preconditions.checkNotNull(infoModule);
      return this;
    }

    public Builder stickersModule(StickersModule stickersModule) {
      this.stickersModule = Preconditions.checkNotNull(stickersModule);
      return this;
    }

    public Builder objectBoxModule(ObjectBoxModule objectBoxModule) {
      this.objectBoxModule = Preconditions.checkNotNull(objectBoxModule);
      return this;
    }

    /**
     * The directories, gallery, info and ObjectBox modules are required and are checked in that
     * order. The first absent one raises IllegalStateException naming its class.
     */
    public LegacyComponent build() {
      Preconditions.checkBuilderRequirement(directoriesModule, DirectoriesModule.class);
      Preconditions.checkBuilderRequirement(galleryModule, GalleryModule.class);
      Preconditions.checkBuilderRequirement(infoModule, InfoModule.class);
      Preconditions.checkBuilderRequirement(objectBoxModule, ObjectBoxModule.class);
      // StickersModule is optional. When it was not supplied, a no-argument instance is created
      // and used instead.
      if (stickersModule == null) {
        this.stickersModule = new StickersModule();
      }
      return new LegacyComponentImpl(
          directoriesModule, galleryModule, infoModule, objectBoxModule, stickersModule);
    }
  }

  private static final class LegacyComponentImpl implements LegacyComponent {
    private final LegacyComponentImpl legacyComponentImpl = this;

    /**
     * Kept as a field, unlike the other modules, because provideStickersManager calls the module
     * on every request instead of going through a cached provider.
     */
    private final StickersModule stickersModule;

    private Provider<DirectoriesManager> provideDirectoriesManagerProvider;

    private Provider<ProjectInfo> provideProjectInfoProvider;

    private Provider<GalleryInteractor> provideGalleryInteractorProvider;

    private Provider<BoxStore> provideBoxStoreProvider;

    private Provider<Box<StickerPackData>> provideStickerPacksBoxProvider;

    private Provider<Box<StickerData>> provideStickerDataBoxProvider;

    private LegacyComponentImpl(
        DirectoriesModule directoriesModule,
        GalleryModule galleryModule,
        InfoModule infoModule,
        ObjectBoxModule objectBoxModule,
        StickersModule stickersModule) {
      this.stickersModule = stickersModule;
      initialize(directoriesModule, galleryModule, infoModule, objectBoxModule, stickersModule);
    }

    private void initialize(
        final DirectoriesModule directoriesModule,
        final GalleryModule galleryModule,
        final InfoModule infoModule,
        final ObjectBoxModule objectBoxModule,
        final StickersModule stickersModule) {

      // DoubleCheck makes each provider run its factory at most once and then return the same
      // object. These bindings are therefore single instances per component.
      this.provideDirectoriesManagerProvider =
          DoubleCheck.provider(
              DirectoriesModule_ProvideDirectoriesManagerFactory.create(directoriesModule));

      this.provideProjectInfoProvider =
          DoubleCheck.provider(InfoModule_ProvideProjectInfoFactory.create(infoModule));

      this.provideGalleryInteractorProvider =
          DoubleCheck.provider(
              GalleryModule_ProvideGalleryInteractorFactory.create(galleryModule));

      // The BoxStore provider must be assigned before the two Box providers below, because they
      // capture this field's value when they are created. If it were assigned later, they would
      // capture null and fail on their first get().
      this.provideBoxStoreProvider =
          DoubleCheck.provider(ObjectBoxModule_ProvideBoxStoreFactory.create(objectBoxModule));

      this.provideStickerPacksBoxProvider =
          DoubleCheck.provider(
              ObjectBoxModule_ProvideStickerPacksBoxFactory.create(
                  objectBoxModule, provideBoxStoreProvider));

      // Shares provideBoxStoreProvider with the sticker-pack box, so both boxes are opened from
      // one store instance. The store is created when whichever box is requested first.
      this.provideStickerDataBoxProvider =
          DoubleCheck.provider(
              ObjectBoxModule_ProvideStickerDataBoxFactory.create(
                  objectBoxModule, provideBoxStoreProvider));
    }

    @Override
    public DirectoriesManager provideDirectoriesManager() {
      return provideDirectoriesManagerProvider.get();
    }

    @Override
    public ProjectInfo provideProjectInfo() {
      return provideProjectInfoProvider.get();
    }

    @Override
    public GalleryInteractor provideGalleryInteractor() {
      return provideGalleryInteractorProvider.get();
    }

    @Override
    public BoxStore provideBoxStore() {
      return provideBoxStoreProvider.get();
    }

    @Override
    public Box<StickerPackData> provideStickerPacksBox() {
      return provideStickerPacksBoxProvider.get();
    }

    @Override
    public Box<StickerData> provideStickerDataBox() {
      return provideStickerDataBoxProvider.get();
    }

    /**
     * Not cached: each call asks the module for a StickersManager again but passes the same cached
     * sticker-pack box. Two calls therefore make two module requests over one box.
     */
    @Override
    public StickersManager provideStickersManager() {
      return StickersModule_ProvideStickersManagerFactory.provideStickersManager(
          stickersModule, provideStickerPacksBoxProvider.get());
    }
  }
}
