/*
 * Shows the non-system apps from a list of LockInfoComm entries as a vertical list. newInstance
 * stores the entries in the fragment's arguments under "data". init, called with the inflated root
 * view, reads them back, keeps only the entries whose isSysApp() is false, and passes that
 * filtered list to a HomeAdapter bound to the recycler view.
 */
package com.torteren.cleaner.lock.activities.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrobex.junk.phone.booster.smart.master.R
import com.torteren.cleaner.lock.adapters.HomeAdapter
import com.torteren.cleaner.lock.base.FragmentBase
import com.torteren.cleaner.lock.model.LockInfoComm

class FragmentUserApp : FragmentBase() {
    companion object {
        fun newInstance(list: List<LockInfoComm>): FragmentUserApp {
            val args = Bundle()
            val fragment = FragmentUserApp()
            args.putParcelableArrayList("data", list as ArrayList<LockInfoComm>)
            fragment.arguments = args
            return fragment
        }
    }

    private var mMainAdapter: HomeAdapter? = null
    private var mRecyclerView: RecyclerView? = null

    private var data = ArrayList<LockInfoComm>()

    private var list = ArrayList<LockInfoComm>()

    override fun init(rootView: View) {
        mRecyclerView = findViewById<View>(R.id.recycler_view) as RecyclerView
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        // A missing arguments bundle or a missing key gives an empty list, so the screen shows no
        // rows instead of failing.
        data = arguments?.getParcelableArrayList("data") ?: ArrayList<LockInfoComm>()
        mMainAdapter = HomeAdapter(requireContext())
        mRecyclerView?.adapter = mMainAdapter
        // list is rebuilt on each init, so repeated calls do not pile up entries; for example, 5
        // entries of which 2 are system apps leave 3 rows.
        list = ArrayList()
        for (info in data) {
            if (!info.isSysApp()) {
                list.add(info)
            }
        }
        mMainAdapter?.setLockInfos(list)
    }

    override fun getContentViewId(): Int {
        return com.torteren.cleaner.R.layout.fragment_lock_app_list
    }
}
