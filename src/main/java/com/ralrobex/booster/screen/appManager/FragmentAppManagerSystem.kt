/*
 * A screen that lists app entries in a RecyclerView and lets the user open an app's system details
 * page or start its uninstall. Data arrives through updateData and is stored in listData; initView
 * then builds the adapter from a copy of it, or, once the adapter exists, updateData forwards the
 * new list to the adapter. Row clicks come back through the adapter's listener and become intents.
 * Uninstall runs through an activity-result launcher whose callback redraws the list.
 */
package com.ralrobex.booster.screen.appManager

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralrobex.booster.adapter.AppManagerItemAdapter
import com.torteren.cleaner.model.AppManagerDto
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.FragmentBase

class FragmentAppManagerSystem : FragmentBase() {

    var adapter: AppManagerItemAdapter? = null
    private val listData = arrayListOf<AppManagerDto>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_app_manager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadAds()
    }

    private fun initView() {
        // The divider orientation is HORIZONTAL; the safe call skips decoration if the layout has
        // no view with this id.
        requireView().findViewById<RecyclerView>(R.id.appManager_rcv)?.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        )
        // Refresh the list when returning from the uninstall screen
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            requireActivity().activityResultRegistry
        ) { result: ActivityResult ->
            if (context != null) {
                adapter?.notifyDataSetChanged()
            }
        }

        // ArrayList(listData) gives the adapter its own list, so a later listData.clear() in
        // updateData does not empty the adapter's starting list.
        adapter = AppManagerItemAdapter(ArrayList(listData), object :
            AppManagerItemAdapter.OnClickItemManagerListener {
            override fun onUninstallApp(pkgName: String) {
                val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:$pkgName"))
                // Asks the uninstaller to return a result, so the launcher callback fires and the
                // list is redrawn.
                intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
                launcher.launch(intent)
            }

            override fun onClickItem(pkgName: String) {
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:$pkgName")
                startActivity(intent)
            }
        })
        adapter?.screenType = 1
        requireView().findViewById<RecyclerView>(R.id.appManager_rcv)?.adapter =
            adapter
    }

    /**
     * May be called before onViewCreated; the data is then kept in listData, and the adapter
     * created in initView starts with a copy of it.
     */
    fun updateData(list: List<AppManagerDto>) {
        listData.clear()
        listData.addAll(list)
        // Before initView has run, the adapter is null and this call is skipped.
        adapter?.updateData(listData)
    }

    fun loadAds() {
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
