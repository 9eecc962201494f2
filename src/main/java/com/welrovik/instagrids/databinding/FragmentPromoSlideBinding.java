/*
 * Typed view access for fragment_promo_slide: final fields for an image and two text views,
 * description and title, filled once from views a subclass has already found. inflate and bind
 * build a binding for R.layout.fragment_promo_slide; the forms without a component use
 * DataBindingUtil's default one and hand on to the deprecated forms.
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
 * Holds one final reference for each view with an id in fragment_promo_slide.
 */
public abstract class FragmentPromoSlideBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * Arguments come in field-name order (description, image, title), which is not the order of
     * the subclass's slots, so each cast must be matched by name.
     */
    protected FragmentPromoSlideBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView description
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static FragmentPromoSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPromoSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout, builds its binding and returns it under this type.
        return androidx.databinding.ViewDataBinding.<FragmentPromoSlideBinding>inflateInternal(inflater, R.layout.fragment_promo_slide, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPromoSlideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPromoSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException when the view's binding belongs to another layout's type.
        return (FragmentPromoSlideBinding)bind(component, view, R.layout.fragment_promo_slide);
    }
}
