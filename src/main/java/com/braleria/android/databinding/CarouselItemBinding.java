/*
 * Gives typed access to the views of the carousel_item layout and keeps a PostItemViewModel
 * reference. The inflate overloads build a new view tree through DataBindingUtil, and the bind
 * overloads wrap a tree that is already inflated. Every overload without a component passes the
 * default one. CarouselItemBindingImpl supplies setViewModel and the binding pass, which only
 * clears dirty flags, so setting a model never changes these views.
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
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;

/**
 * Holds the views of one post page of the carousel. CarouselAdapter fills them directly; the
 * PostItemViewModel is only kept for getViewModel.
 */
public abstract class CarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carouselItemLinearLayout;

  @NonNull
  public final TextView carouselTextView;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected PostItemViewModel mViewModel;

  /**
   * The base constructor runs first, so the root and observable count are set before the view
   * fields. The Impl passes 0 as _localFieldCount, plus the views it mapped: root in slot 0, image
   * in 1, text in 2.
   */
  protected CarouselItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout carouselItemLinearLayout, TextView carouselTextView,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselItemLinearLayout = carouselItemLinearLayout;
    this.carouselTextView = carouselTextView;
    this.imageView = imageView;
  }

  /**
   * In the Impl this only stores the reference, with no property notification and no rebind.
   */
  public abstract void setViewModel(@Nullable PostItemViewModel viewModel);

  @Nullable
  public PostItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // If attachToRoot is false and root is non-null, root only supplies layout parameters and the
    // returned root is not added to it.
    return DataBindingUtil.<CarouselItemBinding>inflate(inflater, R.layout.carousel_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container; the caller adds the returned root itself.
    return DataBindingUtil.<CarouselItemBinding>inflate(inflater, R.layout.carousel_item, null, false, bindingComponent);
  }

  public static CarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CarouselItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from carousel_item; the layout id picks the binding built for it before
    // the cast.
    return (CarouselItemBinding)bind(bindingComponent, view, R.layout.carousel_item);
  }
}
