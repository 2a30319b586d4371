/*
 * Shows the installed-apps list and lets the user open an app's settings page or start its
 * uninstall. onViewCreated builds the adapter over a copy of listData and attaches it to the
 * RecyclerView. It also registers a ServiceManager callback that removes an uninstalled package
 * from listData and sends the list back to the adapter. listData stays the single source of rows.
 */
package com.ralrobex.booster.screen.appManager

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.contract.ActivityResultContracts
import com.ralrobex.booster.adapter.AppManagerItemAdapter
import com.torteren.cleaner.model.AppManagerDto
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.FragmentBase
import com.torteren.cleaner.service.ServiceManager

class FragmentAppManagerInstall : FragmentBase() {

    var adapter: AppManagerItemAdapter? = null
    private val listData = arrayListOf<AppManagerDto>()

    companion object {
        fun newInstance(): FragmentAppManagerInstall {
            val mBundle = Bundle()
            val mFragment = FragmentAppManagerInstall()
            mFragment.arguments = mBundle
            return mFragment
        }
    }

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


        // Drop an app from the list once the service reports it was uninstalled
        ServiceManager.getInstance()?.mUninstallCallback = { pkgName ->
            if (context != null) {
                // Only the first entry with this package is removed. A package not in the list
                // changes nothing.
                val item = listData.firstOrNull { it.pkgName == pkgName }
                if (item != null) {
                    listData.remove(item)
                    // The adapter keeps its own list, so changing listData alone would not change
                    // the rows.
                    adapter?.updateData(listData)

                }

            }


        }

        requireView().findViewById<RecyclerView>(R.id.appManager_rcv)?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.HORIZONTAL
            )
        )

        // The result is ignored. A row disappears only when the service's uninstall callback
        // fires.
        val launcherUninstall =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                requireActivity().activityResultRegistry
            ) {

            }

        // The adapter gets a copy. Its updateData clears its own list before addAll, so sharing
        // listData would empty the list first.
        adapter = AppManagerItemAdapter(ArrayList(listData), object :
            AppManagerItemAdapter.OnClickItemManagerListener {
            override fun onClickItem(pkgName: String) {
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package: URI selects which app's details screen opens.
                intent.data = Uri.parse("package:$pkgName")
                startActivity(intent)
            }

            override fun onUninstallApp(pkgName: String) {
                val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE)
                intent.data = Uri.parse("package:$pkgName")
                // Asks the uninstaller to report its outcome back to launcherUninstall.
                intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
                launcherUninstall.launch(intent)
            }

        }).apply {
            // 0 makes every row show the uninstall button.
            this.screenType = 0
        }

        requireView().findViewById<RecyclerView>(R.id.appManager_rcv)?.adapter = adapter
    }

    /**
     * May be called before onViewCreated; the data is then kept in listData, and the adapter
     * created in initView starts with a copy of it.
     */
    fun updateData(list: List<AppManagerDto>) {
        listData.clear()
        listData.addAll(list)
        adapter?.updateData(listData)
    }


    fun loadAds() {
    }

}
