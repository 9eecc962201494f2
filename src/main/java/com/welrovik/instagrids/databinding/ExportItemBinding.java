/*
 * Typed view access for export_item: the constructor stores, in final fields, the views a subclass
 * has already found, and the static inflate and bind methods produce a binding for
 * R.layout.export_item. The short forms pass DataBindingUtil's default component to the deprecated
 * long forms, which do the work through ViewDataBinding.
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
 * Holds one final reference for each view with an id in export_item.
 */
public abstract class ExportItemBinding extends ViewDataBinding {
    @NonNull
    public final com.welrovik.instagrids.views.WatermarkImageView wmImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wmText;

    /**
     * Only subclasses call this; they pass 0 for _localFieldCount because the layout observes no
     * fields.
     */
    protected ExportItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.welrovik.instagrids.views.WatermarkImageView wmImageView
        , androidx.appcompat.widget.AppCompatTextView wmText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wmImageView = wmImageView;
        this.wmText = wmText;
    }

    @NonNull
    public static ExportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot true, the
        // new view is also added to root.
        return androidx.databinding.ViewDataBinding.<ExportItemBinding>inflateInternal(inflater, R.layout.export_item, root, attachToRoot, component);
    }
    @NonNull
    public static ExportItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExportItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (ExportItemBinding)bind(component, view, R.layout.export_item);
    }
}
