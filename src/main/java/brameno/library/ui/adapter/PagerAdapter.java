/*
 * Feeds a ViewPager from a fixed list of fragments, one page per entry in list order, with titles
 * taken by the same index from an optional list.
 */
package brameno.library.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per fragment; page titles come from the titles list when one is given.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public PagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments, @Nullable List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles list every page has a null title; a titles list shorter than the
        // fragments list throws for the pages past its end.
        return titles == null ? null : titles.get(position);
    }
}
