/*
 * Typed view access for fragment_photo: five final fields hold a TabLayout, a RecyclerView, a
 * ProgressBar and two AppCompatTextViews, each set once from the views a subclass has found. The
 * static inflate and bind methods create a binding for R.layout.fragment_photo; the short forms
 * add DataBindingUtil's default component and defer to the deprecated forms.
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
 * Holds one final reference for each view with an id in fragment_photo.
 */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    /**
     * Parameters come in field-name order, not slot order, so a subclass must match its casts by
     * name. Swapping the two AppCompatTextView arguments would still compile and would swap
     * emptyView with errorView.
     */
    protected FragmentPhotoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView emptyView
        , androidx.appcompat.widget.AppCompatTextView errorView
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ProgressBar progress
        , com.google.android.material.tabs.TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.list = list;
        this.progress = progress;
        this.tabs = tabs;
    }

    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns what DataBindingUtil.setDefaultComponent set, and null until
        // that is called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, the inflated layout is returned unattached, and root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPhotoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPhotoBinding)bind(component, view, R.layout.fragment_photo);
    }
}
