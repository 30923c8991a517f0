/*
 * Declares the views and the view model slot for the item_post_empty layout, along with static
 * factories that inflate it or attach it to an existing view. Subclasses supply setViewModel.
 * Every factory overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.item_post_empty, and fills in the default component when none is given.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.PostEmptyItemViewModel;

public abstract class ItemPostEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imageViewEmpty;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected PostEmptyItemViewModel mViewModel;

  protected ItemPostEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, ImageView imageViewEmpty, LinearLayout linearLayoutView, TextView tvMessage) {
    // ViewDataBinding receives the component, root and field count, and the four views are stored
    // once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.imageViewEmpty = imageViewEmpty;
    this.linearLayoutView = linearLayoutView;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(@Nullable PostEmptyItemViewModel viewModel);

  @Nullable
  public PostEmptyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_post_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With a null parent and false, the inflated view stays detached and gets no parent layout
    // params.
    return DataBindingUtil.inflate(inflater, R.layout.item_post_empty, null, false, component);
  }

  public static ItemPostEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPostEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells data binding which binding to build for the view, and the cast assumes
    // it returns an ItemPostEmptyBinding.
    return (ItemPostEmptyBinding)bind(component, view, R.layout.item_post_empty);
  }
}
