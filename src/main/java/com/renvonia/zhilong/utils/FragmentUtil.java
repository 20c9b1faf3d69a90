/*
 * Links a ViewPager with a CommonTabLayout so that each follows the other. The pager gets an
 * adapter that serves the given fragments and titles by index, a tab tap moves the pager, and any
 * page change, by swipe or by code, selects the matching tab. Titles and fragments are read at the
 * same position, so titles must be at least as long as the fragment list.
 */
package com.renvonia.zhilong.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class FragmentUtil {

    /**
     * ViewPager与CommonTabLayout联动
     */
    public static void setFrigment(final String[] titles, final ArrayList<Fragment> fragments, final ViewPager viewPager,
                                   final CommonTabLayout tabLayout, FragmentManager fragmentManager) {
        // FragmentPagerAdapter keeps the fragments it creates in the given FragmentManager and
        // reattaches them later, so getItem is called only the first time a page is needed.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip matching the page after swipes as well as after tab taps.
                tabLayout.setCurrentTab(position);
            }
        });
    }
}
