/*
 * Abstract binding for the view_color_picker layout, with static entry points for creating one.
 * Each non-deprecated inflate or bind passes the default DataBindingComponent to its deprecated
 * overload. That overload either inflates R.layout.view_color_picker through inflateInternal or
 * binds a view that already exists. The concrete subclass passes the local field count up to
 * ViewDataBinding.
 */
package com.welrovik.instagrids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrovik.instagrids.R;

/**
 * Holds one final reference for each view with an id in view_color_picker.
 */
public abstract class ViewColorPickerBinding extends ViewDataBinding {

    protected ViewColorPickerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps its usual LayoutInflater meaning: when true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewColorPickerBinding>inflateInternal(inflater, R.layout.view_color_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ViewColorPickerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from view_color_picker, the layout id
        // passed here.
        return (ViewColorPickerBinding)bind(component, view, R.layout.view_color_picker);
    }
}
