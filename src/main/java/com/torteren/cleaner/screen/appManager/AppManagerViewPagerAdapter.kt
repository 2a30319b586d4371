/*
 * Feeds ViewPager2 pages from a fixed fragment list. The page count is the list size, and each
 * position returns the fragment already held at that index.
 */
package com.torteren.cleaner.screen.appManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AppManagerViewPagerAdapter(fa: FragmentActivity, listFm: ArrayList<Fragment>) : FragmentStateAdapter(fa) {
    var listFm = ArrayList<Fragment>()

    init {
        this.listFm = listFm
    }

    override fun getItemCount(): Int {
        return listFm.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFm.get(position)
    }

}
