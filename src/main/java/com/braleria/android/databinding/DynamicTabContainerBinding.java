/*
 * Abstract data binding for the dynamic_tab_container layout: it exposes the pager and tab strip
 * as final view fields and keeps a bindable DynamicTabsViewModel, while a subclass holds the
 * actual binding logic. Each static inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.dynamic_tab_container. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsViewModel;

/**
 * Holds the category pager and its tab strip, plus the DynamicTabsViewModel whose loading state
 * the subclass shows.
 */
public abstract class DynamicTabContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected DynamicTabsViewModel mViewModel;

  /**
   * The subclass passes the pager and tab layout out of its mapBindings array, plus the number of
   * observables it watches as _localFieldCount.
   */
  protected DynamicTabContainerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract so the subclass can record its own dirty flags and request a rebind; the base only
   * stores the model through that subclass and reads it back in getViewModel.
   */
  public abstract void setViewModel(@Nullable DynamicTabsViewModel viewModel);

  @Nullable
  public DynamicTabsViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static DynamicTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with a non-null root and false,
    // root only supplies layout parameters.
    return DataBindingUtil.<DynamicTabContainerBinding>inflate(inflater, R.layout.dynamic_tab_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DynamicTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view comes back detached and the caller must add it to a
    // hierarchy.
    return DataBindingUtil.<DynamicTabContainerBinding>inflate(inflater, R.layout.dynamic_tab_container, null, false, bindingComponent);
  }

  public static DynamicTabContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DynamicTabContainerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view is the root of a dynamic_tab_container layout, whose id is what is
    // handed to bind.
    return (DynamicTabContainerBinding)bind(bindingComponent, view, R.layout.dynamic_tab_container);
  }
}
