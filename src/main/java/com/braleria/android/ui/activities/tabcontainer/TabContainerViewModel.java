package com.braleria.android.ui.activities.tabcontainer;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.DataManager;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.SharedPrefsUtils;
import com.braleria.android.utils.rx.SchedulerProvider;

/**
 * Toolbar state of the home screen: district header, coin total and the district dropdown flag
 * that TabContainerActivity observes. Toolbar taps go to the navigator.
 */
public class TabContainerViewModel extends BaseViewModel<TabContainerNavigator> {

    public final ObservableField<String> districtName = new ObservableField<>();
    public final ObservableField<String> coins = new ObservableField<>();
    /**
     * True while the district list should show in drop_down_container.
     */
    public final ObservableBoolean districtFragmentCalled = new ObservableBoolean(false);
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    public TabContainerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public boolean getDistrictFragmentCalled() {
        return districtFragmentCalled.get();
    }

    public void setDistrictHeader(String name) {
        districtName.set(name);
    }

    public void updateCoins() {
        coins.set(String.valueOf(sharedPrefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(), "totalMojoCoins", 0)));
    }

    /**
     * Opens the district list, or closes it when it is already open.
     */
    public void onDistrictHeaderClicked() {
        districtFragmentCalled.set(!districtFragmentCalled.get());
    }

    public void onUploadClicked() {
        getNavigator().openWhatsappForVideoUpload();
    }

    public void onCoinsClicked() {
        getNavigator().coinClicked("toolbar");
    }

    public void onUpdateClicked() {
        getNavigator().openPlayStoreLink();
    }
}
