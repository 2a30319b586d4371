/*
 * Lists the installed apps so the user can pick extra apps for the game booster. The list is
 * loaded on an IO thread from CleanConnectManager's getListManager, and apps already saved in
 * PreferenceUtils.listAppGameBoostOther start out checked. The adapter reports each checkbox
 * change into listAppSellectOther, which tints the confirm button. Tapping the button saves that
 * selection back to preferences and moves on to ActGameBoost. A callback registered on
 * ServiceManager removes an uninstalled package from listData and refreshes the adapter.
 */
package com.torteren.cleaner.screen.gameboost

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AppGameOtherManagerItemAdapter
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.CleanConnectManager
import com.torteren.cleaner.databinding.ActivityAppGameBoosterOtherBinding
import com.torteren.cleaner.model.AppManagerUninstall
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.PreferenceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActAppGameBoosterOther :
    BaseFragment<ActivityAppGameBoosterOtherBinding>() {
    /**
     * The list last handed to the adapter; updateData replaces its contents, and the uninstall
     * callback removes entries from it.
     */
    private val listData = ArrayList<AppManagerUninstall>()
    /**
     * Scanned apps, whose checkBoxApp flags are set from saved preferences before they are copied
     * into listData.
     */
    private val listUser = ArrayList<AppManagerUninstall>()
    /**
     * The current selection as last reported by the adapter; each report replaces it entirely.
     */
    private val listAppSellectOther = ArrayList<AppSelectDto>()
    private var mScanApp: Job? = null
    var adapter: AppGameOtherManagerItemAdapter? = null

    override fun getContentViewResId(): Int {
        return R.layout.activity_app_game_booster_other
    }

    override fun initViews() {
        initViewUninstall()
    }

    override fun initHeaderView(): View? {
        return mBinding?.appGameOtherHeader?.root
    }

    override fun initData() {
    }

    override fun initActions() {
    }

    private fun initViewUninstall() {
        mBinding?.appGameOtherHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.appGameOtherHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.appGameOtherHeader?.imBackToolbar?.setOnClickListener {
            popBackStack()
        }
        mBinding?.appGameOtherHeader?.idMenuToolbar?.visibility = View.GONE
        // The colour is resolved only while attached to an activity; otherwise the toolbar text
        // keeps its existing colour.
        activity?.let { ContextCompat.getColor(it, R.color.color_blue_text) }?.let {
            mBinding?.appGameOtherHeader?.tvToolbar?.setTextColor(
                it
            )
        }
        mBinding?.appGameOtherHeader?.tvToolbar?.setText(getStringRes(R.string.other_apps))
        // Drop an uninstalled app from the shown list
        ServiceManager.getInstance()?.setMUninstallCallback { pkg: String ->
            val item = listData.find { it.pkgName == pkg }
            if (item != null) {
                listData.remove(item)
                adapter?.updateData(listData)
            }
        }
        mBinding?.managerBtnappGameOther?.setOnClickListener {
            // With nothing selected, a toast is shown and nothing is saved.
            if (listAppSellectOther.isEmpty() && listAppSellectOther.size <= 0) {
                Toast.makeText(
                    activity,
                    R.string.selcet_file_to_clean,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // A snapshot, so the list stored in preferences is separate from
                // listAppSellectOther, which the adapter callback clears and refills.
                val listAppGameBooster = ArrayList<AppSelectDto>()
                listAppGameBooster.addAll(listAppSellectOther)
                if (listAppGameBooster.size < 1) {
                    Toast.makeText(
                        context,
                        getStringRes(R.string.selcet_file_to_game_booste),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // After saving, handleOnBackPress pushes ActGameBoost rather than simply
                    // popping this screen.
                    PreferenceUtils.getInstance().listAppGameBoostOther = listAppGameBooster
                    handleOnBackPress()
                }
            }

        }
        adapter = AppGameOtherManagerItemAdapter(ArrayList(),
            object : AppGameOtherManagerItemAdapter.OnClickItemManagerListener {
                override fun onSellectAppOther(itemsCheckBoxApp: ArrayList<AppSelectDto>) {
                    listAppSellectOther.clear()
                    listAppSellectOther.addAll(itemsCheckBoxApp)
                    // The button turns gray when the selection is empty and blue otherwise, which
                    // signals whether confirming will save anything.
                    if (listAppSellectOther.size == 0) {
                        mBinding?.managerBtnappGameOther?.background =
                            activity?.getDrawable(R.drawable.background_dialog_gray)
                    } else {
                        mBinding?.managerBtnappGameOther?.background =
                            activity?.getDrawable(R.drawable.background_dialog_blue)
                    }
                }


                // Opens the system app-details settings page for the tapped package, with data
                // such as "package:com.example.game".
                override fun onClickItem(pkgName: String) {
                    var intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    var uri: Uri? = Uri.parse("package:" + pkgName)
                    intent.data = uri
                    startActivity(intent)
                }
            }).apply {
            screenType = 0
        }
        mBinding?.appManagerRcv?.adapter = adapter
        // The scan runs on IO and its results are applied on Main; lifecycleScope cancels it when
        // the fragment's lifecycle ends.
        mScanApp = lifecycleScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                activity?.let { CleanConnectManager().getListManager(it) }
            }

            // Takes only the first component of the scan result; a null result, such as when no
            // activity is attached, adds nothing.
            list?.first?.let {
                for (i in it) {
                    listUser.add(AppManagerUninstall(i.pkgName, i.title, i.size, i.icon, false))
                }
            }
            // If no apps were found, the progress view stays visible and the list and button stay
            // hidden.
            if (listUser.size > 0) {
                mBinding?.appPowerProgress1?.visibility = View.GONE
                mBinding?.appManagerRcv?.visibility = View.VISIBLE
                mBinding?.managerBtnappGameOther?.visibility = View.VISIBLE
                val listApp = PreferenceUtils.getInstance().listAppGameBoostOther
                // Checks every scanned app against every saved app by package name, so 50 scanned
                // and 3 saved means 150 comparisons.
                for (itemDto in listUser) {
                    for (itemDto1 in listApp) {
                        if (itemDto1.pkgName.equals(itemDto.pkgName)) {
                            itemDto.checkBoxApp = true
                        }
                    }
                }
                // Setting the cache size to the item count keeps every row view cached instead of
                // recycled.
                mBinding?.appManagerRcv?.setItemViewCacheSize(listUser.size)
                updateData(listUser)

            }
        }

    }

    /**
     * Always navigates to ActGameBoost and returns true to mark the back press as handled.
     */
    override fun handleOnBackPress(): Boolean {
        pushScreen(ActGameBoost.newInstance(), ActGameBoost::class.java.name)
        return true
    }

    /**
     * Copies the items into listData rather than keeping the caller's list, so the uninstall
     * callback edits only this fragment's copy.
     */
    fun updateData(list: List<AppManagerUninstall>) {
        listData.clear()
        listData.addAll(list)
        adapter?.updateData(listData)
    }

    companion object {
        fun newInstance(): ActAppGameBoosterOther {
            val args = Bundle()
            val fragment = ActAppGameBoosterOther()
            fragment.arguments = args
            return fragment
        }

    }

}
