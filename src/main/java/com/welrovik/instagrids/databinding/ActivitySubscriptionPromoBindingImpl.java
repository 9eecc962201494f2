/*
 * Creates the promo screen binding by scanning the inflated view tree once into an 8-slot array.
 * Slot 0 is the root ConstraintLayout and slots 1 to 7 hold the views with ids, which go to the
 * superclass in its own parameter order. There are no variables or observed fields, so the dirty
 * flag only marks that the first executeBindings, which changes no view, has yet to run.
 */
package com.welrovik.instagrids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubscriptionPromoBindingImpl extends ActivitySubscriptionPromoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // These slot numbers are what the constructor's casts index. For example, pager sits in
        // slot 7 but is the fifth superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrovik.instagrids.R.id.indicator, 1);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.subs_terms, 2);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.subs_terms_text, 3);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.next, 4);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.next_text, 5);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.next_icon, 6);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.pager, 7);
    }

    public ActivitySubscriptionPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Kept privately because the superclass has no root field. Its tag is cleared, and
        // setRootTag records this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, and executeBindings clears it without touching any view.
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
        // Accepts any id and stores nothing, since the layout reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
