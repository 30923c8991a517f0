/*
 * Declares the typed view binding for the trending_listing layout: it exposes two progress
 * indicators, the post RecyclerView, and the no-internet image and its container, and holds a
 * TrendingViewModel as its bindable variable. The inflate overloads pass the trending_listing
 * layout id to DataBindingUtil.inflate and use the default DataBindingComponent when none is
 * given. The bind overloads wrap a view that was already inflated from that layout. The subclass
 * finds the views, passes them to the constructor and implements setViewModel.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingViewModel;

public abstract class TrendingListingBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar addressLookingUp;

  @NonNull
  public final RecyclerView blogRecyclerView;

  @NonNull
  public final ImageView noInternetImageView;

  @NonNull
  public final ConstraintLayout noInternetLayout;

  @NonNull
  public final ProgressBar trendingFragmentLoader;

  /**
   * Set by the subclass's setViewModel, which also schedules a rebind; getViewModel returns null
   * until then.
   */
  @Bindable
  protected TrendingViewModel viewModel;

  /**
   * Each view parameter is stored in the final field of the same name, and localFieldCount tells
   * the base class how many observables the subclass may watch.
   */
  protected TrendingListingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ContentLoadingProgressBar addressLookingUp, RecyclerView blogRecyclerView, ImageView noInternetImageView,
      ConstraintLayout noInternetLayout, ProgressBar trendingFragmentLoader) {
    super(bindingComponent, root, localFieldCount);
    this.addressLookingUp = addressLookingUp;
    this.blogRecyclerView = blogRecyclerView;
    this.noInternetImageView = noInternetImageView;
    this.noInternetLayout = noInternetLayout;
    this.trendingFragmentLoader = trendingFragmentLoader;
  }

  public abstract void setViewModel(@Nullable TrendingViewModel viewModel);

  @Nullable
  public TrendingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TrendingListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrendingListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The result has this type only because this layout id resolves to this binding.
    return DataBindingUtil.<TrendingListingBinding>inflate(inflater, R.layout.trending_listing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TrendingListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrendingListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned detached, and the caller
    // must add it to a container.
    return DataBindingUtil.<TrendingListingBinding>inflate(inflater, R.layout.trending_listing, null, false, bindingComponent);
  }

  public static TrendingListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TrendingListingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view inflated from trending_listing, because the cast relies on the binding
    // tied to that layout.
    return (TrendingListingBinding)bind(bindingComponent, view, R.layout.trending_listing);
  }
}
