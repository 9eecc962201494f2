/*
 * Declares typed handles to the views of the edit screen layout and the static factories that
 * produce them. Callers get an instance through one of the inflate overloads, or through bind on a
 * view that is already inflated. Every path ends in the data binding library, which creates the
 * concrete subclass and passes the found views into the protected constructor. The fields are
 * final and set once, so they point at the same views for the binding's lifetime.
 */
package com.welrovik.instagrids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovik.instagrids.R;
import com.welrovik.instagrids.views.ScaleImageView;

public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final RecyclerView colorList;

  /**
   * Binding for the included color picker layout rather than a plain view; that layout's own view
   * fields are reached through it.
   */
  @NonNull
  public final BottomColorPickerBinding colorPickerView;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final ScaleImageView gridView;

  @NonNull
  public final RecyclerView gridsList;

  @NonNull
  public final TextView removeAds;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only concrete subclasses call this. _localFieldCount tells the base class how many observed
   * children it tracks, and the views arrive already found in the inflated tree.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetBackground, RecyclerView colorList, BottomColorPickerBinding colorPickerView,
      AppCompatImageView done, ScaleImageView gridView, RecyclerView gridsList,
      TextView removeAds, CoordinatorLayout rootView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBackground = bottomSheetBackground;
    this.colorList = colorList;
    this.colorPickerView = colorPickerView;
    this.done = done;
    this.gridView = gridView;
    this.gridsList = gridsList;
    this.removeAds = removeAds;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself, for
    // example by passing it to setContentView.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_edit layout.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
