/*
 * Declares the binding type for the district item layout, holding its heading TextView,
 * RecyclerView and CardView container as public final fields plus a @Bindable
 * DistrictItemViewModel. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.item_district_view, and falls back to DataBindingUtil.getDefaultComponent() when no
 * component is passed. A concrete subclass supplies setViewModel and the actual binding work.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictItemViewModel;

public abstract class ItemDistrictViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView districtHeadingTv;
    @NonNull
    public final RecyclerView districtItemRecyclerView;
    @NonNull
    public final CardView districtIvContainer;
    /**
     * Written by the subclass's setViewModel. getViewModel returns it as is, which is null until a
     * model is set.
     */
    @Bindable
    protected DistrictItemViewModel viewModel;

    /**
     * The views arrive already found by the subclass. localFieldCount is how many observable
     * fields the subclass will register.
     */
    protected ItemDistrictViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView districtHeadingTv
        , RecyclerView districtItemRecyclerView
        , CardView districtIvContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.districtHeadingTv = districtHeadingTv;
        this.districtItemRecyclerView = districtItemRecyclerView;
        this.districtIvContainer = districtIvContainer;
    }

    public abstract void setViewModel(@Nullable com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictItemViewModel viewModel);
    @Nullable
    public com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemDistrictViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDistrictViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_district_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDistrictViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDistrictViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view wherever it is
        // needed.
        return DataBindingUtil.inflate(inflater, R.layout.item_district_view, null, false, bindingComponent);
    }


    public static ItemDistrictViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from item_district_view; the cast relies on the view coming from
     * that layout.
     */
    public static ItemDistrictViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDistrictViewBinding)bind(bindingComponent, view, R.layout.item_district_view);
    }
}
