/*
 * Gives typed access to the fifteen views of the giant square screen. These are a GiantSquare
 * view, camera, gallery, delete and done images, a progress bar, two LinearLayouts with cancel and
 * done texts, two barriers, a plain view, the toolbar and the root. Instances come from the
 * inflate overloads or from bind on an existing view, and all of them pass the
 * activity_giant_square layout to the data binding library. The library builds the concrete
 * subclass and supplies every view to the protected constructor, which stores each one once in a
 * final field.
 */
package com.welrovik.instagrids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrovik.instagrids.R;
import com.welrovik.instagrids.views.GiantSquare;

public abstract class ActivityGiantSquareBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatImageView camera;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final AppCompatImageView gallery;

  @NonNull
  public final GiantSquare giant;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout squareActions;

  @NonNull
  public final AppCompatTextView squareCancel;

  @NonNull
  public final LinearLayout squareControls;

  @NonNull
  public final AppCompatTextView squareDone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Named after its id; the layout gives this plain View no more specific type.
   */
  @NonNull
  public final View view;

  /**
   * The parameters come in the same alphabetical order as the fields, so a subclass must pass the
   * views in exactly this order. Four AppCompatImageView parameters sit side by side, so swapping
   * two of them would still compile but would bind the wrong views.
   */
  protected ActivityGiantSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier2, AppCompatImageView camera, AppCompatImageView delete,
      AppCompatImageView done, AppCompatImageView gallery, GiantSquare giant,
      ProgressBar progressBar, ConstraintLayout rootView, LinearLayout squareActions,
      AppCompatTextView squareCancel, LinearLayout squareControls, AppCompatTextView squareDone,
      Toolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.camera = camera;
    this.delete = delete;
    this.done = done;
    this.gallery = gallery;
    this.giant = giant;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.squareActions = squareActions;
    this.squareCancel = squareCancel;
    this.squareControls = squareControls;
    this.squareDone = squareDone;
    this.toolbar = toolbar;
    this.view = view;
  }

  @NonNull
  public static ActivityGiantSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiantSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding of the whole tree happen in this one call; the other inflate overloads
    // only fill in defaults and delegate here.
    return ViewDataBinding.<ActivityGiantSquareBinding>inflateInternal(inflater, R.layout.activity_giant_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiantSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiantSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityGiantSquareBinding>inflateInternal(inflater, R.layout.activity_giant_square, null, false, component);
  }

  public static ActivityGiantSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiantSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_giant_square layout.
    return (ActivityGiantSquareBinding)bind(component, view, R.layout.activity_giant_square);
  }
}
