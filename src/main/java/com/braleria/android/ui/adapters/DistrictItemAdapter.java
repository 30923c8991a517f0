/*
 * Lists the districts of one group in a RecyclerView, picking between two row layouts. Group type
 * 0 with a non-empty list uses the layout behind DistrictItemPopularViewHolder; every other case
 * uses the one behind DistrictItemNormalViewHolder. Both holders bind the same thumbnail and name
 * and pass a tapped District to the listener set through setListener.
 */
package com.braleria.android.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braleria.android.data.network.models.postlisting.Responses.District;
import com.braleria.android.databinding.DistrictRecyclerItemAllBinding;
import com.braleria.android.databinding.DistrictRecyclerItemBinding;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictItemViewModel;
import com.braleria.android.ui.base.BaseViewHolder;
import com.braleria.android.utils.BindingUtils;

import java.util.List;

public class DistrictItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<District> mDistrictList;
    /**
     * Group type copied from the enclosing group; only 0 versus anything else matters.
     */
    private int type;
    private DistrictItemAdapterListener districtItemAdapterListener;

    public DistrictItemAdapter(List<District> mDistrictList, int type) {
        this.mDistrictList = mDistrictList;
        this.type = type;
    }



    @Override
    public int getItemViewType(int position) {
        // Type 0 with items gives 0, a non-empty list of type 3 gives 1, and an empty or null list
        // gives 1. The view type is the same for every position in this adapter.
        if (mDistrictList != null && !mDistrictList.isEmpty()) {
            if(type==0){
                return 0;
            }else {
                return 1;
            }
        }else{
            return 1;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View type 0 matches the value returned by getItemViewType for type 0 groups; any other
        // value inflates the "all" layout.
        if(viewType==0){
            DistrictRecyclerItemBinding binding = DistrictRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent,false);
            return new DistrictItemPopularViewHolder(binding);
        }else {
            DistrictRecyclerItemAllBinding binding = DistrictRecyclerItemAllBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent,false);
            return new DistrictItemNormalViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, even though getItemViewType tolerates null.
        return mDistrictList.size();
    }


    public class DistrictItemPopularViewHolder extends BaseViewHolder {

        private DistrictRecyclerItemBinding mBinding;
        private DistrictItemViewModel districtItemViewModel;

        public DistrictItemPopularViewHolder(DistrictRecyclerItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void onBind(int position) {

            // The district is captured as final so the click handler reports the item bound at
            // this time, even after recycling.
            final District district =  mDistrictList.get(position);
            BindingUtils.setImageUrlWithoutAnimation(mBinding.districtImage, district.getThumbnail());
            mBinding.titleDistrict.setText(district.getName());

            mBinding.containerPopular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be set before the first tap or this call throws.
                    districtItemAdapterListener.onDistrictClicked(district);
                }
            });
        }
    }

    public class DistrictItemNormalViewHolder extends BaseViewHolder {

        private DistrictRecyclerItemAllBinding mBinding;
        private DistrictItemViewModel districtItemViewModel;

        public DistrictItemNormalViewHolder(DistrictRecyclerItemAllBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void onBind(int position) {

          final District district =  mDistrictList.get(position);

            BindingUtils.setImageUrlWithoutAnimation(mBinding.districtImage, district.getThumbnail());
            mBinding.titleDistrict.setText(district.getName());
            mBinding.containerAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same click contract as the popular holder, wired on the "all" layout's
                    // container.
                    districtItemAdapterListener.onDistrictClicked(district);
                }
            });

        }
    }



    public interface DistrictItemAdapterListener {
        void onDistrictClicked(District district);
    }

    public void setListener(DistrictItemAdapterListener districtItemAdapterListener) {
        this.districtItemAdapterListener = districtItemAdapterListener;
    }

}
