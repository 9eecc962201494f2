/*
 * Declares typed references to the views of the stickers screen layout, plus static factories that
 * inflate R.layout.activity_stickers or wrap an existing instance of it. A subclass passes every
 * reference through the protected constructor, and each is stored once in a final field. One
 * reference, colorPickerView, is itself a binding object for a nested layout rather than a view.
 * Callers therefore reach the color picker's views through that binding's own fields. The factory
 * overloads without a component delegate to the deprecated ones using DataBindingUtil's default
 * component, so either path reaches the same inflateInternal or bind call.
 */
package com.welrovik.instagrids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.welrovik.instagrids.R;
import com.welrovik.instagrids.views.SegmentImageView;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityStickersBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView applySticker;
    /**
     * Barrier from ConstraintLayout. It positions other views from the edges of its referenced
     * views and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier1;
    @NonNull
    public final View bottomSheetBackground;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView colorList;
    /**
     * A BottomColorPickerBinding rather than a View, holding the binding of a nested layout. Its
     * root and views are reached through its own fields.
     */
    @NonNull
    public final BottomColorPickerBinding colorPickerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteSticker;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView done;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout layerControls;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moveLayerDown;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moveLayerUp;
    /**
     * The layout's top CoordinatorLayout, exposed under the name rootView.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    public final SegmentImageView segmentImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar stickerAlpha;
    @NonNull
    public final LinearLayout stickerControls;
    @NonNull
    public final ProgressBar stickerProgress;
    @NonNull
    public final View stickerProgressBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText stickerText;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView textClose;
    @NonNull
    public final FrameLayout textControls;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView textDone;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * All twenty-six references are passed in alphabetical field order. A subclass must cast its
     * bindings to these exact types in this order, or the wrong view lands in a field.
     */
    protected ActivityStickersBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView applySticker
        , androidx.constraintlayout.widget.Barrier barrier1
        , View bottomSheetBackground
        , androidx.recyclerview.widget.RecyclerView colorList
        , BottomColorPickerBinding colorPickerView
        , androidx.appcompat.widget.AppCompatImageView deleteSticker
        , androidx.appcompat.widget.AppCompatImageView done
        , FrameLayout fragmentContainer
        , FrameLayout layerControls
        , androidx.recyclerview.widget.RecyclerView list
        , FrameLayout listContainer
        , androidx.appcompat.widget.AppCompatImageView moveLayerDown
        , androidx.appcompat.widget.AppCompatImageView moveLayerUp
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootView
        , SegmentImageView segmentImage
        , androidx.appcompat.widget.AppCompatSeekBar stickerAlpha
        , LinearLayout stickerControls
        , ProgressBar stickerProgress
        , View stickerProgressBackground
        , androidx.appcompat.widget.AppCompatEditText stickerText
        , StickerView stickerView
        , TabLayout tabs
        , androidx.appcompat.widget.AppCompatImageView textClose
        , FrameLayout textControls
        , androidx.appcompat.widget.AppCompatImageView textDone
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount is forwarded so the superclass can size its tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.applySticker = applySticker;
        this.barrier1 = barrier1;
        this.bottomSheetBackground = bottomSheetBackground;
        this.colorList = colorList;
        this.colorPickerView = colorPickerView;
        this.deleteSticker = deleteSticker;
        this.done = done;
        this.fragmentContainer = fragmentContainer;
        this.layerControls = layerControls;
        this.list = list;
        this.listContainer = listContainer;
        this.moveLayerDown = moveLayerDown;
        this.moveLayerUp = moveLayerUp;
        this.rootView = rootView;
        this.segmentImage = segmentImage;
        this.stickerAlpha = stickerAlpha;
        this.stickerControls = stickerControls;
        this.stickerProgress = stickerProgress;
        this.stickerProgressBackground = stickerProgressBackground;
        this.stickerText = stickerText;
        this.stickerView = stickerView;
        this.tabs = tabs;
        this.textClose = textClose;
        this.textControls = textControls;
        this.textDone = textDone;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates activity_stickers and returns the binding created for its root,
        // typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivityStickersBinding>inflateInternal(inflater, R.layout.activity_stickers, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false so nothing is attached during inflation.
        return androidx.databinding.ViewDataBinding.<ActivityStickersBinding>inflateInternal(inflater, R.layout.activity_stickers, null, false, component);
    }
    @NonNull
    public static ActivityStickersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStickersBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for view and this layout id is cast to ActivityStickersBinding before
        // being returned.
        return (ActivityStickersBinding)bind(component, view, R.layout.activity_stickers);
    }
}
