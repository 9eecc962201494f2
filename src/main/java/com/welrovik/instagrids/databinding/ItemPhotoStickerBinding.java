/*
 * Gives typed access to the item_photo_sticker layout, which holds two text views and a
 * RecyclerView. inflate creates the tree from R.layout.item_photo_sticker. bind wraps a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component. All
 * of them reach ViewDataBinding's inflateInternal or bind, and those return the subclass instance
 * typed as ItemPhotoStickerBinding.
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
 * Holds one final reference for each view with an id in item_photo_sticker.
 */
public abstract class ItemPhotoStickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descr;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * The views arrive in the order descr, list, title. A subclass must pass them in this order,
     * whatever slot each view holds in its own mapping array.
     */
    protected ItemPhotoStickerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView descr
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descr = descr;
        this.list = list;
        this.title = title;
    }

    @NonNull
    public static ItemPhotoStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPhotoStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPhotoStickerBinding>inflateInternal(inflater, R.layout.item_photo_sticker, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPhotoStickerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPhotoStickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup by R.layout.item_photo_sticker returns a binding of this
        // type.
        return (ItemPhotoStickerBinding)bind(component, view, R.layout.item_photo_sticker);
    }
}
