/*
 * Gives typed access to the item_store_background layout. No view in that layout has an id, so the
 * binding holds no view fields, and callers reach the tree only through its root. inflate creates
 * the tree from R.layout.item_store_background, and bind wraps a tree that already exists. Both
 * paths end in ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default
 * component unless one is given.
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
 * Holds one final reference for each view with an id in item_store_background.
 */
public abstract class ItemStoreBackgroundBinding extends ViewDataBinding {

    /**
     * The constructor only forwards to ViewDataBinding, because no views need to be stored.
     */
    protected ItemStoreBackgroundBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemStoreBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root right away.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoreBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemStoreBackgroundBinding>inflateInternal(inflater, R.layout.item_store_background, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoreBackgroundBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoreBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup by R.layout.item_store_background returns this binding type.
        return (ItemStoreBackgroundBinding)bind(component, view, R.layout.item_store_background);
    }
}
