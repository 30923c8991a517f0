/*
 * Declares the binding type for the tag item layout: one text view field plus a bindable
 * TagItemViewModel slot that subclasses fill in. Its static inflate and bind methods go through
 * DataBindingUtil with R.layout.item_tags_view and use the default binding component when none is
 * given.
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
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.TagItemViewModel;

/**
 * Callers hold this abstract type, while ItemTagsViewBindingImpl supplies the actual binding
 * logic.
 */
public abstract class ItemTagsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsTvOrigin;

  @Bindable
  protected TagItemViewModel viewModel;

  protected ItemTagsViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView newsTvOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsTvOrigin = newsTvOrigin;
  }

  @Nullable
  public TagItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Subclasses store the model and schedule a rebind, so the views update on the next pass and not
   * during this call.
   */
  public abstract void setViewModel(@Nullable TagItemViewModel viewModel);

  @NonNull
  public static ItemTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result has this type only while R.layout.item_tags_view is the layout passed here.
    return DataBindingUtil.<ItemTagsViewBinding>inflate(inflater, R.layout.item_tags_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return DataBindingUtil.<ItemTagsViewBinding>inflate(inflater, R.layout.item_tags_view, null, false, bindingComponent);
  }

  public static ItemTagsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTagsViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds views already inflated from R.layout.item_tags_view, for example a recycled row,
    // without inflating again.
    return (ItemTagsViewBinding)bind(bindingComponent, view, R.layout.item_tags_view);
  }
}
