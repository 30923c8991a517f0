/*
 * Shows the district list and reacts when the user picks a district. The adapter and view-model
 * factory come from injection. onCreate points the view model's navigator and the adapter's
 * listener back at this fragment. onViewCreated then takes the binding, sets up the list and
 * observes the view model's district data, handing each emission back to the view model. The host
 * activity must implement DistrictUpdateListener, which onAttach checks. A pick records an
 * analytics event, pops the back stack and calls that host.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.databinding.DistrictListingBinding;
import com.braleria.android.helpers.AnalyticsHelper;
import com.braleria.android.helpers.JsonParseHelper;
import com.braleria.android.ui.activities.tabcontainer.DistrictUpdateListener;
import com.braleria.android.ui.adapters.DistrictListAdapter;
import com.braleria.android.ui.base.BaseFragment;
import com.braleria.android.utils.SharedPrefsUtils;

import javax.inject.Inject;

public class DistrictListFragment extends BaseFragment<DistrictListingBinding, DistrictViewModel>
        implements DistrictListNavigator, DistrictListAdapter.DistrictAdapterListener {

    @Inject
    DistrictListAdapter districtAdapter;
    DistrictListingBinding binding;
    GridLayoutManager layoutManager;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * The host this fragment is attached to.
     */
    DistrictUpdateListener updateListener;
    private Context context;
    SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();
    private JsonParseHelper jsonParseHelper = new JsonParseHelper();
    /**
     * Assigned only in getViewModel. onCreate and subscribeToLiveData dereference it, so
     * getViewModel must have run before either of them.
     */
    private DistrictViewModel mDistrictViewModel;


    public static DistrictListFragment newInstance() {
        Bundle args = new Bundle();
        DistrictListFragment fragment = new DistrictListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.district_listing;
    }

    @Override
    public DistrictViewModel getViewModel() {
        // ViewModelProviders scoped to this fragment returns the same DistrictViewModel on
        // repeated calls while the fragment's store lives. The injected factory is used only when
        // none exists yet.
        mDistrictViewModel = ViewModelProviders.of(this, viewModelFactory).get(DistrictViewModel.class);
        return mDistrictViewModel;
    }

    @Override
    public void handleError(Throwable t) {
        // The list is hidden, and the toast tells the user the request failed.
        binding.districtRecyclerView.setVisibility(View.GONE);
        Toast.makeText(getActivity(),"Connection Issue, Please try again later!",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both links must be set before any data or click arrives, since errors and picks reach
        // this fragment only through them.
        mDistrictViewModel.setNavigator(this);
        districtAdapter.setListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        setUp();

        subscribeToLiveData();

    }

    private void setUp() {

        layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        // The list is laid out as a single vertical column.
        binding.districtRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        binding.districtRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.districtRecyclerView.setAdapter(districtAdapter);
    }

    private void subscribeToLiveData() {
        // The view is the lifecycle owner, so this observer goes with the view and a recreated
        // view registers no second one.
        mDistrictViewModel.getDistrictListLiveData().observe(getViewLifecycleOwner(),
                districtListing -> mDistrictViewModel.addDistrictItemsToList(districtListing));
    }


    @Override
    public void onAttach(Context context) {
        // Kept until onDetach clears it, and setUp reads it while the view is being built.
        this.context = context;
        super.onAttach(context);

        try {
            // The cast fails unless the host activity implements DistrictUpdateListener. The
            // rethrown exception names the host, so the missing interface is clear at attach time
            // rather than at the first pick.
            updateListener = (DistrictUpdateListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement DistrictUpdateListener ");
        }

    }


    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void districtItemClicked(String item) {

        // The picked district string is sent as an analytics event before any navigation happens.
        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).districtSwitched(item);
        // popBackStack is asynchronous, so the host callback below runs before the pop takes
        // effect.
        getBaseActivity().getSupportFragmentManager().popBackStack();

        sharedPrefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "isDistrictSwitchedFirstTime", true);

        // DistrictSwitcherActivity answers by setting isDistrictSwitchedFirstTime to false and
        // opening the home screen.
        updateListener.onDistrictSwitched();
    }
}
