package com.braleria.android.ui.adapters;

import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.braleria.android.data.network.models.postlisting.Responses.HomeResult;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments and titles are kept in two parallel lists, so index i is one page. Every mutation
 * updates both lists and then notifies the pager.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();

    private final List<String> mFragmentTitleList = new ArrayList<>();

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Pages are known by their fragment, not their position, so a removal shifts the later pages
     * instead of leaving the pager with the fragments that held those positions.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragmentList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int position = mFragmentList.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }


    public void addFragment(Fragment fragment, String title) {
        Log.d("YYYY", "fragment added : " + title);
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
        notifyDataSetChanged();
    }

    public void notifyFragmentDataChanged(List<HomeResult> homeResults) {
        // Every fragment added must be a PostListFragment. Any other type fails the cast here.
        for (Fragment fragment : mFragmentList) {
            ((PostListFragment) fragment).refreshData(homeResults);
        }
    }

    public void removeFragment(int pos) {
        // Removing pos shifts every later page and title down by one index.
        mFragmentList.remove(pos);
        mFragmentTitleList.remove(pos);
        notifyDataSetChanged();
    }

    public void removeAllFragments() {
        mFragmentList.clear();
        mFragmentTitleList.clear();
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    public void setData(ObservableList<PostListFragment> fragmentList, ObservableList<String> titleList) {
        // titleList must hold at least as many entries as fragmentList. Each pair goes through
        // addFragment, so every page added notifies separately.
        for (int i = 0; i < fragmentList.size(); i++) {
            addFragment(fragmentList.get(i), titleList.get(i));
        }
    }
}
