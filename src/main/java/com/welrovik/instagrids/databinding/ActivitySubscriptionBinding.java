/*
 * Declares typed view references for the activity_subscription layout and the static ways to
 * obtain them. The inflate overloads create that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The concrete subclass finds each
 * view and passes it to the protected constructor, which stores it in a final field, so the fields
 * never change after construction. Overloads that take no binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welrovik.instagrids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welrovik.instagrids.R;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBuy;

  @NonNull
  public final AppCompatTextView subsButton1Line1;

  @NonNull
  public final AppCompatTextView subsButton1Line2;

  @NonNull
  public final AppCompatTextView subsButton1Line3;

  @NonNull
  public final AppCompatTextView subsButton2Line1;

  @NonNull
  public final AppCompatTextView subsButton2Line2;

  @NonNull
  public final AppCompatTextView subsButton2Line3;

  @NonNull
  public final LinearLayoutCompat subscribeButton1;

  @NonNull
  public final LinearLayoutCompat subscribeButton2;

  @NonNull
  public final AppCompatTextView tvGrids;

  @NonNull
  public final AppCompatTextView tvLimitedVersion;

  @NonNull
  public final AppCompatTextView tvPlan;

  @NonNull
  public final AppCompatTextView tvPremium;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  /**
   * Parameters come in a fixed order that differs from the field order above. The subclass passes
   * its views by position, so reordering these parameters means reordering its casts.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Barrier barrier, Barrier barrier2, MaterialButton buttonBuy,
      AppCompatTextView subsButton1Line1, AppCompatTextView subsButton1Line2,
      AppCompatTextView subsButton1Line3, AppCompatTextView subsButton2Line1,
      AppCompatTextView subsButton2Line2, AppCompatTextView subsButton2Line3,
      LinearLayoutCompat subscribeButton1, LinearLayoutCompat subscribeButton2,
      AppCompatTextView tvGrids, AppCompatTextView tvLimitedVersion, AppCompatTextView tvPlan,
      AppCompatTextView tvPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuy = buttonBuy;
    this.subsButton1Line1 = subsButton1Line1;
    this.subsButton1Line2 = subsButton1Line2;
    this.subsButton1Line3 = subsButton1Line3;
    this.subsButton2Line1 = subsButton2Line1;
    this.subsButton2Line2 = subsButton2Line2;
    this.subsButton2Line3 = subsButton2Line3;
    this.subscribeButton1 = subscribeButton1;
    this.subscribeButton2 = subscribeButton2;
    this.tvGrids = tvGrids;
    this.tvLimitedVersion = tvLimitedVersion;
    this.tvPlan = tvPlan;
    this.tvPremium = tvPremium;
    this.background = background;
    this.barrier = barrier;
    this.barrier2 = barrier2;
  }

  /**
   * Inflates activity_subscription and attaches it to root when attachToRoot is true. Otherwise
   * root only supplies layout parameters, and the view is returned detached.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the layout id and the attach choice straight through, and inflateInternal creates the
    // concrete binding for that layout.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from activity_subscription, using the default binding
   * component. The view must come from that layout.
   */
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding by layout id and casts it. The id must be the same one inflate uses, or
    // the cast to this type does not hold.
    return (ActivitySubscriptionBinding)bind(bindingComponent, view, R.layout.activity_subscription);
  }
}
