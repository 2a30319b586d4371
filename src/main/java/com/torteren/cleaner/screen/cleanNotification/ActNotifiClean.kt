/*
 * A screen that lists the notifications held by the NotificationListener singleton and lets the
 * user open, swipe away or clear all of them. initViews registers the fragment as an observer,
 * sets up the header and wires the clean button. initData builds the adapter over lstNotifi and
 * fills that list from the listener's saved list. EvbAddListNoti events later replace the list's
 * contents. Swipes and cleanAll change lstNotifi and then the listener's own copy, and onDestroy
 * removes the observer again.
 */
package com.torteren.cleaner.screen.cleanNotification

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterNotificationClean
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityCleanNotificationBinding
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.listener.observerpartener.ObserverInterface
import com.torteren.cleaner.listener.observerpartener.ObserverUtils
import com.torteren.cleaner.listener.observerpartener.eventmodel.EvbAddListNoti
import com.torteren.cleaner.model.NotifiModel
import com.torteren.cleaner.service.NotificationListener
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.SystemUtil

class ActNotifiClean : BaseFragment<ActivityCleanNotificationBinding>(), ObserverInterface<Any> {
    private var mAdapterNotificationClean: AdapterNotificationClean? = null
    /**
     * The adapter is given this same list instance, so every change here must be followed by a
     * notify call on the adapter or the rows go stale.
     */
    private val lstNotifi: MutableList<NotifiModel> = ArrayList()

    /**
     * Returns true at once, before the interstitial ad finishes; the pop happens later in
     * whichever callback fires, whether the ad fails to show or is dismissed.
     */
    override fun handleOnBackPress(): Boolean {
        SDKBaseController.getInstance().showInterstitialAds(
            activity, "fm_notification_manager_back", "fm_notification_manager_back", true,
            object : CommonAdsListenerAdapter() {
                override fun onAdsShowFail(errorCode: Int) {
                    popBackStackImmediate(null, 1)
                }

                override fun onAdsDismiss() {
                    popBackStackImmediate(null, 1)
                }
            }
        )
        return true
    }
    companion object {
        fun newInstance(): ActNotifiClean {
            val bundle = Bundle()
            val actNotifiClean = ActNotifiClean()
            actNotifiClean.arguments = bundle
            return actNotifiClean
        }
    }

    override fun initActions() {
    }

    private fun initView() {
        SDKTrackingController.trackingAllApp(context, "screen_active", Pair("action_name", "notification_manager"))
        mBinding?.cleanNotifyHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.cleanNotifyHeader?.imBackToolbar?.visibility = View.VISIBLE


        mBinding?.cleanNotifyHeader?.apply {
            imBackToolbar.visibility = View.VISIBLE
            tvToolbar.text = getStringRes(R.string.notification_manager)
            tvToolbar.setTextColor(getColorRes(R.color.color_blue_text))
            idMenuToolbar.visibility = View.VISIBLE
            idMenuToolbar.setImageResource(R.drawable.id_menu_clean_noti)

        }



        mBinding?.cleanNotifyHeader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        mBinding?.cleanNotifyHeader?.idMenuToolbar?.setOnClickListener {
            pushScreenWithAnimate(ActNotifiCleanSetting.newInstance(), ActNotifiCleanSetting::class.java.name)
        }
        // The clean button starts disabled and is enabled only once a non-empty list is loaded or
        // received.
        mBinding?.cleanNotifyTvClean?.isEnabled = false
    }

    override fun initData() {
        mAdapterNotificationClean = AdapterNotificationClean(lstNotifi)
        mBinding?.cleanNotifyRcvNotification?.adapter = mAdapterNotificationClean

        mAdapterNotificationClean?.setmItemClickListener(object : AdapterNotificationClean.ItemClickListener {
            override fun ItemClickSeleted(mNotifiModel: NotifiModel?) {
                if (mNotifiModel != null) {
                    // contentIntent is the PendingIntent the posting app attached; notifications
                    // without one make a tap do nothing.
                    val contentIntent = mNotifiModel.barNotification.notification.contentIntent
                    val intent = android.content.Intent().addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (contentIntent != null) {
                        try {
                            // The fill-in intent adds FLAG_ACTIVITY_NEW_TASK to the launch, and a
                            // failed send, such as a cancelled PendingIntent, is only printed.
                            contentIntent.send(activity, 0, intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })

        // Zero drag directions and left or right swipe directions mean rows can only be swiped, so
        // onMove is not reached by drags.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                // Example: with three rows, swiping the middle one gives position 1, which leaves
                // two rows, and removing the last row shows the empty view.
                val position = viewHolder.adapterPosition
                lstNotifi.removeAt(position)
                mAdapterNotificationClean?.notifyItemRemoved(position)
                // The same position is passed on so the listener drops its matching entry, which
                // holds only while both lists keep the same order.
                NotificationListener.getInstance()?.removeItemLst(position)
                if (lstNotifi.size == 0) {
                    mBinding?.cleanNotifyLlEmpty?.root?.visibility = View.VISIBLE
                }
            }
        })

        itemTouchHelper.attachToRecyclerView(mBinding?.cleanNotifyRcvNotification)

        // lstNotifi starts empty, so a missing listener leaves an empty list and a disabled clean
        // button.
        if (NotificationListener.getInstance() != null) {
            val lstSave = NotificationListener.getInstance()?.lstSave
            if (lstSave != null) {
                lstNotifi.addAll(lstSave)
            }
            if (lstSave != null) {
                mBinding?.cleanNotifyTvClean?.isEnabled = lstSave.isNotEmpty()
            }
            mAdapterNotificationClean?.notifyDataSetChanged()
            // After 500 ms, if SystemUtil.checkDNDDoing reports true, a notification is posted
            // from the first entry together with the total count, for example the first of four
            // entries with count 4. An empty list gives getOrNull null, so nothing is posted.
            Handler().postDelayed({
                if (SystemUtil.checkDNDDoing()) {
                    lstNotifi.getOrNull(0)?.let { NotificationUtil.getInstance()?.postNotificationSpam(it.barNotification, lstNotifi.size) }
                }
            }, 500)
        }

        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity, mBinding?.actNotifiSpamBanner as? ViewGroup, "act_clean_notification_banner",
            "act_clean_notification_banner", AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
    }

    /**
     * The menu icon is shown again on each resume, because cleanAll and its animation callback
     * hide it.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.cleanNotifyHeader?.idMenuToolbar?.visibility = View.VISIBLE
    }

    fun initAction() {
        mBinding?.cleanNotifyTvClean?.setOnClickListener {
            cleanAll()
        }
    }

    /**
     * Only the local list is emptied here. The listener's list is cleared in onStopAnimSecond, so
     * the results screen opens only after the second stage of the animation ends.
     */
    fun cleanAll() {
        lstNotifi.clear()
        mAdapterNotificationClean?.notifyDataSetChanged()
        // The empty view is hidden so that the cleaning animation view takes its place instead of
        // the empty message.
        mBinding?.cleanNotifyLlEmpty?.root?.visibility = View.GONE
        mBinding?.cleanNotifyCleanNoti?.visibility = View.VISIBLE
        mBinding?.cleanNotifyHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        mBinding?.cleanNotifyHeader?.imBackToolbar?.visibility = View.VISIBLE


        mBinding?.cleanNotifyHeader?.apply {
            imBackToolbar.visibility = View.VISIBLE
            tvToolbar.text = getStringRes(R.string.notification_manager)
            // The header switches to white text and a white back arrow while the animation view is
            // showing.
            tvToolbar.setTextColor(getColorRes(R.color.white))
            idMenuToolbar.visibility = View.VISIBLE
            idMenuToolbar.visibility = View.GONE

        }


        mBinding?.cleanNotifyCleanNoti?.playAnimationCleanNoti(object : AnimListenerHome {
            override fun onStopAnimFirst() {}
            override fun onStopAnimSecond() {
                NotificationListener.getInstance()?.removeAllItem()
                mBinding?.cleanNotifyHeader?.idMenuToolbar?.visibility = View.GONE
                openScreenResult(Config.FUNCTION.NOTIFICATION_MANAGER)
            }

            override fun onRepeatCount() {}
        })
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_clean_notification
    }

    /**
     * Other event types are ignored. An EvbAddListNoti replaces the whole list, not a part of it,
     * and the clean button's enabled state follows whether the new list is empty.
     */
    override fun notifyAction(action: Any) {
        if (action is EvbAddListNoti) {
            val listNotifi = action.lst
            lstNotifi.clear()
            lstNotifi.addAll(listNotifi)
            mBinding?.cleanNotifyTvClean?.isEnabled = listNotifi.isNotEmpty()
            mAdapterNotificationClean?.notifyDataSetChanged()
        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.cleanNotifyHeader?.root
    }

    /**
     * This matches registerObserver in initViews, so a destroyed fragment no longer receives list
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        ObserverUtils.getInstance()?.removeObserver(this)
    }

    override fun initViews() {
        ObserverUtils.getInstance()?.registerObserver(this)
        initView()
        // Order matters: initView sets the button to disabled before initData, which the base
        // fragment runs after initViews, may enable it.
        initAction()
    }
}
