/*
 * Shows installed apps in a RecyclerView, using an adapter that is assigned from outside, and
 * keeps a separate copy of the data in listData that updateData replaces. When the view is
 * created, it hooks the ServiceManager uninstall callback, so an uninstalled package is removed
 * from both listData and the adapter's rows. It also attaches a divider and registers an
 * activity-result launcher.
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
import com.torteren.cleaner.service.ServiceManager

class FragmentAppManagerInstall() : FragmentBase() {
    /**
     * Replaced in full by updateData and pruned by the uninstall callback.
     */
    private var listData = arrayListOf<AppManagerDto>()
    /**
     * Must be assigned before onViewCreated, because initView reads it once to set screenType and
     * attach it to the RecyclerView; an assignment after that is not attached.
     */
    var adapter: AppManagerItemAdapter? = null
    fun updateData(list: List<AppManagerDto>) {
        listData.clear()
        listData.addAll(list)
    }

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

    private fun initView() {
        // Overwrites any callback the ServiceManager instance held, so the most recently created
        // view receives uninstall notices; nothing is set if getInstance returns null.
        ServiceManager.getInstance()?.mUninstallCallback = fun(pkg: String) {
            // Skips the update once the fragment has no context, since the callback can outlive
            // the view.
            if (context == null) return
            // Only the first entry with a matching package name is removed, from listData and
            // from the adapter's rows.
            val item = listData.find { it.pkgName == pkg }
            item?.let {
                listData.remove(item)
            }
            // The adapter is searched separately, and notifyDataSetChanged runs only when a row
            // was removed; an unknown package leaves the rows untouched.
            adapter?.items?.find { it.pkgName == pkg }?.let {
                adapter?.items?.remove(it)
                adapter?.notifyDataSetChanged()
            }
        }

        view!!.findViewById<RecyclerView>(R.id.appManager_rcv)?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
        val activityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            requireActivity().getActivityResultRegistry()) { result ->
            // The result is not used on this screen.
        }
        adapter?.screenType = 0
        view!!.findViewById<RecyclerView>(R.id.appManager_rcv)?.adapter = adapter
    }

    companion object {
        /**
         * Starts with an empty arguments bundle; data and the adapter are supplied later through
         * updateData and the adapter field.
         */
        fun newInstance(): FragmentAppManagerInstall {
            val args = Bundle()
            val fragment = FragmentAppManagerInstall()
            fragment.arguments = args
            return fragment
        }
    }
}
