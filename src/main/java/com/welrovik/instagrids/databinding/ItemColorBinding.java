/*
 * Typed view access for item_color: one final field, color, holds the ColoredView2 the subclass
 * found. inflate and bind create the binding for R.layout.item_color, the short forms using
 * DataBindingUtil's default component and calling the deprecated forms.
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
 * Holds one final reference for each view with an id in item_color.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
    @NonNull
    public final com.welrovik.instagrids.views.ColoredView2 color;

    /**
     * Protected, so only a subclass that has located the color view builds this binding.
     */
    protected ItemColorBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.welrovik.instagrids.views.ColoredView2 color
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.color = color;
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates item_color and returns its binding; with attachToRoot true, the
        // new view also joins root.
        return androidx.databinding.ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
    }
    @NonNull
    public static ItemColorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's binding is of another type.
        return (ItemColorBinding)bind(component, view, R.layout.item_color);
    }
}
