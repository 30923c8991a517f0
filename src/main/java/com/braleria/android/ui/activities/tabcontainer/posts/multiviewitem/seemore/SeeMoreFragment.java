package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore;

import android.arch.lifecycle.ViewModelProvider;

import com.braleria.android.R;
import com.braleria.android.databinding.SeeMoreFragmentBinding;
import com.braleria.android.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Fragment for the see-more screen, inflated from see_more_fragment.
 */
public class SeeMoreFragment extends BaseFragment<SeeMoreFragmentBinding,SeeMoreViewModel> {


    /**
     * Package-private so the members injector can assign it directly; making it private would
     * break injection.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SeeMoreViewModel seeMoreViewModel;

    public static SeeMoreFragment newInstance() {
        SeeMoreFragment fragment = new SeeMoreFragment();
        return fragment;
    }

    @Override
    public SeeMoreViewModel getViewModel() {
        return seeMoreViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.see_more_fragment;
    }
}
