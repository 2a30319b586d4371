/*
 * An activity where the user draws a pattern to create the private album's lock. Each finished
 * drawing goes from LockPatternViewPatternAlbum to PresenterGestureCreateAlbum, together with the
 * current chosen pattern and stage. The presenter answers through the View callbacks below. These
 * record the new stage and the first pattern, update the tip and set the pattern view's input and
 * display mode. The activity holds the stage and chosen pattern only to hand them back on the next
 * drawing. Once the choice is confirmed, the pattern is saved, RESULT_OK is set and the activity
 * finishes.
 */
package com.torteren.cleaner.screen.privateAlbum.lock_private_album

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meltato.android.sdk.SDKBaseController
import com.torteren.cleaner.R
import com.torteren.cleaner.lock.base.LockActivityBase
import com.torteren.cleaner.lock.model.LockStagePrivateAlbum
import com.torteren.cleaner.lock.utils.ToastUtil
import com.torteren.cleaner.lock.utils.UtilsLockPrivateAlbumPattern
import com.torteren.cleaner.lock.widget.LockPatternViewPatternAlbum
import com.torteren.cleaner.lock.widget.ViewLockPatternAlbum
import com.torteren.cleaner.screen.privateAlbum.contract.CreateContractGestureAlbum

class ActGestureCreateLockAlbum : LockActivityBase(), View.OnClickListener, CreateContractGestureAlbum.View {

    /**
     * Null until the presenter stores a first choice, and set back to null by ConfirmWrong so the
     * next drawing is taken as a first choice again.
     */
    protected var mChosenPattern: MutableList<ViewLockPatternAlbum.Cell>? = null
    /**
     * Set only by the presenter through updateUiStage and passed back to it with every drawing.
     */
    private var mUiStage = LockStagePrivateAlbum.Introduction
    /**
     * Kept as one instance so ChoiceTooShort can cancel a pending clear before posting another.
     */
    private val mClearPatternRunnable = Runnable {
        mLockPatternView?.clearPattern()
    }

    companion object {
        /**
         * Bundle keys read in initViews when restoring state.
         */
        private const val KEY_UI_STAGE = "uiStage"
        private const val KEY_PATTERN_CHOICE = "chosenPattern"
    }

    private var mGestureCreatePresenter: PresenterGestureCreateAlbum? = null

    private var mLockTip: TextView? = null
    private var mLockPatternView: ViewLockPatternAlbum? = null
    private var mLockPatternUtils: UtilsLockPrivateAlbumPattern? = null
    private var mPatternViewPattern: LockPatternViewPatternAlbum? = null

    /**
     * Its own layout, since activity_lock_gesture holds the app lock's ViewLockPattern.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_lock_gesture_album
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        mLockTip = findViewById(R.id.lock_tip)
        mLockPatternView = findViewById(R.id.lock_pattern_view)

        // 设置手势滑动逻辑
        mGestureCreatePresenter = PresenterGestureCreateAlbum(this,this)
        initLockPatternView()


        // Without saved state the presenter starts at Introduction; otherwise the saved pattern
        // string and stage are restored.
        if (savedInstanceState == null) {
            // 第一次启动也更新ui
            mGestureCreatePresenter?.updateStage(LockStagePrivateAlbum.Introduction)
        } else {
            // 恢复已保存的选择模式
            val patternString = savedInstanceState.getString(KEY_PATTERN_CHOICE)
            if (patternString != null) {
                mChosenPattern = UtilsLockPrivateAlbumPattern.stringToPattern(patternString)
            }
            // The stage is stored as an ordinal; Bundle.getInt returns 0 for a missing key, which
            // gives the first constant, and an out-of-range value throws.
            val orientationStage =
                LockStagePrivateAlbum.values()[savedInstanceState.getInt(KEY_UI_STAGE)]
            mGestureCreatePresenter?.updateStage(orientationStage)
        }
        // The safe cast passes null if the banner container is not a ViewGroup.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            this, findViewById<View>(R.id.createLock_nativeBanner) as? ViewGroup,
            "ac_create_pass_lock", "ac_create_pass_lock"
        )
    }

    /**
     * The wrapper needs mLockPatternView, so initViews must look it up before calling this.
     */
    private fun initLockPatternView() {
        mLockPatternUtils = UtilsLockPrivateAlbumPattern(this)
        mPatternViewPattern = LockPatternViewPatternAlbum(mLockPatternView)

        mPatternViewPattern?.setPatternListener { pattern ->
            // The first pattern is drawn while mChosenPattern is still null; the presenter takes
            // that as the first choice.
            mGestureCreatePresenter?.onPatternDetected(pattern, mChosenPattern, mUiStage)
        }
        mLockPatternView?.setOnPatternListener(mPatternViewPattern)
        mLockPatternView?.setTactileFeedbackEnabled(true)
    }

    override fun initAction() {
    }

    override fun initFullAds() {

    }

    override fun onClick(view: View) {

    }

    /**
     * Called by the presenter; the stored stage goes out with the next drawing.
     */
    override fun updateUiStage(stage: LockStagePrivateAlbum) {
        this.mUiStage = stage
    }

    override fun updateChosenPattern(mChosenPattern: MutableList<ViewLockPatternAlbum.Cell>) {
        this.mChosenPattern = mChosenPattern
    }

    /**
     * isToast chooses between a toast and the on-screen tip.
     */
    override fun updateLockTip(text: String, isToast: Boolean) {
        if (isToast) {
            ToastUtil.showToast(text)
        } else {
            mLockTip?.text = text
        }
    }

    override fun updateLockTipDontMatch(tip: String?, updateToast: Boolean) {

    }

    override fun setHeaderMessage(headerMessageId: Int) {
        mLockTip?.setText(headerMessageId)
    }

    /**
     * Input is enabled or disabled first, then the display mode is applied in either case.
     */
    override fun lockPatternViewConfiguration(
        patternEnabled: Boolean,
        displayMode: ViewLockPatternAlbum.DisplayMode
    ) {
        if (patternEnabled) {
            mLockPatternView?.enableInput()
        } else {
            mLockPatternView?.disableInput()
        }
        mLockPatternView?.setDisplayMode(displayMode)
    }

    override fun Introduction() {
        clearPattern()
    }

    override fun moveToStatusTwo() {

    }

    /**
     * Shows the pattern as wrong for one second before clearing it; removing the earlier callback
     * keeps quick repeats from stacking clears.
     */
    override fun ChoiceTooShort() {
        // 选择模式太短
        mLockPatternView?.setDisplayMode(ViewLockPatternAlbum.DisplayMode.Wrong)
        mLockPatternView?.removeCallbacks(mClearPatternRunnable)
        mLockPatternView?.postDelayed(mClearPatternRunnable, 1000L)
    }

    override fun clearPattern() {
        mLockPatternView?.clearPattern()
    }


    /**
     * Dropping the first choice makes the user start again from scratch.
     */
    override fun ConfirmWrong() {
        // 确认不匹配
        mChosenPattern = null
        clearPattern()
    }

    /**
     * setResult(-1) is Activity.RESULT_OK, so the caller can tell that a pattern was saved.
     */
    override fun ChoiceConfirmed() {
        // 选择已确认，保存图案并关闭
        mLockPatternUtils?.saveLockPattern(mChosenPattern)
        clearPattern()

        setResult(-1)

        finish()
    }

    override fun HelpScreen() {
    }
}
