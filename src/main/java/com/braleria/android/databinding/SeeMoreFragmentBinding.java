/*
 * Declares the typed view binding for the see_more_fragment layout: it exposes the title TextView
 * and the RecyclerView from that layout and holds a SeeMoreViewModel as its bindable variable. The
 * inflate overloads all end in DataBindingUtil.inflate with the see_more_fragment layout id, and
 * they use the default DataBindingComponent when none is passed. The bind overloads wrap a view
 * that was already inflated from that layout. The concrete subclass supplies the views through the
 * constructor and decides what setViewModel does.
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
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreViewModel;

public abstract class SeeMoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitleSeemore;

  @NonNull
  public final RecyclerView seeMoreRecyclerview;

  @Bindable
  protected SeeMoreViewModel viewModel;

  protected SeeMoreFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView categoryTitleSeemore, RecyclerView seeMoreRecyclerview) {
    super(bindingComponent, root, localFieldCount);
    this.categoryTitleSeemore = categoryTitleSeemore;
    this.seeMoreRecyclerview = seeMoreRecyclerview;
  }

  public abstract void setViewModel(@Nullable SeeMoreViewModel viewModel);

  @Nullable
  public SeeMoreViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SeeMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeeMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The result has this type only because this layout id resolves to this binding.
    return DataBindingUtil.<SeeMoreFragmentBinding>inflate(inflater, R.layout.see_more_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SeeMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeeMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent and
    // the caller must attach it.
    return DataBindingUtil.<SeeMoreFragmentBinding>inflate(inflater, R.layout.see_more_fragment, null, false, bindingComponent);
  }

  public static SeeMoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SeeMoreFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Valid only for a view whose root was inflated from see_more_fragment, because the cast
    // depends on the binding tied to that layout.
    return (SeeMoreFragmentBinding)bind(bindingComponent, view, R.layout.see_more_fragment);
  }
}
