/*
 * Wraps one district result for a list row. The constructor reads its id, title, image URL and
 * nested district list once into public final fields for binding. A click is passed on to the
 * listener together with the whole result.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

import com.braleria.android.data.network.models.districtlisting.DistrictResult;
import com.braleria.android.data.network.models.postlisting.Responses.District;

import java.util.List;

public class DistrictItemViewModel {

    private final DistrictItemViewListener mListener;

    public final DistrictResult mListItem;

    public final String id;

    public final String districtTitle;

    public final String imageUrl;

    public final List<District> districtList;


    public DistrictItemViewModel(DistrictResult listItem, DistrictItemViewListener listener) {
        mListItem = listItem;
        mListener = listener;
        id = listItem.getId();
        districtTitle = listItem.getTitle();
        imageUrl = listItem.getImageUrl();
        districtList = listItem.getDistrictList();
    }

    public void onDistrictItemClick() {
        // Rows whose result has a null id ignore the click, so the listener never receives an item
        // without an id.
        if(mListItem.getId() != null)
            mListener.onDistrictItemClick(mListItem);
    }

    public interface DistrictItemViewListener {
        void onDistrictItemClick(DistrictResult item);
    }
}
