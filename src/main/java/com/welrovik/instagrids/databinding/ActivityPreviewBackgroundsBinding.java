/*
 * Declares typed references to the views of the backgrounds preview layout, plus static factories
 * that inflate or wrap that layout. Both inflate paths end in inflateInternal with
 * R.layout.activity_preview_backgrounds. The bind path looks up the binding for an existing view
 * of that layout. Overloads lacking a component argument use DataBindingUtil's default component.
 * The protected constructor receives the seven views from a subclass and stores them in final
 * fields, so they never change afterwards.
 */
package com.welrovik.instagrids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovik.instagrids.R;

public abstract class ActivityPreviewBackgroundsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView done;
    @NonNull
    public final AppCompatTextView errorView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progress;
    /**
     * The layout's top FrameLayout. The subclass passes the same view it uses as the binding root.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views arrive in alphabetical field order, so a subclass must order its casts to match these
     * parameters.
     */
    protected ActivityPreviewBackgroundsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView done
        , AppCompatTextView errorView
        , AppCompatImageView image
        , RecyclerView list
        , ProgressBar progress
        , FrameLayout rootView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.done = done;
        this.errorView = errorView;
        this.image = image;
        this.list = list;
        this.progress = progress;
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPreviewBackgroundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewBackgroundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPreviewBackgroundsBinding>inflateInternal(inflater, R.layout.activity_preview_backgrounds, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPreviewBackgroundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewBackgroundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned hierarchy is detached until the
        // caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityPreviewBackgroundsBinding>inflateInternal(inflater, R.layout.activity_preview_backgrounds, null, false, component);
    }
    @NonNull
    public static ActivityPreviewBackgroundsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewBackgroundsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPreviewBackgroundsBinding)bind(component, view, R.layout.activity_preview_backgrounds);
    }
}
