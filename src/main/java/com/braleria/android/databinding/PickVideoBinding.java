/*
 * Abstract binding for the pick_video layout. It holds the nine views the layout exposes and keeps
 * the bound VideoUploadViewModel in mViewModel. It offers static inflate and bind entry points,
 * all of which go through DataBindingUtil with R.layout.pick_video. The concrete subclass maps the
 * views from the inflated tree and supplies setViewModel and the rebind logic.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadViewModel;

public abstract class PickVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonChoose;
    @NonNull
    public final EditText headline;
    @NonNull
    public final ImageView imageUploadView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EditText story;
    @NonNull
    public final Button upl;
    @NonNull
    public final RelativeLayout uploadProgressRL;
    @NonNull
    public final VideoView uploadVideoView;
    @NonNull
    public final RelativeLayout videoPlaceholderRL;
    /**
     * Only the subclass's setViewModel writes this. getViewModel returns it as is, which is null
     * until a model is set.
     */
    @Bindable
    protected VideoUploadViewModel mViewModel;

    /**
     * Subclasses must pass the views in exactly this order. _localFieldCount is the number of
     * observables the subclass watches; PickVideoBindingImpl passes 0.
     */
    protected PickVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView buttonChoose
        , EditText headline
        , ImageView imageUploadView
        , ProgressBar progressBar
        , EditText story
        , Button upl
        , RelativeLayout uploadProgressRL
        , VideoView uploadVideoView
        , RelativeLayout videoPlaceholderRL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChoose = buttonChoose;
        this.headline = headline;
        this.imageUploadView = imageUploadView;
        this.progressBar = progressBar;
        this.story = story;
        this.upl = upl;
        this.uploadProgressRL = uploadProgressRL;
        this.uploadVideoView = uploadVideoView;
        this.videoPlaceholderRL = videoPlaceholderRL;
    }
    public abstract void setViewModel(@Nullable VideoUploadViewModel viewModel);
    @Nullable
    public VideoUploadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return DataBindingUtil.<PickVideoBinding>inflate(inflater, R.layout.pick_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PickVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and attachToRoot false, so the caller must add the returned
        // root to a hierarchy itself.
        return DataBindingUtil.<PickVideoBinding>inflate(inflater, R.layout.pick_video, null, false, bindingComponent);
    }
    public static PickVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PickVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from pick_video. The cast is needed because
        // ViewDataBinding's bind returns the base binding type.
        return (PickVideoBinding)bind(bindingComponent, view, R.layout.pick_video);
    }
}
