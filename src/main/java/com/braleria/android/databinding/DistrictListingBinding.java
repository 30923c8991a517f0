/*
 * Gives typed access to the RecyclerView of the district_listing layout and holds the
 * DistrictViewModel it shows. After inflate or bind, the setViewModel of
 * DistrictListingBindingImpl marks the model dirty and requests a rebind. The binding pass then
 * watches the model's districtObservableArrayList and hands it to BindingUtils.addDistrictItems.
 * It hands the list over again whenever the list reports a change. All the factories resolve the
 * layout through DataBindingUtil, using the default component where none is given.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictViewModel;

/**
 * Holds the district list of district_listing and the DistrictViewModel whose districts fill it.
 */
public abstract class DistrictListingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView districtRecyclerView;

  @Bindable
  protected DistrictViewModel mViewModel;

  /**
   * The Impl passes 1 as _localFieldCount, which reserves observable slot 0 for the district list.
   */
  protected DistrictListingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView districtRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.districtRecyclerView = districtRecyclerView;
  }

  /**
   * In the Impl this sets the field, flags 0x2, notifies viewModel and requests a rebind. Passing
   * null unregisters the list and hands null to addDistrictItems on the next pass.
   */
  public abstract void setViewModel(@Nullable DistrictViewModel viewModel);

  @Nullable
  public DistrictViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DistrictListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistrictListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DistrictListingBinding>inflate(inflater, R.layout.district_listing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DistrictListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistrictListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller places the returned root in a container.
    return DataBindingUtil.<DistrictListingBinding>inflate(inflater, R.layout.district_listing, null, false, bindingComponent);
  }

  public static DistrictListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DistrictListingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from district_listing; the layout id selects the binding built for it
    // before the cast.
    return (DistrictListingBinding)bind(bindingComponent, view, R.layout.district_listing);
  }
}
