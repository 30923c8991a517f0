/*
 * Declares the binding type for the job item layout: two TextViews for title and description, a
 * like icon, a like count TextView and a thumbnail ImageView, held as public final fields, plus a
 * @Bindable PostItemViewModel. The inflate and bind overloads all resolve R.layout.item_job_view
 * through DataBindingUtil, using the default DataBindingComponent when none is given. The subclass
 * implements setViewModel and the binding itself.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;

public abstract class ItemJobViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView jobTvDescription;
    @NonNull
    public final TextView jobTvTitle;
    @NonNull
    public final AppCompatImageView like;
    @NonNull
    public final TextView nooflikes;
    @NonNull
    public final ImageView videoThumbnail;
    /**
     * Set through the subclass's setViewModel; getViewModel may return null before that.
     */
    @Bindable
    protected PostItemViewModel viewModel;

    /**
     * localFieldCount tells the base class how many observable-field slots to reserve. The views
     * are handed in already found.
     */
    protected ItemJobViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView jobTvDescription
        , TextView jobTvTitle
        , AppCompatImageView like
        , TextView nooflikes
        , ImageView videoThumbnail
        ) {
        super(bindingComponent, root, localFieldCount);
        this.jobTvDescription = jobTvDescription;
        this.jobTvTitle = jobTvTitle;
        this.like = like;
        this.nooflikes = nooflikes;
        this.videoThumbnail = videoThumbnail;
    }

    /**
     * The subclass in this package stores the model, marks it dirty and requests a rebind rather
     * than touching views directly.
     */
    public abstract void setViewModel(@Nullable com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel viewModel);
    @Nullable
    public com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemJobViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so binding adapters supplied only through a custom
        // component are not used here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_job_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemJobViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns an unattached view; the caller must add binding.getRoot() to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_job_view, null, false, bindingComponent);
    }


    public static ItemJobViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemJobViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_job_view.
        return (ItemJobViewBinding)bind(bindingComponent, view, R.layout.item_job_view);
    }
}
