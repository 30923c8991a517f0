/*
 * Loads the district list from the data manager once, when the view model is built, and exposes it
 * two ways: as an observable list for data binding and as LiveData for observers. fetchDistricts
 * appends into a private backing list, copies that list into the observable list, then publishes
 * the backing list itself through the LiveData.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.util.Log;

import com.braleria.android.data.DataManager;
import com.braleria.android.data.network.models.districtlisting.DistrictResult;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class DistrictViewModel extends BaseViewModel<DistrictListNavigator> {

    public final ObservableList<DistrictResult> districtObservableArrayList = new ObservableArrayList<>();
    private final List<DistrictResult> districtResultList = new ArrayList<>();
    private final MutableLiveData<List<DistrictResult>> districtListLiveData;


    public DistrictViewModel(DataManager dataManager,
                             SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        districtListLiveData = new MutableLiveData<>();
        fetchDistricts();
    }

    public void addDistrictItemsToList(List<DistrictResult> districtResultList) {
        // Clearing first makes the observable list mirror the argument exactly, so bound views get
        // one clear and one add-all change.
        districtObservableArrayList.clear();
        districtObservableArrayList.addAll(districtResultList);
    }

    public void fetchDistricts(){
        setIsLoading(true);
        // The backing list is appended to and never cleared here, so a further call adds to what
        // earlier calls loaded.
        districtResultList.addAll(getDataManager().getDistrictList());
        // With no districts the method returns before touching the observable list or the
        // LiveData, and the loading flag set above stays true.
        if(districtResultList.size()==0){
            return;
        }
        addDistrictItemsToList(districtResultList);
        Log.d("TAGGER", "called fetchdatadistricts size "+districtResultList.size());
        districtListLiveData.setValue(districtResultList);
    }

    public ObservableList<DistrictResult> getDistrictObservableList() {
        return districtObservableArrayList;
    }

    public MutableLiveData<List<DistrictResult>> getDistrictListLiveData() {
        return districtListLiveData;
    }

}
