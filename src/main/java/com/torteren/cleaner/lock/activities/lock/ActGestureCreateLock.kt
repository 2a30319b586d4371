/*
 * Lets the user draw and confirm an unlock pattern, then saves it and finishes with RESULT_OK.
 * Each finished pattern goes from the pattern view through a LockPatternViewPattern wrapper to
 * PresenterGestureCreate, together with the first pattern and the current stage held here. The
 * presenter answers through the view methods below, which update that stage, the stored pattern,
 * the tip text and the view's input and display mode. A banner ad is loaded at startup.
 */
package com.torteren.cleaner.lock.activities.lock

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.lock.base.LockActivityBase
import com.torteren.cleaner.lock.model.LockStage
import com.torteren.cleaner.lock.mvp.contract.CreateContractGesture
import com.torteren.cleaner.lock.mvp.presenter.PresenterGestureCreate
import com.torteren.cleaner.lock.utils.ToastUtil
import com.torteren.cleaner.lock.utils.UtilsLockPattern
import com.torteren.cleaner.lock.widget.LockPatternViewPattern
import com.torteren.cleaner.lock.widget.ViewLockPattern
import com.torteren.cleaner.utils.customview.TextViewCustomBold

class ActGestureCreateLock : LockActivityBase(), View.OnClickListener,
    CreateContractGesture.View {
    override fun initViews(savedInstanceState: Bundle?) {
        // Toolbar views are looked up under the act_lockGesture root with safe calls, so a missing
        // view is skipped instead of throwing; the back arrow only finishes the activity.
        findViewById<View>(R.id.act_lockGesture)?.apply {
            findViewById<ConstraintLayout>(R.id.ll_toolbar)?.setBackgroundColor(
                getColorRes(
                    R.color.color_blue_title
                )
            )
            findViewById<ImageView>(R.id.im_back_toolbar)?.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_arrow_back_purple)
            }
            findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.apply {
                text = getStringRes(R.string.app_lock)
                setTextColor(ContextCompat.getColor(applicationContext, R.color.color_blue_light))
            }
            findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener {
                finish()
            }
        }
        mLockTip = findViewById(R.id.lock_tip)

        mLockPatternView = findViewById(R.id.lock_pattern_view)

        // Created before the updateStage calls below, because with ?. a null presenter would
        // silently skip the stage setup.
        mGestureCreatePresenter = PresenterGestureCreate(this, this)
        initLockPatternView()

        if (savedInstanceState == null) {
            mGestureCreatePresenter?.updateStage(LockStage.Introduction)
        } else {
            // A restored bundle brings back the first pattern in its string form and the stage by
            // ordinal; Bundle.getInt returns 0 for a missing key, which maps to the first
            // LockStage constant.
            val patternString = savedInstanceState.getString(KEY_PATTERN_CHOICE)
            if (patternString != null) {
                mChosenPattern = UtilsLockPattern.stringToPattern(patternString)
            }

            mGestureCreatePresenter?.updateStage(
                LockStage.values()[savedInstanceState
                    .getInt(KEY_UI_STAGE)]
            )
        }

        // as? yields null rather than throwing when the banner container is absent or is not a
        // ViewGroup.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            this,
            findViewById<View>(R.id.createLock_nativeBanner) as? ViewGroup,
            "ac_create_pass_lock",
            "ac_create_pass_lock",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
    }

    override fun initData() {
    }

    override fun initAction() {
    }

    override fun initFullAds() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lock_gesture
    }

    override fun moveToStatusTwo() {
    }

    override fun onClick(view: View) {
    }

    private var mLockPatternUtils: UtilsLockPattern? = null
    private var mLockTip: TextView? = null
    private var mLockPatternView: ViewLockPattern? = null
    private var mPatternViewPattern: LockPatternViewPattern? = null
    private var mGestureCreatePresenter: PresenterGestureCreate? = null

    /**
     * Kept as one instance so that removeCallbacks can cancel a clear that is still pending.
     */
    private val mClearPatternRunnable = Runnable { mLockPatternView?.clearPattern() }

    /**
     * Null until updateChosenPattern sets it, and null again after ConfirmWrong.
     */
    protected var mChosenPattern: List<ViewLockPattern.Cell>? = null
    /**
     * Changed only through updateUiStage and passed to the presenter with every detected pattern.
     */
    private var mUiStage: LockStage = LockStage.Introduction

    private fun initLockPatternView() {
        mLockPatternUtils = UtilsLockPattern(this)

        // The listener reads mChosenPattern and mUiStage when each pattern is finished, not when
        // it is registered, so it always sees their latest values.
        mPatternViewPattern = LockPatternViewPattern(mLockPatternView).also {
            it.setPatternListener { pattern ->
                mGestureCreatePresenter?.onPatternDetected(
                    pattern,
                    mChosenPattern, mUiStage
                )
            }
            mLockPatternView?.setOnPatternListener(it)
        }
        mLockPatternView?.isTactileFeedbackEnabled = true
    }

    override fun updateUiStage(stage: LockStage) {
        mUiStage = stage
    }

    override fun updateChosenPattern(mChosenPattern: List<ViewLockPattern.Cell>) {
        this.mChosenPattern = mChosenPattern
    }

    /**
     * isToast selects a short-lived toast instead of rewriting the tip line.
     */
    override fun updateLockTip(text: String, isToast: Boolean) {
        if (isToast) {
            ToastUtil.showToast(text)
        } else {
            mLockTip?.text = text
        }
    }

    override fun setHeaderMessage(headerMessage: Int) {
        mLockTip?.setText(headerMessage)
    }

    override fun updateLockTipDontMatch(text: String, isToast: Boolean) {

    }

    override fun lockPatternViewConfiguration(
        patternEnabled: Boolean,
        displayMode: ViewLockPattern.DisplayMode
    ) {
        // Applies the enable state and display mode that the presenter picks for a stage.
        if (patternEnabled) {
            mLockPatternView?.enableInput()
        } else {
            mLockPatternView?.disableInput()
        }
        mLockPatternView?.displayMode = displayMode
    }

    override fun Introduction() {
        clearPattern()
    }

    override fun ChoiceTooShort() {
        // Shows the short pattern as wrong for one second. Removing the earlier callback first
        // stops repeated short attempts from clearing a later pattern early: a second attempt 0.5
        // s after the first is cleared at 1.5 s, not at 1.0 s.
        mLockPatternView?.displayMode = ViewLockPattern.DisplayMode.Wrong
        mLockPatternView?.removeCallbacks(mClearPatternRunnable)
        mLockPatternView?.postDelayed(mClearPatternRunnable, 1000)
    }

    override fun HelpScreen() {
    }

    override fun clearPattern() {
        mLockPatternView?.clearPattern()
    }

    override fun ConfirmWrong() {
        // Dropping the stored pattern means the next detection passes null as the chosen pattern.
        mChosenPattern = null
        clearPattern()
    }

    override fun ChoiceConfirmed() {
        // Saves the pattern held in mChosenPattern, then reports RESULT_OK to the caller and
        // closes.
        mLockPatternUtils?.saveLockPattern(mChosenPattern)
        clearPattern()
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val KEY_PATTERN_CHOICE = "chosenPattern"
        private const val KEY_UI_STAGE = "uiStage"
    }
}
