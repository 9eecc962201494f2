/*
 * Binds the stickers screen layout to typed view fields. The constructor walks the inflated view
 * tree once and collects 26 slots (the root, one included color picker layout and 24 views with
 * ids) into an array, then passes them to the superclass. The included color picker binding is the
 * only observed field, so change tracking here is forwarding. Its changes set a dirty bit,
 * requestRebind schedules executeBindings, and executeBindings clears the bits and runs the
 * child's pending bindings. mDirtyFlags is the shared state, and every read and write of it holds
 * the lock on this.
 */
package com.welrovik.instagrids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStickersBindingImpl extends ActivityStickersBinding {

    /**
     * Tells mapBindings that the view in slot 0 includes bottom_color_picker and that its binding
     * lands in slot 1. The 26 is the slot count and must equal the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_color_picker"},
            new int[] {1},
            new int[] {com.welrovik.instagrids.R.layout.bottom_color_picker});
        // Maps each view id to its slot in the bindings array, filling slots 2 to 25. Adding a
        // view means adding an id, a new slot index and raising both 26s.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrovik.instagrids.R.id.toolbar, 2);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.done, 3);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.layer_controls, 4);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.move_layer_up, 5);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.move_layer_down, 6);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.barrier1, 7);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.text_controls, 8);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.sticker_text, 9);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.text_close, 10);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.text_done, 11);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.stickerView, 12);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.segmentImage, 13);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.stickerProgressBackground, 14);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.stickerProgress, 15);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.list_container, 16);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.list, 17);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.color_list, 18);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.fragment_container, 19);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.sticker_controls, 20);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.delete_sticker, 21);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.sticker_alpha, 22);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.apply_sticker, 23);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.tabs, 24);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.bottom_sheet_background, 25);
    }

    public ActivityStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[26] holding the root in slot 0, the included binding in
        // slot 1 and the rest placed by sViewsWithIds. A slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the color picker, at local id 0. The casts
        // follow the superclass constructor's parameter order, not slot order. A swapped index
        // fails with a ClassCastException, or binds the wrong view silently when the types match.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.welrovik.instagrids.databinding.BottomColorPickerBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.welrovik.instagrids.views.SegmentImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.xiaopo.flying.sticker.StickerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.colorPickerView);
        // Clears the root's tag once mapping has used it. setRootTag then records this binding on
        // the root, so a later bind on that view can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones mDirtyFlags is replaced here with
        // 0x2 before any frame executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Bit 0x1 is kept for color picker changes, set in
                // onChangeColorPickerView.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own pending work runs when executeBindings calls
        // executeBindingsOn.
        colorPickerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included picker still has work. The
        // child is checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (colorPickerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding, so both observe against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        colorPickerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the included color picker, is the only observed field. Any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColorPickerView((com.welrovik.instagrids.databinding.BottomColorPickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorPickerView(com.welrovik.instagrids.databinding.BottomColorPickerBinding ColorPickerView, int fieldId) {
        // Field id 0 sets dirty bit 0x1 and returns true, so the caller schedules a rebind. Other
        // field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the work runs. A change that arrives during
        // executeBindingsOn therefore sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(colorPickerView);
    }

    /**
     * Starts with all bits set. The initializer runs after super returns and before the
     * constructor body, whose invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
