/*
 * Concrete grids_item binding: mapBindings fills a 13-slot array from the view tree, and the
 * private constructor passes slots 1 to 12 into the parent's fields and keeps slot 0, the root, as
 * mboundView0. The layout binds nothing, so setVariable, onFieldChange and executeBindings leave
 * views alone and only mDirtyFlags changes.
 */
package com.welrovik.instagrids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrovik.instagrids.R;

public class GridsItemBindingImpl extends GridsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // grid_N takes slot N + 1, so grid_0 is slot 1 and grid_8 is slot 9.
        sViewsWithIds.put(R.id.grid_0, 1);
        sViewsWithIds.put(R.id.grid_1, 2);
        sViewsWithIds.put(R.id.grid_2, 3);
        sViewsWithIds.put(R.id.grid_3, 4);
        sViewsWithIds.put(R.id.grid_4, 5);
        sViewsWithIds.put(R.id.grid_5, 6);
        sViewsWithIds.put(R.id.grid_6, 7);
        sViewsWithIds.put(R.id.grid_7, 8);
        sViewsWithIds.put(R.id.grid_8, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        // paid_indicator takes slot 11 and locked_text 12, the reverse of their field-name order,
        // so the casts below read bindings[12] for lockedText and bindings[11] for paidIndicator.
        sViewsWithIds.put(R.id.paid_indicator, 11);
        sViewsWithIds.put(R.id.locked_text, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GridsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GridsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // The cast needs grids_item's root to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks the single pending pass; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at first; the constructor sets it to 1 and executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
