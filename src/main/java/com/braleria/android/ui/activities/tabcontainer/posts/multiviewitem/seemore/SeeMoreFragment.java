/*
 * Shows a caller-supplied list of Result items in a vertical RecyclerView through the shared
 * MultiViewRecyclerAdapter, and passes item events on to a caller-supplied listener. newInstance
 * stores the list and listener on the fragment, and onViewCreated later builds the adapter from
 * them, so the fragment has to be created through newInstance. The base fragment reads the layout
 * id and binding variable from the overrides below.
 */
package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.databinding.SeeMoreFragmentBinding;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.MultiViewRecyclerAdapter;
import com.braleria.android.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class SeeMoreFragment extends BaseFragment<SeeMoreFragmentBinding,SeeMoreViewModel> {


    /**
     * Assigned by SeeMoreFragment_MembersInjector with the factory that SeeMoreFragmentModule
     * builds around a SeeMoreViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SeeMoreViewModel seeMoreViewModel;
    private List<Result> seeMoreList;
    private MultiViewRecyclerAdapter.MultiViewAdapterListener listener;

    public static SeeMoreFragment newInstance(List<Result> seeMoreList, MultiViewRecyclerAdapter.MultiViewAdapterListener listener) {
        SeeMoreFragment fragment = new SeeMoreFragment();
        fragment.seeMoreList = seeMoreList;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewDataBinding().seeMoreRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        MultiViewRecyclerAdapter adapter = new MultiViewRecyclerAdapter(seeMoreList);
        // The listener is set before the adapter is attached, so the list is never shown without
        // it.
        adapter.setListener(listener);
        getViewDataBinding().seeMoreRecyclerview.setAdapter(adapter);
    }

    @Override
    public SeeMoreViewModel getViewModel() {
        return seeMoreViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.see_more_fragment;
    }
}
