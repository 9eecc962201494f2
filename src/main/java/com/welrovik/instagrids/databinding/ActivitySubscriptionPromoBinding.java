/*
 * Holds the views of the activity_subscription_promo layout: a CircleIndicator, a ViewPager, a
 * terms ScrollView with its text, and a next card with its text and icon. Static inflate overloads
 * create that layout, and bind attaches to a view that already exists. Both go through
 * ViewDataBinding, which picks the concrete subclass. That subclass finds each view and hands it
 * to the protected constructor.
 */
package com.welrovik.instagrids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrovik.instagrids.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivitySubscriptionPromoBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CardView next;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatTextView nextText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ScrollView subsTerms;

  @NonNull
  public final AppCompatTextView subsTermsText;

  /**
   * The argument order is fixed by the subclass, which passes the views it found by position.
   * Changing this order means changing every cast there.
   */
  protected ActivitySubscriptionPromoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator indicator, CardView next, AppCompatImageView nextIcon,
      AppCompatTextView nextText, ViewPager pager, ScrollView subsTerms,
      AppCompatTextView subsTermsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.next = next;
    this.nextIcon = nextIcon;
    this.nextText = nextText;
    this.pager = pager;
    this.subsTerms = subsTerms;
    this.subsTermsText = subsTermsText;
  }

  /**
   * Attaches to root only when attachToRoot is true. With false, root still supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySubscriptionPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySubscriptionPromoBinding>inflateInternal(inflater, R.layout.activity_subscription_promo, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  @NonNull
  public static ActivitySubscriptionPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySubscriptionPromoBinding>inflateInternal(inflater, R.layout.activity_subscription_promo, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from activity_subscription_promo, using the default binding
   * component.
   */
  public static ActivitySubscriptionPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionPromoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the same layout id as inflate, so the lookup returns a binding that can be cast to this
    // type.
    return (ActivitySubscriptionPromoBinding)bind(bindingComponent, view, R.layout.activity_subscription_promo);
  }
}
