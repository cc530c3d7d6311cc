package com.belnotro.mowziesmodsmutant;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab adapter whose page count and titles come from the titles list; fragments and titles are
 * filled by callers.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragmentList = new ArrayList<>();
    public final List<String> titleList = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // The count follows titleList, so titles must not outnumber fragments or a page has no
        // fragment behind it.
        return titleList.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titleList.get(i);
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }
}
