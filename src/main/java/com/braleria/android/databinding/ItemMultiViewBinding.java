/*
 * Declares the binding type for the multi-item layout: a category title TextView, a RecyclerView,
 * a LinearLayout container and a seeMore TextView as public final fields, plus a @Bindable
 * PostItemViewModel. The inflate and bind overloads all resolve R.layout.item_multi_view through
 * DataBindingUtil, taking the default DataBindingComponent when none is passed. The subclass
 * implements setViewModel and the binding itself.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;

public abstract class ItemMultiViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryTitle;
    @NonNull
    public final RecyclerView multiItemRecyclerView;
    @NonNull
    public final LinearLayout multiviewContainerLinearLayout;
    @NonNull
    public final TextView seeMore;
    /**
     * Written by the subclass's setViewModel. getViewModel hands it back unchanged and may give
     * null.
     */
    @Bindable
    protected PostItemViewModel viewModel;

    /**
     * The subclass finds the views and passes them in; localFieldCount reserves its
     * observable-field slots in the base class.
     */
    protected ItemMultiViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView categoryTitle
        , RecyclerView multiItemRecyclerView
        , LinearLayout multiviewContainerLinearLayout
        , TextView seeMore
        ) {
        super(bindingComponent, root, localFieldCount);
        this.categoryTitle = categoryTitle;
        this.multiItemRecyclerView = multiItemRecyclerView;
        this.multiviewContainerLinearLayout = multiviewContainerLinearLayout;
        this.seeMore = seeMore;
    }

    /**
     * The subclass stores the model here and schedules a rebind. Setting the field directly would
     * skip that rebind.
     */
    public abstract void setViewModel(@Nullable com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel viewModel);
    @Nullable
    public com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemMultiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters from a custom DataBindingComponent do not apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMultiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMultiViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMultiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a view with no parent; the caller adds binding.getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_view, null, false, bindingComponent);
    }


    public static ItemMultiViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMultiViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from item_multi_view.
        return (ItemMultiViewBinding)bind(bindingComponent, view, R.layout.item_multi_view);
    }
}
