/*
 * Abstract binding for the post_listing layout. It exposes four views: a loading bar, the post
 * RecyclerView, and a no-internet image with its ConstraintLayout. It also holds the bound
 * PostViewModel. Its static inflate and bind helpers all go through DataBindingUtil with
 * R.layout.post_listing, while the subclass maps the views and implements setViewModel.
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

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.PostViewModel;

public abstract class PostListingBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar addressLookingUp;
    @NonNull
    public final RecyclerView blogRecyclerView;
    @NonNull
    public final ImageView noInternetImageView;
    @NonNull
    public final ConstraintLayout noInternetLayout;
    /**
     * The subclass's setViewModel writes this field; getViewModel returns it, null before any
     * model is set.
     */
    @Bindable
    protected PostViewModel mViewModel;

    /**
     * The views must be passed in this order. PostListingBindingImpl passes 2 as _localFieldCount,
     * for its two watched observables.
     */
    protected PostListingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar addressLookingUp
        , RecyclerView blogRecyclerView
        , ImageView noInternetImageView
        , ConstraintLayout noInternetLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLookingUp = addressLookingUp;
        this.blogRecyclerView = blogRecyclerView;
        this.noInternetImageView = noInternetImageView;
        this.noInternetLayout = noInternetLayout;
    }
    public abstract void setViewModel(@Nullable PostViewModel viewModel);
    @Nullable
    public PostViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PostListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PostListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PostListingBinding>inflate(inflater, R.layout.post_listing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PostListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PostListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and attachToRoot false, so the caller has to attach the
        // returned root.
        return DataBindingUtil.<PostListingBinding>inflate(inflater, R.layout.post_listing, null, false, bindingComponent);
    }
    public static PostListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PostListingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view inflated from post_listing; the cast narrows ViewDataBinding's
        // return type.
        return (PostListingBinding)bind(bindingComponent, view, R.layout.post_listing);
    }
}
