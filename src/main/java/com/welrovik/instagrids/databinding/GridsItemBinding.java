/*
 * Typed view access for grids_item: nine plain View fields grid0 to grid8, an indicator View, a
 * text view and an image view, each set once by the constructor from views a subclass has found.
 * inflate and bind produce the binding for R.layout.grids_item, the short forms adding
 * DataBindingUtil's default component before calling the deprecated forms.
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
 * Holds one final reference for each view with an id in grids_item.
 */
public abstract class GridsItemBinding extends ViewDataBinding {
    /**
     * The grid fields are typed as plain View, so callers can use only View methods on them
     * without a cast.
     */
    @NonNull
    public final android.view.View grid0;
    @NonNull
    public final android.view.View grid1;
    @NonNull
    public final android.view.View grid2;
    @NonNull
    public final android.view.View grid3;
    @NonNull
    public final android.view.View grid4;
    @NonNull
    public final android.view.View grid5;
    @NonNull
    public final android.view.View grid6;
    @NonNull
    public final android.view.View grid7;
    @NonNull
    public final android.view.View grid8;
    @NonNull
    public final android.view.View indicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lockedText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView paidIndicator;

    /**
     * Twelve views arrive in field-name order, grid0 through paidIndicator, independent of slot
     * numbers, so a subclass must line up each cast by name. All nine grid parameters share one
     * type, so a misordered cast would still compile.
     */
    protected GridsItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View grid0
        , android.view.View grid1
        , android.view.View grid2
        , android.view.View grid3
        , android.view.View grid4
        , android.view.View grid5
        , android.view.View grid6
        , android.view.View grid7
        , android.view.View grid8
        , android.view.View indicator
        , androidx.appcompat.widget.AppCompatTextView lockedText
        , androidx.appcompat.widget.AppCompatImageView paidIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid0 = grid0;
        this.grid1 = grid1;
        this.grid2 = grid2;
        this.grid3 = grid3;
        this.grid4 = grid4;
        this.grid5 = grid5;
        this.grid6 = grid6;
        this.grid7 = grid7;
        this.grid8 = grid8;
        this.indicator = indicator;
        this.lockedText = lockedText;
        this.paidIndicator = paidIndicator;
    }

    @NonNull
    public static GridsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent yields null until DataBindingUtil.setDefaultComponent is called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GridsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates grids_item and returns its binding; attachToRoot true also adds
        // the view to root.
        return androidx.databinding.ViewDataBinding.<GridsItemBinding>inflateInternal(inflater, R.layout.grids_item, root, attachToRoot, component);
    }
    @NonNull
    public static GridsItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GridsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ClassCastException if the view belongs to a binding of another type.
        return (GridsItemBinding)bind(component, view, R.layout.grids_item);
    }
}
