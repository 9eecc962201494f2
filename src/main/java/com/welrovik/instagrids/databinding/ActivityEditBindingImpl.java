/*
 * Concrete binding for the edit screen, which has no variables of its own and one included child
 * layout, the color picker. The constructor finds all views in one pass, links the child, tags the
 * root and schedules a first binding pass. A long of dirty bits tracks pending work: invalidateAll
 * sets 0x2 and a change reported by the child sets 0x1. executeBindings clears those bits and lets
 * the child run its own pending bindings.
 */
package com.welrovik.instagrids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welrovik.instagrids.R;

public class ActivityEditBindingImpl extends ActivityEditBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all. Slot 0 is the root, slot 1 holds the included bottom_color_picker
        // binding attached under slot 0, and slots 2 to 8 come from the id table below.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_color_picker"},
            new int[] {1},
            new int[] {R.layout.bottom_color_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.grid_view, 4);
        sViewsWithIds.put(R.id.color_list, 5);
        sViewsWithIds.put(R.id.grids_list, 6);
        sViewsWithIds.put(R.id.remove_ads, 7);
        sViewsWithIds.put(R.id.bottom_sheet_background, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    public ActivityEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included color picker. Each cast picks the slot its
        // id was given above; for example, bottom_sheet_background was mapped to 8, so bindings[8]
        // becomes bottomSheetBackground.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.welrovik.instagrids.databinding.BottomColorPickerBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.welrovik.instagrids.views.ScaleImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Links the child to this binding so the child's rebind requests go through this one.
        setContainedBinding(this.colorPickerView);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one full pass refreshes both layouts.
        colorPickerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding's own bits are clear.
        if (colorPickerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        colorPickerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the color picker, is handled; any other id is declined with false.
        switch (localFieldId) {
            case 0 :
                return onChangeColorPickerView((com.welrovik.instagrids.databinding.BottomColorPickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorPickerView(com.welrovik.instagrids.databinding.BottomColorPickerBinding ColorPickerView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1. Returning true tells the base class to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts. A change arriving during
            // the pass then sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(colorPickerView);
    }
    /* flag mapping
        flag 0 (0x1L): ColorPickerView
        flag 1 (0x2L): null
    flag mapping end*/
}
