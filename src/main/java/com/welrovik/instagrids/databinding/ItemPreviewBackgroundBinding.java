/*
 * Gives typed access to the item_preview_background layout, which contains one image view under
 * R.id.image. inflate creates the tree from R.layout.item_preview_background, and bind wraps a
 * tree that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. ViewDataBinding's inflateInternal or bind then returns
 * the concrete binding typed as this class.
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
 * Holds one final reference for each view with an id in item_preview_background.
 */
public abstract class ItemPreviewBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    protected ItemPreviewBackgroundBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the mapped view, so callers can load images into it without calling
        // findViewById.
        this.image = image;
    }

    @NonNull
    public static ItemPreviewBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. Either way, the returned binding
        // refers to the inflated layout's own root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPreviewBackgroundBinding>inflateInternal(inflater, R.layout.item_preview_background, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPreviewBackgroundBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id lookup returning this binding type for a view inflated
        // from item_preview_background.
        return (ItemPreviewBackgroundBinding)bind(component, view, R.layout.item_preview_background);
    }
}
