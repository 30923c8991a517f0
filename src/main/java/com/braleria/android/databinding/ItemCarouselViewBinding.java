/*
 * Abstract data binding for the item_carousel_view layout. It holds the root LinearLayout, the
 * TabLayout and the ViewPager as final fields that the subclass constructor fills, plus a bindable
 * PostItemViewModel that the subclass's setViewModel writes. Each static inflate and bind overload
 * routes to DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_carousel_view, and
 * uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;

/**
 * Holds the carousel row's root, its page indicator tabs and its ViewPager, plus the
 * PostItemViewModel whose results fill the pager.
 */
public abstract class ItemCarouselViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carouselLinearLayout;

  @NonNull
  public final TabLayout tabsContainer;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected PostItemViewModel viewModel;

  /**
   * localFieldCount is the number of observables the subclass watches; the three views come from
   * the subclass's mapBindings array.
   */
  protected ItemCarouselViewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout carouselLinearLayout, TabLayout tabsContainer,
      ViewPager viewpager) {
    super(bindingComponent, root, localFieldCount);
    this.carouselLinearLayout = carouselLinearLayout;
    this.tabsContainer = tabsContainer;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the subclass can mark its dirty flags and request a rebind when the model changes.
   */
  public abstract void setViewModel(@Nullable PostItemViewModel viewModel);

  @Nullable
  public PostItemViewModel getViewModel() {
    // Null until setViewModel has been called.
    return viewModel;
  }

  @NonNull
  public static ItemCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with a non-null root and false,
    // root only supplies layout parameters.
    return DataBindingUtil.<ItemCarouselViewBinding>inflate(inflater, R.layout.item_carousel_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the inflated row comes back detached until the caller, for example an adapter,
    // adds it.
    return DataBindingUtil.<ItemCarouselViewBinding>inflate(inflater, R.layout.item_carousel_view, null, false, bindingComponent);
  }

  public static ItemCarouselViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCarouselViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds the binding for the view using item_carousel_view's layout id; the cast assumes the
    // view was inflated from that layout.
    return (ItemCarouselViewBinding)bind(bindingComponent, view, R.layout.item_carousel_view);
  }
}
