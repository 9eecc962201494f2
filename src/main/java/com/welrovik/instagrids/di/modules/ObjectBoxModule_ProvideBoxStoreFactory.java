/*
 * Supplies the ObjectBox BoxStore from ObjectBoxModule as a Factory. It calls the module on every
 * get() and rejects a null store with NullPointerException. The legacy component caches it with
 * DoubleCheck, so the store is opened once and shared by both sticker Box factories.
 */
package com.welrovik.instagrids.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

public final class ObjectBoxModule_ProvideBoxStoreFactory implements Factory<BoxStore> {
  private final ObjectBoxModule module;

  public ObjectBoxModule_ProvideBoxStoreFactory(ObjectBoxModule module) {
    this.module = module;
  }

  @Override
  public BoxStore get() {
    return provideBoxStore(module);
  }

  public static ObjectBoxModule_ProvideBoxStoreFactory create(ObjectBoxModule module) {
    return new ObjectBoxModule_ProvideBoxStoreFactory(module);
  }

  public static BoxStore provideBoxStore(ObjectBoxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBoxStore());
  }
}
