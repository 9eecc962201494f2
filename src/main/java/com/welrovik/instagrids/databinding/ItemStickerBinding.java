/*
 * Gives typed access to the item_sticker layout, which holds a sticker image, a plain View
 * indicator and two image-view indicators. inflate creates the tree from R.layout.item_sticker.
 * bind wraps a view that was inflated earlier. The overloads without a component pass
 * DataBindingUtil's default component. All calls reach ViewDataBinding's inflateInternal or bind,
 * which return the concrete subclass typed as ItemStickerBinding.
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
 * Holds one final reference for each view with an id in item_sticker.
 */
public abstract class ItemStickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    /**
     * Typed only as View, so no image-specific calls are available on it.
     */
    @NonNull
    public final android.view.View indicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView paidIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView textIndicator;

    /**
     * The views arrive in the order image, indicator, paidIndicator, textIndicator. A subclass
     * must keep this order even where its mapping slots differ.
     */
    protected ItemStickerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , android.view.View indicator
        , androidx.appcompat.widget.AppCompatImageView paidIndicator
        , androidx.appcompat.widget.AppCompatImageView textIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.indicator = indicator;
        this.paidIndicator = paidIndicator;
        this.textIndicator = textIndicator;
    }

    @NonNull
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the default from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStickerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup by R.layout.item_sticker returns an ItemStickerBinding for
        // this view.
        return (ItemStickerBinding)bind(component, view, R.layout.item_sticker);
    }
}
