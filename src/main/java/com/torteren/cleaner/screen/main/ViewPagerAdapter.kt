/*
 * Supplies ViewPager2 pages from a list of fragment/label pairs, counting pages by the list size.
 */
package com.torteren.cleaner.screen.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import kotlin.Pair

class ViewPagerAdapter(fa: FragmentActivity, var listFm: ArrayList<Pair<Fragment, String>>) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = listFm.size

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored fragment instance rather than building a new one; the String half
        // is not read here.
        return listFm[position].first
    }
}
