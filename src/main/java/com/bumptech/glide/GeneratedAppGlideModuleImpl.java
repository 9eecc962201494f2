/*
 * Wraps one SegmentGlideModule, created in the constructor, and forwards applyOptions,
 * registerComponents and isManifestParsingEnabled to it. Glide's setup therefore runs the app
 * module's options and its SegmentModel loader and decoder registrations.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welrovik.basecomponents.utils.glide.SegmentGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide loads this class by name to find the app's module (in the shape of Glide's generated one).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final SegmentGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new SegmentGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // SegmentGlideModule answers false, so Glide does not search the manifest for further modules.
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes no library modules.
    return Collections.emptySet();
  }
}
