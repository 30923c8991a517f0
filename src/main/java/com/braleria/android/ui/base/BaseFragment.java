/*
 * Base class for fragments that use data binding. On attach it injects the fragment and records
 * the host when that host is a BaseActivity. onCreate reads the view model once, onCreateView
 * inflates the layout, and onViewCreated binds the stored view model under the variable the
 * subclass names. The host is cleared on detach, and network checks go through it.
 */
package com.braleria.android.ui.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of every fragment: injected on attach, the view model read in onCreate, the layout inflated
 * through data binding and the view model bound once the view exists.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    /**
     * Null whenever the host is not a BaseActivity and after onDetach.
     */
    private BaseActivity mActivity;
    private T mViewDataBinding;
    /**
     * Read once in onCreate. It is the instance bound in onViewCreated even if getViewModel would
     * later return another one.
     */
    private V mViewModel;

    /**
     * @return the BR id of the view model variable in the layout
     */
    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are already set when onCreate
        // calls getViewModel.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Any other host leaves mActivity null, and isNetworkConnected then reports false.
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment returns the root view and the
        // framework adds it.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists and uses the view model stored in onCreate.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
    }

    @Override
    public void onDetach() {
        // Clearing the host lets it be released. getBaseActivity returns null from now on.
        mActivity = null;
        super.onDetach();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public boolean isNetworkConnected() {
        // Reports false when there is no BaseActivity host, and otherwise asks the activity.
        return mActivity != null && mActivity.isNetworkConnected();
    }
}
