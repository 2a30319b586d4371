/*
 * Gives ViewPager2 the fragments held in listFm. The page count is the list size, and each
 * position returns the instance already stored there.
 */
package com.ralrobex.booster.screen.appManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AppManagerViewPagerAdapter(
    fa: FragmentActivity, var listFm: ArrayList<Fragment>
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return listFm.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFm[position]
    }
}
