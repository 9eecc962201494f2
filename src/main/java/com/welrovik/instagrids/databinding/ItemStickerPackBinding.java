/*
 * Gives typed access to the item_sticker_pack layout, which holds a pack image and two indicator
 * image views. inflate builds the tree from R.layout.item_sticker_pack, and bind wraps a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. ViewDataBinding's inflateInternal or bind then creates or looks up
 * the concrete binding, which is returned typed as ItemStickerPackBinding.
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
 * Holds one final reference for each view with an id in item_sticker_pack.
 */
public abstract class ItemStickerPackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView downloadIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView paidIndicator;

    /**
     * The views arrive as downloadIndicator, image, paidIndicator. Subclasses must follow this
     * order, not the order of their mapping slots.
     */
    protected ItemStickerPackBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView downloadIndicator
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatImageView paidIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadIndicator = downloadIndicator;
        this.image = image;
        this.paidIndicator = paidIndicator;
    }

    @NonNull
    public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemStickerPackBinding>inflateInternal(inflater, R.layout.item_sticker_pack, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStickerPackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStickerPackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup by R.layout.item_sticker_pack returns this type for the
        // given view.
        return (ItemStickerPackBinding)bind(component, view, R.layout.item_sticker_pack);
    }
}
