/*
 * Shows system apps with an adapter assigned from outside, attaching it to the list with a divider
 * when the view is created. It registers an activity-result launcher whose callback redraws the
 * adapter's rows on return, and skips this when the fragment has lost its context.
 */
package com.torteren.cleaner.screen.appManager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AppManagerItemAdapter
import com.torteren.cleaner.model.AppManagerDto
import com.torteren.cleaner.screen.FragmentBase

class FragmentAppManagerSystem() : FragmentBase() {
    /**
     * Read once in initView, so it must be set before the view is created.
     */
    var adapter: AppManagerItemAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_app_manager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadAds()
    }

    fun loadAds() {

    }

    fun updateData(list: List<AppManagerDto>) {

    }

    private fun initView() {
        // Looked up once and reused for both the divider and the adapter; a missing view skips
        // both.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.appManager_rcv)
        recyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
        recyclerView?.adapter = adapter
        val activityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            requireActivity().getActivityResultRegistry()) { result ->
            if (context == null) return@registerForActivityResult
            // Redraws every row, not a single changed one.
            adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(): FragmentAppManagerSystem {
            val args = Bundle()
            val fragment = FragmentAppManagerSystem()
            fragment.arguments = args
            return fragment
        }
    }
}
