/*
 * Typed view access for fragment_promo_subscribe, which exposes a single view, continueWith,
 * stored once by the constructor. inflate and bind build the binding for
 * R.layout.fragment_promo_subscribe, with the short forms passing DataBindingUtil's default
 * component on to the deprecated ones.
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
 * Holds one final reference for each view with an id in fragment_promo_subscribe.
 */
public abstract class FragmentPromoSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView continueWith;

    /**
     * Protected: only a subclass that has already located the view can build this binding.
     */
    protected FragmentPromoSubscribeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView continueWith
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueWith = continueWith;
    }

    @NonNull
    public static FragmentPromoSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPromoSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true, the new view is also added to root.
        return androidx.databinding.ViewDataBinding.<FragmentPromoSubscribeBinding>inflateInternal(inflater, R.layout.fragment_promo_subscribe, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPromoSubscribeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPromoSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        // A view bound to another layout's type makes this cast throw ClassCastException.
        return (FragmentPromoSubscribeBinding)bind(component, view, R.layout.fragment_promo_subscribe);
    }
}
