/*
 * Hosts a ViewPager and tab strip whose pages are post-list fragments built by
 * DynamicTabsViewModel. onViewCreated creates the adapter, wires the pager, and registers the
 * fragment as the view model's navigator, which is what lets the view model start its home-page
 * request. When data arrives the view model calls notifyDataReceived, which fills the adapter,
 * sizes the offscreen page limit and stores the first tab's title; page selections update that
 * stored title and send an analytics event. The host activity is reached by casting the attached
 * context to TabContainerActivity, so the fragment needs that activity as its host.
 */
package com.braleria.android.ui.activities.tabcontainer.dynamictabs;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.databinding.DynamicTabContainerBinding;
import com.braleria.android.helpers.AnalyticsHelper;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.adapters.TabAdapter;
import com.braleria.android.ui.base.BaseFragment;
import com.braleria.android.utils.ListHolder;
import com.braleria.android.utils.SharedPrefsUtils;

import javax.inject.Inject;

public class DynamicTabsFragment extends BaseFragment<DynamicTabContainerBinding, DynamicTabsViewModel>
        implements ViewPager.OnPageChangeListener,
        DynamicTabsNavigator {
    DynamicTabContainerBinding binding;
    TabAdapter tabAdapter;
    Context context;

    SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    DynamicTabsViewModel dynamicTabsViewModel;

    /**
     * Create instances through this method: isDistrictSwitched reads the same "districtSwitched"
     * key back from the arguments bundle.
     */
    public static DynamicTabsFragment newInstance(boolean districtChanged) {
        Bundle args = new Bundle();
        DynamicTabsFragment fragment = new DynamicTabsFragment();
        args.putBoolean("districtSwitched", districtChanged);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TabAdapter getTabAdapter() {
        return tabAdapter;
    }

    @Override
    public boolean isDistrictSwitched() {
        return getArguments().getBoolean("districtSwitched");
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_tab_container;
    }

    @Override
    public DynamicTabsViewModel getViewModel() {
        return dynamicTabsViewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before setNavigator below starts the request, because the
        // response path reaches it through getTabAdapter; the child fragment manager keeps the
        // page fragments nested under this fragment.
        tabAdapter = new TabAdapter(getChildFragmentManager());
        binding = getViewDataBinding();
        // setNavigator flips the view model's isNavigatorSet flag, whose callback subscribes to
        // the home-page request.
        dynamicTabsViewModel.setNavigator(this);
        setUp();
    }

    private void setUp() {
        binding.pager.addOnPageChangeListener(this);
        // The second argument turns on auto refresh, so the tabs rebuild whenever the adapter
        // reports a data change, as notifyDataReceived does later.
        binding.tabLayout.setupWithViewPager(binding.pager, true);
        binding.pager.setAdapter(tabAdapter);
        tabAdapter.notifyDataSetChanged();

        dynamicTabsViewModel.isVersionSupported.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Only the unsupported case acts, showing the host activity's update strip;
                // nothing here hides it again if the flag returns to true.
                if (!dynamicTabsViewModel.isVersionSupported.get()){
                    ((TabContainerActivity) context).getContainerBinding().updateStrip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void notifyDataReceived() {
        // App install and app open are sent only after the permission prompt has been recorded,
        // and the "isAppInstallSent" flag set right after stops later responses from sending them
        // again.
        boolean isAppInstallSent = sharedPrefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "isAppInstallSent", false);
        boolean perm_asked = sharedPrefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "permission_asked", false);
        if (!isAppInstallSent && perm_asked) {
            AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).sendAppInstall();
            AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).sendAppOpen();
            sharedPrefsUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "isAppInstallSent", true);
        }
        ((TabContainerActivity) context).setDistrictHeader();
        // The limit equals the number of tabs that renderHomePage just put in ListHolder's tab
        // map, so with 5 tabs up to 5 pages on each side stay alive.
        binding.pager.setOffscreenPageLimit(ListHolder.getInstance().getTabMap().size());
        tabAdapter.setData(dynamicTabsViewModel.getFragmentObservableList(), dynamicTabsViewModel.getFragmentTitleObservableList());
        tabAdapter.notifyDataSetChanged();
        // The first title is stored as the selected tab, matching the page the pager shows after a
        // fresh data set.
        sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "dynamicTabSelected", (String)tabAdapter.getPageTitle(0));
        ((TabContainerActivity) context).getViewModel().updateCoins();

    }

    @Override
    public void handleError(Throwable throwable) {
        // Any exception while showing the toast is printed and dropped, so an error report never
        // propagates out of this callback.
        try {
            Toast.makeText(getActivity(), "Connection Issue, Please try again later!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // The stored title follows the page now shown; the analytics bundle carries both the index
        // and the title, for example index 2 with that tab's title.
        sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "dynamicTabSelected", (String)tabAdapter.getPageTitle(i));
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("page_index", i);
            bundle.putString("page_title", (String)tabAdapter.getPageTitle(i));
            AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext()).sendSelectedTab(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onAttach(Context context) {
        // Kept for the casts to TabContainerActivity in the version callback and in
        // notifyDataReceived.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public boolean isNetworkConnected() {
        return super.isNetworkConnected();
    }


}
