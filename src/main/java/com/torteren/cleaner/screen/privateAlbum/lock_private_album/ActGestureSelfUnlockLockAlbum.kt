/*
 * A fragment that checks a drawn pattern against the saved private album pattern. On a match the
 * view shows Correct and ActTabAlbumPrivate is pushed with false. On a miss the view shows Wrong
 * and only drawings of at least four cells count as failures. The pattern is cleared after 500 ms
 * while fewer than four failures have been counted. initData wires the pattern view, its listener
 * and the reset button, which opens the security settings in FORGOT_PASS mode. initViews sets up
 * the toolbar and the banner ad.
 */
package com.torteren.cleaner.screen.privateAlbum.lock_private_album

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.meltato.android.sdk.SDKBaseController
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityGestureUnlockPrivateAlbumBinding
import com.torteren.cleaner.lock.db.InfoManagerCommLock
import com.torteren.cleaner.lock.utils.UtilSp
import com.torteren.cleaner.lock.utils.UtilsLockPrivateAlbumPattern
import com.torteren.cleaner.lock.widget.LockPatternViewPatternAlbum
import com.torteren.cleaner.lock.widget.ViewLockPatternAlbum
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class ActGestureSelfUnlockLockAlbum : BaseFragment<ActivityGestureUnlockPrivateAlbumBinding>() {

    private var mLockPatternView: ViewLockPatternAlbum? = null
    /**
     * Only ever incremented, so it keeps growing for as long as this fragment instance lives.
     */
    private var mFailedPatternAttemptsSinceLastTimeout = 0
    private var mLockPatternUtils: UtilsLockPrivateAlbumPattern? = null
    private var mPatternViewPattern: LockPatternViewPatternAlbum? = null

    private var actionFrom: String? = null
    private var mManager: InfoManagerCommLock? = null

    companion object {

        /**
         * Returns a fragment with an empty argument bundle.
         */
        fun newInstance(): ActGestureSelfUnlockLockAlbum {
            val bundle = Bundle()
            val fragment = ActGestureSelfUnlockLockAlbum()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_gesture_unlock_private_album
    }

    override fun initViews() {
        mBinding?.actLockDataApp?.let {
            it.tvToolbar.text = getStringRes(R.string.private_vault)
            it.tvToolbar.setTextColor(getColorRes(R.color.color_blue_light))

            it.imBackToolbar.setImageResource(R.drawable.ic_arrow_back_purple)
            it.imBackToolbar.visibility = View.VISIBLE
            // Back closes the hosting activity, which assumes the context is an Activity.
            it.imBackToolbar.setOnClickListener {
                (context as Activity).finish()
            }
        }
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity, requireView().findViewById<View>(R.id.guestLock_nativeBanner) as? ViewGroup,
            "ac_un_lock", "ac_un_lock"
        )
    }

    override fun initHeaderView(): View? {
        return mBinding?.actLockDataApp?.root
    }

    override fun initData() {
        initLockPatternView()

    }

    /**
     * The view comes from the binding before the wrapper is built, because
     * LockPatternViewPatternAlbum takes it in its constructor.
     */
    private fun initLockPatternView() {
        mManager = InfoManagerCommLock(requireContext())
        mLockPatternView = mBinding?.unlockLockView
        mLockPatternUtils = UtilsLockPrivateAlbumPattern(requireContext())
        mPatternViewPattern = LockPatternViewPatternAlbum(mLockPatternView)

        mPatternViewPattern?.setPatternListener { list ->
            if(mLockPatternUtils?.checkPattern(list) == true){
                mLockPatternView?.setDisplayMode(ViewLockPatternAlbum.DisplayMode.Correct)
                pushScreenPrivateAlbum(ActTabAlbumPrivate.newInstance(false),
                    ActTabAlbumPrivate::class.java.name)
            }else {
                mLockPatternView?.setDisplayMode(ViewLockPatternAlbum.DisplayMode.Wrong)
                // Example: a wrong three-cell drawing shows Wrong but leaves the count unchanged,
                // while a wrong five-cell drawing raises it by one.
                if (list.size >= 4) {
                    // 只有长度足够的图案才计为失败尝试
                    mFailedPatternAttemptsSinceLastTimeout++
                }

                if (mFailedPatternAttemptsSinceLastTimeout >= 3) {
                    UtilSp.getInstance()?.getBoolean("AutoRecordPic", false)
                }
                // For counts 1 to 3, and also when short drawings leave it at 0, the pattern
                // clears after 500 ms; from the fourth counted failure on, the wrong pattern stays
                // on screen.
                if (mFailedPatternAttemptsSinceLastTimeout < 4
                ) {
                    mLockPatternView?.postDelayed(mClearPatternRunnable, 500)
                }
            }
        }

        mLockPatternView?.setOnPatternListener(mPatternViewPattern)
        mLockPatternView?.setTactileFeedbackEnabled(true)

        // The reset button looks for btn_reset in the fragment's own view and is skipped if it is
        // missing.
        requireView().findViewById<TextViewCustomMedium>(R.id.btn_reset)?.setOnClickListener {
            context?.let { it1 -> ActSecuritySettingPrivateAlbum.openSettingSecurytiScreen(
                it1,
                ActSecuritySettingPrivateAlbum.TYPE_OPEN.FORGOT_PASS
            ) }
        }
    }

    /**
     * Declared after its use in the listener, but property initializers run at construction, so it
     * exists before any drawing can fire.
     */
    private val mClearPatternRunnable = Runnable {
        mLockPatternView?.clearPattern()
    }

    override fun initActions() {

    }
}
