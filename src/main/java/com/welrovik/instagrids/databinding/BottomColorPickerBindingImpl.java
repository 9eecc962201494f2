/*
 * Builds the color picker binding from a bottom_color_picker view tree, using a 6-slot array from
 * one mapBindings pass. The root LinearLayout is itself a superclass field, so no separate private
 * root reference is kept. With no variables or observed fields, a rebind only clears mDirtyFlags.
 * The stickers binding drives this one through invalidateAll and executeBindingsOn.
 */
package com.welrovik.instagrids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomColorPickerBindingImpl extends BottomColorPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fills slots 1 to 5. Slot 0 is the root, so 6 slots are passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrovik.instagrids.R.id.picker, 1);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.sv_bar, 2);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.linearLayout, 3);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.picker_cancel, 4);
        sViewsWithIds.put(com.welrovik.instagrids.R.id.picker_apply, 5);
    }

    public BottomColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and fills colorPickerControls. The other casts follow the
        // superclass parameter order; for example, bindings[3] is the second argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.larswerkman.holocolorpicker.ColorPicker) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.larswerkman.holocolorpicker.SVBar) bindings[2]
            );
        // Clears the root's tag through the superclass field, then setRootTag records this binding
        // on the root.
        this.colorPickerControls.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true until executeBindings clears this bit.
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
     * All bits stay set until the constructor's invalidateAll sets the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
