/*
 * Shows a vertical list of district groups, with each row hosting its own nested
 * DistrictItemAdapter for that group's districts. The row holder also serves as the nested
 * adapter's listener. When a district is tapped it saves the district's id and name to shared
 * preferences through the app-wide context, then reports the name to the DistrictAdapterListener.
 * addItems appends a batch and refreshes the whole list.
 */
package com.braleria.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.network.models.districtlisting.DistrictResult;
import com.braleria.android.data.network.models.postlisting.Responses.District;
import com.braleria.android.databinding.ItemDistrictViewBinding;
import com.braleria.android.helpers.JsonParseHelper;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictItemViewModel;
import com.braleria.android.ui.base.BaseViewHolder;
import com.braleria.android.utils.SharedPrefsUtils;

import java.util.List;

public class DistrictListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<DistrictResult> mDistrictList;
    /**
     * Set by addItems to whether the last batch had any items.
     */
    private boolean isLoading = true;
    private DistrictListAdapter.DistrictAdapterListener mListener;

    public DistrictListAdapter(List<DistrictResult> districtList) {
        this.mDistrictList = districtList;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return mDistrictList.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            ItemDistrictViewBinding binding = ItemDistrictViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DistrictViewHolder(binding,parent.getContext());

    }

    public void addItems(List<DistrictResult> districtList) {
        // A null or empty batch sets isLoading false. A non-empty batch sets it true and is
        // appended after existing groups.
        isLoading = districtList != null && districtList.size() > 0;
        if (districtList != null) mDistrictList.addAll(districtList);
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Empties the list without notifying the RecyclerView; the next addItems call triggers the
        // refresh.
        mDistrictList.clear();
    }


    public class DistrictViewHolder extends BaseViewHolder implements DistrictItemViewModel.DistrictItemViewListener, DistrictItemAdapter.DistrictItemAdapterListener {
        private DistrictItemAdapter districtItemAdapter;
        private ItemDistrictViewBinding mBinding;
        private DistrictItemViewModel districtItemViewModel;
        private Context context;

        public DistrictViewHolder(ItemDistrictViewBinding mBinding, Context context) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.context = context;

        }

        @Override
        public void onBind(int position) {
          // Each bind builds a new view model and a new nested adapter for this group, so nothing
          // carries over from the row's previous group.
          final   DistrictResult item = mDistrictList.get(position);
            districtItemViewModel = new DistrictItemViewModel(item, this);
            mBinding.setViewModel(districtItemViewModel);



            districtItemAdapter = new DistrictItemAdapter(item.getDistrictList(), item.getType());
            districtItemAdapter.setListener(this);

            // Type 0 groups lay out as a three-column grid. Others use a vertical list with
            // dividers. A recycled row first drops the divider of its earlier bind.
            while (mBinding.districtItemRecyclerView.getItemDecorationCount() > 0) {
                mBinding.districtItemRecyclerView.removeItemDecorationAt(0);
            }
            if (item.getType() == 0) {
                mBinding.districtItemRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
            }else {
                mBinding.districtItemRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                mBinding.districtItemRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
            }

            // Layout manager and decorations are set before the adapter, so the nested list first
            // lays out with this group's grid or list mode.
            mBinding.districtItemRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mBinding.districtItemRecyclerView.setAdapter(districtItemAdapter);
            // Applies the new view model immediately, so the recycled row does not briefly show
            // the previous group's bound values.
            mBinding.executePendingBindings();
        }

        @Override
        public void onDistrictItemClick(DistrictResult item) {
            Log.d("TAGER", new JsonParseHelper().flatOutObject(item));
            SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();
            sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "savedDistrictId", item.getId());

        }

        @Override
        public void onDistrictClicked(District districtItem) {
            SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();
            sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "savedDistrictId", districtItem.getId());
            sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "savedDistrictName", districtItem.getName());
            mListener.districtItemClicked(districtItem.getName());
        }
    }

    public void setListener(DistrictListAdapter.DistrictAdapterListener mListener) {
        this.mListener = mListener;
    }

   /**
    * Receives the name of the district the user picked inside any group.
    */
   public interface DistrictAdapterListener {
        void districtItemClicked(String districtName);
    }
}
