/*
 * Holds the tab state for the dynamic-tabs screen and fetches the home page that defines those
 * tabs. The constructor only registers a callback on isNavigatorSet; the request starts when
 * setNavigator flips that flag, so the network call waits for the fragment to attach. A usable
 * response is written to shared preferences and saved as JSON, then renderHomePage rebuilds the
 * fragment and title lists and the shared ListHolder and tells the navigator to refresh. Errors
 * and responses without results clear the loading flag and go to the navigator's handleError.
 */
package com.braleria.android.ui.activities.tabcontainer.dynamictabs;

import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.DataManager;
import com.braleria.android.data.network.models.postlisting.Responses.HomeResult;
import com.braleria.android.helpers.JsonParseHelper;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragment;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.ListHolder;
import com.braleria.android.utils.SharedPrefsUtils;
import com.braleria.android.utils.rx.SchedulerProvider;

import java.util.List;

public class DynamicTabsViewModel extends BaseViewModel<DynamicTabsNavigator> {

    DynamicTabsNavigator dynamicTabsNavigator;
    public ObservableList<PostListFragment> fragmentObservableList = new ObservableArrayList<PostListFragment>();
    public ObservableList<String> fragmentTitleObservableList = new ObservableArrayList<String>();
    /**
     * Gate for the request: false until setNavigator runs, and the request callback ignores any
     * change back to false.
     */
    public ObservableBoolean isNavigatorSet = new ObservableBoolean(false);
    /**
     * Starts true; the fragment listens for it turning false to show the update strip.
     */
    public ObservableBoolean isVersionSupported = new ObservableBoolean(true);
    JsonParseHelper jsonParseHelper = new JsonParseHelper();
    /**
     * getIsLoading and setIsLoading are overridden to read and write this field, so bindings see
     * this flag.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    public DynamicTabsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        getTabsListFromApi();
    }

    public void renderHomePage(List<HomeResult> homeResults) {
        // Everything is cleared before rebuilding, so each response replaces the tabs instead of
        // adding to them; ListHolder's instance is shared, so its post list and tab map are
        // emptied for every reader as well.
        dynamicTabsNavigator.getTabAdapter().removeAllFragments();
        fragmentObservableList.clear();
        fragmentTitleObservableList.clear();
        ListHolder.getInstance().clearPostList();
        ListHolder.getInstance().clearTabMap();
        for(HomeResult result:homeResults){
            // Results missing a name or an id are skipped, so 4 results with one unnamed yield 3
            // tabs; the fragment and title lists stay index-aligned because each kept result adds
            // to both together.
            if(result.getName()!=null && result.getId()!=null){
                PostListFragment postListFragment = PostListFragment.newInstance();
                postListFragment.setCategoryKey(result.getName());
                fragmentObservableList.add(postListFragment);
                fragmentTitleObservableList.add(result.getName());
                ListHolder.getInstance().addItemInMap(result.getName(),result);
            }
        }
        // Called only after the loop, since the navigator reads the finished lists and
        // ListHolder's tab map; loading ends after the adapter has been refreshed.
        dynamicTabsNavigator.notifyDataReceived();
        setIsLoading(false);
    }

    public void getTabsListFromApi() {
        setIsLoading(true);
        // Read once, when the constructor runs, and captured by the callback, so a permission
        // answer recorded later does not change whether the district id is saved.
        boolean perm_asked = sharedPrefsUtils.getBooleanPreference(BraleRiaApp.getNonUiContext(), "permission_asked", false);
        try {
            // ObservableBoolean notifies only when its value changes, so a second setNavigator
            // call does not start another request.
            isNavigatorSet.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {

                    if (!isNavigatorSet.get()) return;

                    // The request runs on the io scheduler and its result is handled on the ui
                    // scheduler, where the navigator and the bound lists are touched; the
                    // subscription is held in the view model's composite disposable.
                    getCompositeDisposable().add(
                            getDataManager()
                                    .getHomePage()
                                    .subscribeOn(getSchedulerProvider().io())
                                    .observeOn(getSchedulerProvider().ui())
                                    .subscribe(homePageResponse -> {
                                        // A response without results, or one arriving with no
                                        // navigator, is dropped and nothing is saved; it ends the
                                        // loading and is reported like a failure.
                                        if (homePageResponse != null && homePageResponse.getResults() != null && dynamicTabsNavigator != null) {
                                            jsonParseHelper.saveLatestResponseJson(homePageResponse);
                                            sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "waGroup", homePageResponse.getWaGroup());
                                            sharedPrefsUtils.setBooleanPreference(BraleRiaApp.getNonUiContext(), "showFeedbackCard", homePageResponse.getShowFeedbackCard());
                                            String regionName = homePageResponse.getUserRegionName();
                                            // An empty or missing region name leaves the
                                            // previously saved district name in place.
                                            if (regionName != null && !regionName.isEmpty()) {
                                                sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "savedDistrictName", homePageResponse.getUserRegionName());
                                            }
                                            // The district id is stored only if the permission
                                            // prompt had been recorded when the request was set
                                            // up; otherwise the saved id is left as it was.
                                            if (perm_asked) {
                                                sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "savedDistrictId", homePageResponse.getUserRegionNameId());
                                            }
                                            sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "regionContactNumber", homePageResponse.getUserRegionPhone());
                                            sharedPrefsUtils.setIntegerPreference(BraleRiaApp.getNonUiContext(), "totalMojoCoins", homePageResponse.getTotalCoins());
                                            // Because the flag starts true, only a response
                                            // reporting false notifies the fragment's callback.
                                            isVersionSupported.set(homePageResponse.getIsVersionSupported());
                                            renderHomePage(homePageResponse.getResults());
                                        } else {
                                            setIsLoading(false);
                                            if (dynamicTabsNavigator != null) {
                                                dynamicTabsNavigator.handleError(new IllegalStateException("home page without results"));
                                            }
                                        }
                                    }, throwable -> {
                                        // Network or parsing errors take this path: loading ends
                                        // and the navigator, if still set, shows its error.
                                        setIsLoading(false);
                                        if (dynamicTabsNavigator != null) {
                                            dynamicTabsNavigator.handleError(throwable);
                                        }
                                    })
                    );
                }
            });
        } catch (Exception e) {
            // Catches only failures while registering the callback; errors from the request itself
            // arrive through the subscribe error handler above.
            e.printStackTrace();
            setIsLoading(false);
            if (dynamicTabsNavigator != null) {
                dynamicTabsNavigator.handleError(e);
            }
        }
    }

    @Override
    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.isLoading.set(isLoading);
    }

    public void setFragmentObservableList(ObservableList<PostListFragment> fragmentObservableList) {
        // renderHomePage and the getters use whatever list this field holds at the time, so a
        // replacement takes effect from the next render.
        this.fragmentObservableList = fragmentObservableList;
    }

    public ObservableList<PostListFragment> getFragmentObservableList() {
        return fragmentObservableList;
    }

    public ObservableList<String> getFragmentTitleObservableList() {
        return fragmentTitleObservableList;
    }

    public void setFragmentTitleObservableList(ObservableList<String> fragmentTitleObservableList) {
        this.fragmentTitleObservableList = fragmentTitleObservableList;
    }

    @Override
    public void setNavigator(DynamicTabsNavigator navigator) {
        // The navigator is stored before the flag flips, because the request's handlers check it
        // and renderHomePage calls it.
        this.dynamicTabsNavigator = navigator;
        isNavigatorSet.set(true);
    }
}
