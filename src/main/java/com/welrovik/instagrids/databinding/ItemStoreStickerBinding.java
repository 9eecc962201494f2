/*
 * Gives typed access to the item_store_sticker layout. No view in that layout has an id, so the
 * binding stores no view fields, and callers use the root from getRoot. inflate creates the tree
 * from R.layout.item_store_sticker, and bind wraps a tree that already exists. Both pass through
 * ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default component unless one
 * is given.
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
 * Holds one final reference for each view with an id in item_store_sticker.
 */
public abstract class ItemStoreStickerBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, because there are no views to store.
     */
    protected ItemStoreStickerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemStoreStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoreStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemStoreStickerBinding>inflateInternal(inflater, R.layout.item_store_sticker, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoreStickerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoreStickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup by R.layout.item_store_sticker returns this binding type.
        return (ItemStoreStickerBinding)bind(component, view, R.layout.item_store_sticker);
    }
}
