/*
 * Typed handles to the views of the export screen layout, with static factories that inflate the
 * layout or bind an existing view. The data binding library creates the concrete subclass and
 * hands the found views to the protected constructor, which stores each one in a final field. The
 * overloads without a component argument look up the default component and delegate to the ones
 * that take it.
 */
package com.welrovik.instagrids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovik.instagrids.R;

public abstract class ActivityExportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView exportHeader;

  @NonNull
  public final TextView exportSave;

  @NonNull
  public final TextView exportStart;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwitchCompat logoSwitch;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views come in already located. The concrete subclass passes zero for _localFieldCount
   * because this layout observes nothing.
   */
  protected ActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView exportHeader, TextView exportSave, TextView exportStart,
      RecyclerView list, SwitchCompat logoSwitch, LinearLayout rootView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportHeader = exportHeader;
    this.exportSave = exportSave;
    this.exportStart = exportStart;
    this.list = list;
    this.logoSwitch = logoSwitch;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, null, false, component);
  }

  public static ActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_export layout.
    return (ActivityExportBinding)bind(component, view, R.layout.activity_export);
  }
}
