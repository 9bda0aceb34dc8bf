/*
 * Pages through a fixed list of BaseFragment instances, handing the pager the fragment held at
 * each position.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import base.BaseFragment;

public class FragmentListAdapter extends FragmentPagerAdapter {


    private ArrayList<BaseFragment> fragments;

    public FragmentListAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;

        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
