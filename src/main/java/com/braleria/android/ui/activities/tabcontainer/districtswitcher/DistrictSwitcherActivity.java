/*
 * Hosts the district picker. onCreate takes the binding, registers itself as the view model's
 * navigator and calls setUp, which sets firstLaunch to true and starts the home page request. When
 * the view model reports the data loaded, a new DistrictListFragment goes into
 * onboarding_container. After the fragment reports a pick, onDistrictSwitched clears the
 * first-switch flag and renderHomePage opens TabContainerActivity, clears firstLaunch and finishes
 * this activity. The activity also serves the fragment injector so that the list fragment can be
 * injected.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.databinding.ActivityDistrictSwitcherBinding;
import com.braleria.android.ui.activities.tabcontainer.DistrictUpdateListener;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.base.BaseActivity;
import com.braleria.android.utils.LinkHandler;
import com.braleria.android.utils.SharedPrefsUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class DistrictSwitcherActivity
        extends BaseActivity<ActivityDistrictSwitcherBinding, DistrictSwitcherActivityViewModel>
        implements DistrictUpdateListener, DistrictSwitcherActivityNavigator,
        HasSupportFragmentInjector {

    @Inject
    DistrictSwitcherActivityViewModel viewModel;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    ActivityDistrictSwitcherBinding binding;
    /**
     * Created in setUp. onDistrictSwitched and renderHomePage dereference it, so they rely on
     * setUp having run during onCreate.
     */
    private SharedPrefsUtils sharedPreferencesUtils;

    @Override
    public DistrictSwitcherActivityViewModel getViewModel() {
        return viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();
        // The navigator is set before setUp starts the request, so the success callback has
        // somewhere to report.
        viewModel.setNavigator(this);
        setUp();
    }


    @Override
    public void onDistrictSwitched() {
        sharedPreferencesUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "isDistrictSwitchedFirstTime", false);
        renderHomePage();
    }


    public void renderHomePage() {
        Intent intent = new Intent(getApplicationContext(), TabContainerActivity.class);
        String intentUrl = LinkHandler.getIntentOpenUrl();

        // When LinkHandler holds a non-empty URL only SINGLE_TOP is added. Otherwise NEW_TASK is
        // added as well.
        if (intentUrl != null && !intentUrl.isEmpty()){
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        else{
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        startActivity(intent);
        // firstLaunch is cleared only after the home screen has been started, and finish closes
        // the switcher so going back does not return to it.
        sharedPreferencesUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "firstLaunch", false);
        finish();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_district_switcher;
    }

    /**
     * Replaces whatever occupies onboarding_container. The commit schedules the change rather than
     * applying it at once, and is allowed after the state was saved: the list is loaded again
     * whenever this activity is created.
     */
    public void loadFragment(@NonNull Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.onboarding_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    private void setUp() {
        sharedPreferencesUtils = new SharedPrefsUtils();
        // Set true on each creation and set false again in renderHomePage.
        sharedPreferencesUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "firstLaunch", true);
        viewModel.getPosts();
    }

    @Override
    public void isDataLoaded() {
        loadFragment(DistrictListFragment.newInstance());
    }
}
