/*
 * Declares the data-binding class for activity_district_switcher. It holds the layout's single
 * FrameLayout and a DistrictSwitcherActivityViewModel slot that a concrete subclass fills through
 * setViewModel. Every static inflate and bind overload ends in DataBindingUtil with this layout
 * id, and the overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivityViewModel;

/**
 * Holds the onboarding container of activity_district_switcher, into which the district list
 * fragment is placed, and the DistrictSwitcherActivityViewModel.
 */
public abstract class ActivityDistrictSwitcherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout onboardingContainer;

  @Bindable
  protected DistrictSwitcherActivityViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass will register; the subclass looks
   * up the container view before passing it in.
   */
  protected ActivityDistrictSwitcherBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout onboardingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingContainer = onboardingContainer;
  }

  public abstract void setViewModel(@Nullable DistrictSwitcherActivityViewModel viewModel);

  @Nullable
  public DistrictSwitcherActivityViewModel getViewModel() {
    // Stays null until a subclass's setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityDistrictSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDistrictSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDistrictSwitcherBinding>inflate(inflater, R.layout.activity_district_switcher, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDistrictSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDistrictSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<ActivityDistrictSwitcherBinding>inflate(inflater, R.layout.activity_district_switcher, null, false, bindingComponent);
  }

  public static ActivityDistrictSwitcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDistrictSwitcherBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_district_switcher inflation, since the cast assumes
    // the returned binding is of this type.
    return (ActivityDistrictSwitcherBinding)bind(bindingComponent, view, R.layout.activity_district_switcher);
  }
}
