package com.belnotro.mowziesmodsmutant;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab adapter whose page count and titles come from the titles list; fragments and titles are
 * filled by callers.
 */
public class FragmentTabAdapter extends r {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // The count follows titles, so titles must not outnumber fragments or a page has no
        // fragment behind it.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }
}
