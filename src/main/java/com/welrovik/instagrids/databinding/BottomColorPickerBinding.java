/*
 * Holds the views of the bottom_color_picker layout: a ColorPicker, an SVBar, and apply and cancel
 * images inside a frame, all under a root LinearLayout. Static inflate overloads create the layout
 * through ViewDataBinding, bind attaches to a view that already exists, and the concrete subclass
 * fills the final fields through the protected constructor. The stickers screen binding also holds
 * a binding of this type for its included color picker.
 */
package com.welrovik.instagrids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.welrovik.instagrids.R;

public abstract class BottomColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colorPickerControls;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final ColorPicker picker;

  @NonNull
  public final AppCompatImageView pickerApply;

  @NonNull
  public final AppCompatImageView pickerCancel;

  @NonNull
  public final SVBar svBar;

  /**
   * colorPickerControls is the layout's root view and is passed in like the other views. The
   * argument order must match the subclass casts.
   */
  protected BottomColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout colorPickerControls, FrameLayout linearLayout, ColorPicker picker,
      AppCompatImageView pickerApply, AppCompatImageView pickerCancel, SVBar svBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerControls = colorPickerControls;
    this.linearLayout = linearLayout;
    this.picker = picker;
    this.pickerApply = pickerApply;
    this.pickerCancel = pickerCancel;
    this.svBar = svBar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static BottomColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomColorPickerBinding>inflateInternal(inflater, R.layout.bottom_color_picker, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, for use on its own rather than as an included layout.
   */
  @NonNull
  public static BottomColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomColorPickerBinding>inflateInternal(inflater, R.layout.bottom_color_picker, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from bottom_color_picker, using the default binding
   * component.
   */
  public static BottomColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomColorPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BottomColorPickerBinding)bind(bindingComponent, view, R.layout.bottom_color_picker);
  }
}
