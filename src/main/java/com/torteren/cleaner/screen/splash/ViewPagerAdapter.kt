/*
 * Feeds ViewPager2 from a caller-supplied list. The page count is the list size, and each position
 * returns the pre-built instance stored at that index.
 */
package com.torteren.cleaner.screen.splash

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torteren.cleaner.base.BaseFragment

import java.util.ArrayList

class ViewPagerAdapter(fa: FragmentActivity, var listFm : ArrayList<BaseFragment<out ViewDataBinding>>) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = listFm.size

    override fun createFragment(position: Int): Fragment = listFm[position]

}
