/*
 * Builds the subscription screen binding from an inflated activity_subscription view tree. The
 * constructor scans the tree once with mapBindings into a 17-slot array, keeps the root
 * ConstraintLayout privately, passes slots 1 to 16 to the superclass and marks itself dirty. The
 * layout has no variables and no observed fields, so a rebind only clears mDirtyFlags, and each
 * access to it holds the lock on this.
 */
package com.welrovik.instagrids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    /**
     * With no included layouts, mapBindings places views using only the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 16. Slot 0 is kept for the root, so the 17 passed to
        // mapBindings is one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrovik.instagrids.R.id.background, 1);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.tvLimitedVersion, 2);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.tvPremium, 3);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.tvGrids, 4);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.tvPlan, 5);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.barrier2, 6);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.subscribeButton1, 7);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.subsButton1Line1, 8);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.subsButton1Line2, 9);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.subsButton1Line3, 10);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.subscribeButton2, 11);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.subsButton2Line1, 12);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.subsButton2Line2, 13);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.subsButton2Line3, 14);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.barrier, 15);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.buttonBuy, 16);
    }

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the superclass parameter order; for example,
        // bindings[15] (barrier) comes before bindings[6] (barrier2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root is not one of the superclass fields, so it is kept here. Clearing its tag and
        // calling setRootTag lets a later bind find this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there are no separate changes to tell apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since the layout reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views. Clearing the flag only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll resets the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
