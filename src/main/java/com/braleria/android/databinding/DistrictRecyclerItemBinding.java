/*
 * Gives typed access to the views of one district_recycler_item cell: a container named
 * containerPopular, a district image and a title. This is the same shape as the
 * district_recycler_item_all row. Its inflate and bind methods resolve
 * R.layout.district_recycler_item through DataBindingUtil, pass the default component when none is
 * given, and cast the result to this type. setViewModel is left abstract, so whether setting a
 * model writes any view depends on the subclass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictItemViewModel;

/**
 * Holds the views of one district in a popular group (grid cell). DistrictItemAdapter fills them
 * directly; the DistrictItemViewModel is only kept for getViewModel.
 */
public abstract class DistrictRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerPopular;

  @NonNull
  public final ImageView districtImage;

  @NonNull
  public final TextView titleDistrict;

  @Bindable
  protected DistrictItemViewModel mViewModel;

  /**
   * The base constructor runs before the fields are set, so it receives the root and the count of
   * observables the subclass watches. The three view references are then stored once and never
   * reassigned.
   */
  protected DistrictRecyclerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerPopular, ImageView districtImage,
      TextView titleDistrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPopular = containerPopular;
    this.districtImage = districtImage;
    this.titleDistrict = titleDistrict;
  }

  /**
   * The subclass decides whether this notifies the viewModel property or requests a rebind;
   * getViewModel returns whatever it stored.
   */
  public abstract void setViewModel(@Nullable DistrictItemViewModel viewModel);

  @Nullable
  public DistrictItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DistrictRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistrictRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // If attachToRoot is true, the cell's root is added to root at once. If it is false, root only
    // supplies layout parameters.
    return DataBindingUtil.<DistrictRecyclerItemBinding>inflate(inflater, R.layout.district_recycler_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DistrictRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistrictRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the cell's layout_ attributes are not resolved against any container.
    return DataBindingUtil.<DistrictRecyclerItemBinding>inflate(inflater, R.layout.district_recycler_item, null, false, bindingComponent);
  }

  public static DistrictRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DistrictRecyclerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from district_recycler_item, since the layout id selects
    // which binding is built before the cast.
    return (DistrictRecyclerItemBinding)bind(bindingComponent, view, R.layout.district_recycler_item);
  }
}
