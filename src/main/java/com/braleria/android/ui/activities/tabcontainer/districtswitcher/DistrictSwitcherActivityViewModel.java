/*
 * Loads the home page for the district switcher, caches the response, and then tells the activity
 * it may show the list.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import com.braleria.android.data.DataManager;
import com.braleria.android.helpers.JsonParseHelper;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.SharedPrefsUtils;
import com.braleria.android.utils.rx.SchedulerProvider;

public class DistrictSwitcherActivityViewModel
        extends BaseViewModel<DistrictSwitcherActivityNavigator> {


    private JsonParseHelper jsonParseHelper = new JsonParseHelper();
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    public DistrictSwitcherActivityViewModel(DataManager dataManager,
                                             SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void getPosts() {

        // The request runs on the io scheduler and delivers on the ui scheduler. Its disposable
        // joins the composite, so clearing that composite cancels it. An error only sets the
        // loading flag to false and calls no navigator method.
        getCompositeDisposable().add(getDataManager()
                .getHomePage()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(postResponse -> {
                            // The save and the isDataLoaded callback happen only when both the
                            // response and its results are non-null. Otherwise neither happens.
                            if (null != postResponse && null != postResponse.getResults()) {
                                jsonParseHelper.saveLatestResponseJson(postResponse);
                                getNavigator().isDataLoaded();
                            }
                        }, throwable -> setIsLoading(false)
                ));
    }




}
