/*
 * Declares the typed view references for the main activity layout and the static entry points that
 * produce them. The inflate overloads load R.layout.activity_main through inflateInternal, while
 * bind wraps a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated forms that take one. A subclass
 * supplies the actual views through the protected constructor, and every field is final, so the
 * references are fixed once construction ends.
 */
package com.welrovik.instagrids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrovik.instagrids.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Top view of the layout, passed by the subclass from slot 0 of its bindings array.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout activityParent;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton camera;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView permissionsView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount tells the superclass how many observable fields to track. The subclass
     * passes 0 because the layout observes none.
     */
    protected ActivityMainBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout activityParent
        , com.google.android.material.floatingactionbutton.FloatingActionButton camera
        , androidx.appcompat.widget.AppCompatTextView emptyView
        , androidx.appcompat.widget.AppCompatTextView errorView
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.appcompat.widget.AppCompatTextView permissionsView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityParent = activityParent;
        this.camera = camera;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.list = list;
        this.permissionsView = permissionsView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root, cast
        // to this type.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
