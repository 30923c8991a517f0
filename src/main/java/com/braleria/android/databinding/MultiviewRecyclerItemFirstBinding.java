/*
 * Declares typed references to seven views of the multiview_recycler_item_first layout and a
 * bindable MultiViewRecyclerItemViewModel, with static factories that inflate that layout or wrap
 * an existing view of it. Every inflate overload reaches DataBindingUtil.inflate with
 * R.layout.multiview_recycler_item_first, and those without a parent use null and false. A
 * subclass supplies the views through the constructor and implements setViewModel, while the view
 * model is held in mViewModel.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.MultiViewRecyclerItemViewModel;

public abstract class MultiviewRecyclerItemFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardDescTV;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView listingTvNoofshares;

  @NonNull
  public final TextView listingTvNoofviews;

  /**
   * Typed as RelativeLayout here, while the same field in MultiviewRecyclerItemBinding is a
   * LinearLayout, so code that takes this field by its concrete type cannot serve both bindings.
   */
  @NonNull
  public final RelativeLayout multiviewContainerLinearLayout;

  @NonNull
  public final TextView time;

  /**
   * Named mViewModel here, not viewModel as in the other item binding. getViewModel returns it
   * directly, and it is null until set.
   */
  @Bindable
  protected MultiViewRecyclerItemViewModel mViewModel;

  /**
   * _localFieldCount and the views are forwarded in constructor order; a subclass must pass each
   * view with its declared type.
   */
  protected MultiviewRecyclerItemFirstBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cardDescTV, ImageView itemImage, TextView itemTitle,
      TextView listingTvNoofshares, TextView listingTvNoofviews,
      RelativeLayout multiviewContainerLinearLayout, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescTV = cardDescTV;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.listingTvNoofshares = listingTvNoofshares;
    this.listingTvNoofviews = listingTvNoofviews;
    this.multiviewContainerLinearLayout = multiviewContainerLinearLayout;
    this.time = time;
  }

  @Nullable
  public MultiViewRecyclerItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MultiViewRecyclerItemViewModel viewModel);

  /**
   * When attachToRoot is true and root is non-null, the inflated item is added to root.
   */
  @NonNull
  public static MultiviewRecyclerItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiviewRecyclerItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MultiviewRecyclerItemFirstBinding>inflate(inflater, R.layout.multiview_recycler_item_first, root, attachToRoot, bindingComponent);
  }

  /**
   * Creates the item without a parent, leaving it detached until the caller adds it to a
   * hierarchy.
   */
  @NonNull
  public static MultiviewRecyclerItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiviewRecyclerItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MultiviewRecyclerItemFirstBinding>inflate(inflater, R.layout.multiview_recycler_item_first, null, false, bindingComponent);
  }

  /**
   * The view must come from multiview_recycler_item_first; the default binding component is used.
   */
  public static MultiviewRecyclerItemFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MultiviewRecyclerItemFirstBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (MultiviewRecyclerItemFirstBinding)bind(bindingComponent, view, R.layout.multiview_recycler_item_first);
  }
}
