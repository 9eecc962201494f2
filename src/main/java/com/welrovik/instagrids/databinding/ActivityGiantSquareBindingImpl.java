/*
 * Binds the giant-square screen's layout to typed view references. The public constructor has
 * mapBindings walk the inflated hierarchy into a fifteen-slot array. Slot 0 holds the root, and
 * the other slots are filled by view id from sViewsWithIds. The private constructor casts each
 * slot and hands it to the parent. The layout declares no variables or observed fields, so a
 * rebind does nothing beyond clearing the dirty flag.
 */
package com.welrovik.instagrids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrovik.instagrids.R;

public class ActivityGiantSquareBindingImpl extends ActivityGiantSquareBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to attach.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * numbers start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.barrier1, 3);
        sViewsWithIds.put(R.id.square_controls, 4);
        sViewsWithIds.put(R.id.gallery, 5);
        sViewsWithIds.put(R.id.camera, 6);
        sViewsWithIds.put(R.id.delete, 7);
        sViewsWithIds.put(R.id.square_actions, 8);
        sViewsWithIds.put(R.id.square_cancel, 9);
        sViewsWithIds.put(R.id.square_done, 10);
        sViewsWithIds.put(R.id.barrier2, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.giant, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }

    public ActivityGiantSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the fourteen ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGiantSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, and each cast must match
        // the view's class in the layout or construction throws ClassCastException. For example,
        // R.id.giant maps to slot 13, so bindings[13] is passed as the GiantSquare.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.welrovik.instagrids.views.GiantSquare) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Clears the tag the layout put on the root view, then setRootTag records this binding on
        // root so it can later be looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variables declared, the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind just clears the flag, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
