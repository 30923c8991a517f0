/*
 * Gives typed access to the views of one district_recycler_item_all row: a container, a district
 * image and a title. inflate builds the tree through DataBindingUtil, and bind wraps one already
 * inflated. Both use the default component when none is passed. DistrictRecyclerItemAllBindingImpl
 * stores the DistrictItemViewModel in setViewModel but binds nothing from it, so the image and the
 * title change only through these fields.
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
 * Holds the views of one district in a plain group (list row). DistrictItemAdapter fills them
 * directly; the DistrictItemViewModel is only kept for getViewModel.
 */
public abstract class DistrictRecyclerItemAllBinding extends ViewDataBinding {
  /**
   * Root of the row. The Impl reads it from slot 0 of its mapping and clears its binding tag.
   */
  @NonNull
  public final LinearLayout containerAll;

  @NonNull
  public final ImageView districtImage;

  @NonNull
  public final TextView titleDistrict;

  @Bindable
  protected DistrictItemViewModel mViewModel;

  /**
   * The Impl passes 0 for _localFieldCount, since the row watches no observable. The views come in
   * slot order: container 0, image 1, title 2.
   */
  protected DistrictRecyclerItemAllBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerAll, ImageView districtImage,
      TextView titleDistrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAll = containerAll;
    this.districtImage = districtImage;
    this.titleDistrict = titleDistrict;
  }

  /**
   * The Impl neither notifies viewModel nor requests a rebind. A new model is visible through
   * getViewModel at once but updates no view.
   */
  public abstract void setViewModel(@Nullable DistrictItemViewModel viewModel);

  @Nullable
  public DistrictItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DistrictRecyclerItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistrictRecyclerItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // If attachToRoot is false, root only resolves layout parameters; a row is normally left for
    // its list to attach.
    return DataBindingUtil.<DistrictRecyclerItemAllBinding>inflate(inflater, R.layout.district_recycler_item_all, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DistrictRecyclerItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistrictRecyclerItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the row's layout_ attributes are not resolved until it is placed in a
    // container.
    return DataBindingUtil.<DistrictRecyclerItemAllBinding>inflate(inflater, R.layout.district_recycler_item_all, null, false, bindingComponent);
  }

  public static DistrictRecyclerItemAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DistrictRecyclerItemAllBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from district_recycler_item_all; the layout id picks the binding for it
    // before the cast.
    return (DistrictRecyclerItemAllBinding)bind(bindingComponent, view, R.layout.district_recycler_item_all);
  }
}
