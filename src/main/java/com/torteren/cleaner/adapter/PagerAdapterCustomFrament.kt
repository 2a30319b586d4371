/*
 * Builds pages from the fragments list in order: position 0 is the first fragment added.
 */
package com.torteren.cleaner.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of fragments for a ViewPager, in the order they are added.
 */
class PagerAdapterCustomFrament(fm: FragmentManager?) :
    FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Fill it before attaching the adapter, or call notifyDataSetChanged after changing it.
     */
    val fragments = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
