/*
 * Lets the user switch notification cleaning on or off and choose which installed social network
 * apps it covers, and keeps both choices in preferences. initData registers the fragment as an
 * observer and scans installed packages against Config.LIST_APP_NETWORK on the IO dispatcher. The
 * results fill lstNetWork, which the switch adapter displays and whose isChecked flags the adapter
 * callbacks update. enableNotification, handleOnBackPress and onDestroyView each copy the checked
 * entries into lstAppSave and write them out, each under its own condition. lstNotifi holds
 * notifications from NotificationListener or from EvbAddListNoti events and feeds the summary
 * notification posted after enabling.
 */
package com.torteren.cleaner.screen.cleanNotification

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterAppSelect
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityCleanNotificationSettingBinding
import com.torteren.cleaner.dialog.DialogDisableNotifiManager
import com.torteren.cleaner.listener.observerpartener.ObserverInterface
import com.torteren.cleaner.listener.observerpartener.ObserverUtils
import com.torteren.cleaner.listener.observerpartener.eventmodel.EvbAddListNoti
import com.torteren.cleaner.model.NotifiModel
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto
import com.torteren.cleaner.service.NotificationListener
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.SystemUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Settings fragment that also receives observer events as ObserverInterface<Any>, which
 * notifyAction handles.
 */
class ActNotifiCleanSetting : BaseFragment<ActivityCleanNotificationSettingBinding>(), ObserverInterface<Any> {

    /**
     * Built in initData over the lstNetWork instance itself, so changes to that list or its items
     * appear after a notify call.
     */
    private var mAdapterAppSelectNetwork : AdapterAppSelect ?= null

    /**
     * Detected apps, filled on the main thread after the IO scan and read by the adapter
     * callbacks, setStateListApp and every save path.
     */
    private val lstNetWork = ArrayList<TaskInfo>()
    /**
     * Becomes true only after the scan completes, so leaving early never writes an empty or
     * partial selection in onDestroyView.
     */
    private var isAppListLoaded = false
    /**
     * Scratch list, cleared and rebuilt from the checked lstNetWork items before each save.
     */
    private var lstAppSave = java.util.ArrayList<AppSelectDto>()

    /**
     * Latest notifications, replaced wholesale by enableNotification from
     * NotificationListener.lstSave or by notifyAction on EvbAddListNoti.
     */
    private val lstNotifi : MutableList<NotifiModel> = mutableListOf()

    override fun getContentViewResId(): Int {
       return R.layout.activity_clean_notification_setting
    }

    override fun initHeaderView(): View? {
        return mBinding?.notifySettingLayoutPadding?.root
    }

    /**
     * This registration pairs with removeObserver in onDestroy.
     */
    override fun initData() {
        ObserverUtils.getInstance()?.registerObserver(this)
        lstAppSave.clear()
        changeHeaderBackground(R.color.white)
        mAdapterAppSelectNetwork = AdapterAppSelect(activity, AdapterAppSelect.TYPE_SELECT.SWITCH, lstNetWork)
        mBinding?.notifySettingRcvSocialNetwork?.adapter = mAdapterAppSelectNetwork
        // The package query runs on IO so it does not block the UI, and the results are applied
        // back on Main, where the list and views may be touched.
        lifecycleScope.launch(Dispatchers.Main) {
                val lstAppNetwork  = withContext(Dispatchers.IO){
                    // Installed social network apps, checked if saved before or if nothing is saved yet
                    val lstApp = ArrayList<TaskInfo>()
                    // A detached fragment yields an empty list, so no rows appear but the progress
                    // view is still hidden.
                    val ctx = activity ?: return@withContext lstApp
                    val lstSaved = PreferenceUtils.getInstance().listAppCleanNotifi
                    for (appInfo in ctx.packageManager.getInstalledApplications(0)) {
                        if (isAppNetwork(appInfo.packageName)) {
                            val taskInfo = TaskInfo(ctx, appInfo)
                            // When nothing was ever stored every found app starts checked; once a
                            // list is saved (even an empty one) only its packages stay checked.
                            taskInfo.isChecked = !PreferenceUtils.getInstance().hasListAppCleanNotifi() || lstSaved.any { it.pkgName == appInfo.packageName }
                            lstApp.add(taskInfo)
                        }
                    }
                    lstApp
                }

                // The contents are replaced instead of the list being reassigned, because the
                // adapter holds this same instance.
                lstNetWork.clear()
                lstNetWork.addAll(lstAppNetwork)
                isAppListLoaded = true
                // With no matching apps the rows are neither enabled nor disabled and the adapter
                // is not notified.
                if (lstAppNetwork.isNotEmpty()) {
                    // Rows take clickEnable from the stored on/off setting before they are drawn.
                    setStateListApp(PreferenceUtils.getInstance().isTurnOnCleanNotification)
                    // A cache as large as the row count keeps every off-screen row's view around
                    // instead of rebinding it.
                    mBinding?.notifySettingRcvSocialNetwork?.setItemViewCacheSize(lstAppNetwork.size)
                    mAdapterAppSelectNetwork?.notifyDataSetChanged()
                }
            mBinding?.notifySettingGoogleProgress?.visibility = View.GONE
        }
        mBinding?.notifySettingSwCleanNotification?.isChecked = PreferenceUtils.getInstance()
            .isTurnOnCleanNotification
        if(!PreferenceUtils.getInstance().isTurnOnCleanNotification){
            mBinding?.notifySettingSwCleanNotification?.isChecked
        }

        initListener()

    }

    override fun onDestroy() {
        super.onDestroy()
        ObserverUtils.getInstance()?.removeObserver(this)
    }

    private fun initListener() {
        // OnClickItemSwitch copies the new switch state onto each lstNetWork entry with a matching
        // package. Those flags are what the save paths read.
        mAdapterAppSelectNetwork?.setmItemClickListener(object : AdapterAppSelect.ItemClickListener {
                override fun OnClickItem(pos: Int) {
                    if (lstNetWork[pos].isChecked) {
                         for (item in lstNetWork) {
                             if (!item.isChecked) {
                                 break
                             }
                         }
                    }
                }

                override fun OnClickItemSwitch(isCheckOpenNoti: Boolean, mTaskInfo: TaskInfo) {
                    if(mTaskInfo != null){
                        for(info in lstNetWork){
                            if(info.packageName == mTaskInfo.packageName){
                                info.isChecked = isCheckOpenNoti
                            }
                        }
                    }
                }
            })
    }

    /**
     * When off, the list container is disabled and dimmed to alpha 0.6, and every item's
     * clickEnable flag is cleared. Turning it on restores full opacity and sets the flags.
     */
    private fun setStateListApp(state: Boolean){
        mBinding?.notifySettingLlListApp?.isEnabled = state
        mBinding?.notifySettingLlListApp?.alpha = if(state) 1.0f else 0.6f
        for (info in lstNetWork){
            info.clickEnable = state
        }
    }

    /**
     * Case-insensitive linear match, so "Com.Example.App" would match "com.example.app" in the
     * config list.
     */
    private fun isAppNetwork(pkgName: String): Boolean {
        for (s in Config.LIST_APP_NETWORK) {
            if (s.equals(pkgName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }



    /**
     * Stores the switch state first, then the checked apps. It then reloads current notifications
     * when cleaning is on and a listener instance exists; otherwise it cancels the notification
     * posted under id 10002.
     */
    override fun onDestroyView() {
        PreferenceUtils.getInstance().setCleanNotification(
            mBinding?.notifySettingSwCleanNotification?.isChecked == true)
        lstAppSave.clear()
        for (item in lstNetWork) {
            // Each saved app keeps only its package name and title.
            if (item.isChecked) lstAppSave.add(
                AppSelectDto(
                    item.packageName,
                    item.title
                )
            )
        }
        // The checked apps are written back only when the app scan has finished and a list already
        // exists; first-time saving
        // happens in enableNotification or handleOnBackPress, which write only when the stored
        // list is empty and at least one app is checked.
        if (isAppListLoaded && PreferenceUtils.getInstance().hasListAppCleanNotifi()) {
            PreferenceUtils.getInstance().setListAppCleanNotifi(lstAppSave)
        }
        if (mBinding?.notifySettingSwCleanNotification?.isChecked == true && NotificationListener.getInstance() != null) {
            NotificationListener.getInstance()?.loadCurrentNotify()
        }else{
            NotificationUtil.getInstance()?.cancelNotificationClean(10002)
        }

        super.onDestroyView()
    }


    /**
     * Records a screen-open tracking event and marks the notification manager as a used function,
     * then styles the toolbar.
     */
    override fun initViews() {
        SDKTrackingController.trackingAllApp(context,
            "screen_active",
            Pair("action_name",
                "notification_manager_setting"))

        PreferenceUtils.getInstance().setFirstUsedFunction(Config.FUNCTION.NOTIFICATION_MANAGER)

        mBinding?.notifySettingLayoutPadding?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)

        mBinding?.notifySettingLayoutPadding?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.notifySettingLayoutPadding?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        mBinding?.notifySettingLayoutPadding?.tvToolbar?.text = getStringRes(R.string.notification_manager)
        mBinding?.notifySettingLayoutPadding?.tvToolbar?.setTextColor(getColorRes(R.color.color_blue_text))
        mBinding?.notifySettingLayoutPadding?.idMenuToolbar?.visibility = View.GONE

        if (mBinding?.notifySettingLayoutPadding != null) {
            mBinding?.notifySettingLayoutPadding?.imBackToolbar?.setOnClickListener {
                handleOnBackPress()
            }
            mBinding?.notifySettingLayoutPadding?.tvToolbar?.text = getString(R.string.notification_manager)
            activity?.let {
                mBinding?.notifySettingLayoutPadding?.tvToolbar?.setTextColor(ContextCompat.getColor(it, R.color.color_blue_text))
            }
            mBinding?.notifySettingLayoutPadding?.idMenuToolbar?.visibility = View.GONE
        }
    }

    override fun initActions() {
        // The back arrow stores the switch state before running the shared back logic.
        mBinding?.notifySettingLayoutPadding?.imBackToolbar?.setOnClickListener{
            val isTurnClean = mBinding?.notifySettingSwCleanNotification?.isChecked
            isTurnClean?.let { isTurn -> PreferenceUtils.getInstance().setCleanNotification(isTurn) }
            this.handleOnBackPress()
        }
        // Turning the switch off opens a confirmation dialog. Confirming greys out the list and
        // stores false. Cancelling sets the switch back on, which fires this listener again with
        // isChecked true and so calls enableNotification.
        mBinding?.notifySettingSwCleanNotification?.setOnCheckedChangeListener{ view: CompoundButton?, isChecked: Boolean ->
            if (!isChecked) {
                DialogDisableNotifiManager.getInstance(
                    {
                        setStateListApp(false)
                        PreferenceUtils.getInstance().setCleanNotification(false)
                    },
                    {
                        mBinding?.notifySettingSwCleanNotification?.isChecked = true
                        setStateListApp(true)
                    }).show(
                    activity?.supportFragmentManager
                )
            }else{
                enableNotification()
            }
        }

        // Because this runs after the check change, a switch to off disables the list at once,
        // before the dialog is answered. Cancelling restores it through setStateListApp(true).
        mBinding?.notifySettingSwCleanNotification?.setOnClickListener{
            setStateListApp(mBinding?.notifySettingSwCleanNotification?.isChecked == true)
        }

    }

     /**
      * Writes the checked apps only when nothing is stored and at least one app is checked. For
      * example, an empty store with three checked apps saves all three, while a store already
      * holding two apps is left untouched.
      */
     fun enableNotification(){
        lstAppSave.clear()
        for (item in lstNetWork) {
            if (item.isChecked) lstAppSave.add(
                AppSelectDto(
                    item.packageName,
                    item.title
                )
            )
        }
        if(PreferenceUtils.getInstance().listAppCleanNotifi.size == 0 && lstAppSave.size > 0) {
            PreferenceUtils.getInstance().setListAppCleanNotifi(lstAppSave)
        }
        // Without a running listener instance nothing is reloaded or posted.
        if( NotificationListener.getInstance() != null) {
            NotificationListener.getInstance()?.loadCurrentNotify()
            lstNotifi.clear()
            NotificationListener.getInstance()?.lstSave?.let { lstNotifi.addAll(it) }
            // After 500 ms, if checkDNDDoing returns true, a notification is posted built from the
            // first item's barNotification and carrying lstNotifi.size. An empty list posts
            // nothing. lstNotifi is read only when the delay ends, so an EvbAddListNoti arriving
            // in between changes what is posted.
            Handler().postDelayed({
                if (SystemUtil.checkDNDDoing()) {
                    val firstItem = lstNotifi.getOrNull(0)
                    firstItem?.let {
                        NotificationUtil.getInstance()
                            ?.postNotificationSpam(it.barNotification, lstNotifi.size)
                    }
                }
            }, 500)
        }
    }

    override fun handleOnBackPress(): Boolean {
        // Finds the clean screen by its class-name tag to learn whether it is already in the
        // fragment manager.
        val fmCleanNoti : Fragment? = activity?.supportFragmentManager?.fragments?.find { it.tag == ActNotifiClean::class.java.name }
        lstAppSave.clear()
        for (item in lstNetWork) {
            if (item.isChecked) lstAppSave.add(
                AppSelectDto(
                    item.packageName,
                    item.title
                )
            )
        }
        // Only in this first-save case is the switch state stored as well.
        if(PreferenceUtils.getInstance().listAppCleanNotifi.size == 0 && lstAppSave.size > 0) {
            PreferenceUtils.getInstance().setListAppCleanNotifi(lstAppSave)
            PreferenceUtils.getInstance().setCleanNotification(mBinding?.notifySettingSwCleanNotification?.isChecked == true)
        }
        // With the clean screen absent and the switch on, that screen is pushed; in every other
        // case this fragment is popped.
        if (fmCleanNoti == null) {
             if (mBinding?.notifySettingSwCleanNotification?.isChecked == true) {
                 pushScreenWithAnimate(ActNotifiClean.newInstance(), ActNotifiClean::class.java.name)
             } else{
                 popBackStack()
             }
        } else{
             popBackStack()
        }

        // Repeats the reload-or-cancel step of onDestroyView.
        if (mBinding?.notifySettingSwCleanNotification?.isChecked == true && NotificationListener.getInstance() != null) {
            NotificationListener.getInstance()?.loadCurrentNotify()
        }else{
            NotificationUtil.getInstance()?.cancelNotificationClean(10002)
        }

        return true
    }

    /**
     * Only EvbAddListNoti is handled; its list replaces lstNotifi, and all other events are
     * ignored.
     */
    override fun notifyAction(action: Any) {
       when(action){
           is EvbAddListNoti -> {
               val list = action.lst
               lstNotifi.clear()
               lstNotifi.addAll(list)
           }
       }
    }

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): ActNotifiCleanSetting {
            val args = Bundle()
            val fragment = ActNotifiCleanSetting()
            fragment.arguments = args
            return fragment
        }
    }

}
