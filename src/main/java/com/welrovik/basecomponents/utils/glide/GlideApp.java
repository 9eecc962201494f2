/*
 * Static pass-through to Glide: get returns the Glide singleton, which is set up on first use.
 * Each with overload returns a RequestManager whose requests follow the lifecycle of the given
 * context, activity, fragment or view.
 */
package com.welrovik.basecomponents.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The entry point to Glide with the app's module applied (written in the shape of Glide's generated
 * GlideApp).
 */
public final class GlideApp {
  /**
   * Private, since the class holds only static methods.
   */
  private GlideApp() {
  }

  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  @NonNull
  public static RequestManager with(@NonNull Context context) {
    return Glide.with(context);
  }

  @NonNull
  public static RequestManager with(@NonNull Activity activity) {
    return Glide.with(activity);
  }

  @NonNull
  public static RequestManager with(@NonNull Fragment fragment) {
    return Glide.with(fragment);
  }

  @NonNull
  public static RequestManager with(@NonNull View view) {
    return Glide.with(view);
  }
}
