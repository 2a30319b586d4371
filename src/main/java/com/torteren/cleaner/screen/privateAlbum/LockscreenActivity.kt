/*
 * Fragment that takes the user through drawing a private-album unlock pattern twice and saving it.
 * Each finished stroke goes from the pattern view through LockPatternViewPatternAlbum to
 * PresenterGestureCreateAlbum.onPatternDetected, which is handed the stage and first choice kept
 * in this fragment's fields. The presenter answers through CreateContractGestureAlbum.View: it
 * writes the new stage and chosen pattern back, changes tips and headers, and configures the
 * pattern view. initViews must create the presenter before initLockPatternView wires the listener
 * to it. A confirmed match saves the pattern through UtilsLockPrivateAlbumPattern and opens the
 * security settings as a first setup.
 */
package com.torteren.cleaner.screen.privateAlbum

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentManager

import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityEasyLockscreenVerPaintBinding
import com.torteren.cleaner.lock.model.LockStagePrivateAlbum
import com.torteren.cleaner.lock.utils.UtilSp
import com.torteren.cleaner.lock.utils.UtilsLockPrivateAlbumPattern
import com.torteren.cleaner.lock.widget.LockPatternViewPatternAlbum
import com.torteren.cleaner.lock.widget.ViewLockPatternAlbum
import com.torteren.cleaner.screen.privateAlbum.contract.CreateContractGestureAlbum
import com.torteren.cleaner.screen.privateAlbum.lock_private_album.ActSecuritySettingPrivateAlbum
import com.torteren.cleaner.screen.privateAlbum.lock_private_album.PresenterGestureCreateAlbum
import com.torteren.cleaner.utils.PreferenceUtils

class LockscreenActivity : BaseFragment<ActivityEasyLockscreenVerPaintBinding>(),
    View.OnClickListener, CreateContractGestureAlbum.View {
    companion object {
        /**
         * The screen type is set on the new instance itself, not put in the arguments bundle,
         * which stays empty; a fragment recreated by the system therefore starts from NORMAL_PASS.
         */
        fun newInstance(typeScreen: LockPassTypeScreen = LockPassTypeScreen.NORMAL_PASS) =
            LockscreenActivity().apply {
                mTypeScreen = typeScreen
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * Created in initLockPatternView from the attached context; ChoiceConfirmed saves the chosen
     * pattern through it.
     */
    private var mLockPatternUtils: UtilsLockPrivateAlbumPattern? = null
    private var mGestureCreatePresenter: PresenterGestureCreateAlbum? = null

    private var isCheckEnterPass: Boolean = false
    /**
     * Chooses where handleOnBackPress leads; initViews raises it to CREATE_PASS when no album
     * password is stored.
     */
    private var mTypeScreen: LockPassTypeScreen = LockPassTypeScreen.NORMAL_PASS
    /**
     * Passed to the presenter with every stroke and replaced only through updateUiStage; starting
     * at Introduction sends the first drawing down the first-choice path.
     */
    private var mUiStage = LockStagePrivateAlbum.Introduction
    /**
     * Copy of the first valid stroke, made by the presenter, and compared with the confirming
     * stroke. It stays null until then, and the presenter also treats null as a first drawing.
     */
    private var mChosenPattern: MutableList<ViewLockPatternAlbum.Cell>? = null
    /**
     * Rebuilt each time initLockPatternView runs.
     */
    private var mPatternViewPattern: LockPatternViewPatternAlbum? = null

    private var mCurrentPassString: String = ""
    private var mOldPassString: String = ""
    /**
     * Shared by ChoiceTooShort and ConfirmWrong so each can cancel a pending clear with
     * removeCallbacks before posting a new one; a fresh lambda each time could not be cancelled.
     */
    private val mClearPatternRunnable = Runnable { mBinding?.actPrivateAlbumLockPattern?.clearPattern() }
    override fun onClick(view: View) {

    }

    override fun initData() {

    }

    override fun initActions() {
        // Reset starts the creation over from the first drawing, even in the middle of confirming.
        mBinding?.actEasyLockHeader?.idToolbarResetPass?.setOnClickListener {
            setStepOne()
        }
        mBinding?.actEasyLockHeader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
    }
    /**
     * Starts over at the first step: it resets the presenter stage and the step image, and hides
     * the reset button until a first pattern is drawn again.
     */
    private fun setStepOne() {
        // Must come before the lines below. For Introduction the presenter calls setHeaderMessage,
        // which shows the step-two image and the reset button, and these lines put back the
        // step-one image and hide the button. mChosenPattern keeps the old choice, but the
        // Introduction stage makes the next stroke replace it.
        mGestureCreatePresenter?.updateStage(LockStagePrivateAlbum.Introduction)
        mBinding?.lockTip?.setText(getStringRes(R.string.draw_an_unlock))
        mBinding?.acOpenLockAlbumStepOpen?.setImageResource(R.drawable.ic_step_1_lock_screen)
        mBinding?.actEasyLockHeader?.idToolbarResetPass?.visibility = View.GONE
    }

    /**
     * Rebuilds the views after a 500 ms delay on the main thread; the posted task is never
     * removed, so it can still run after the fragment is gone.
     */
    fun reloadView() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // initViews makes a new presenter and pattern listener; mUiStage and
                // mChosenPattern are fields and keep their values across the rebuild.
                initViews()
            }, 500
        )
    }

    private fun initLockPatternView() {
        // These flags are written every time the views are built, including each time reloadView
        // runs.
        UtilSp.getInstance()?.putBoolean("app_lock_state_private_album", true)
        UtilSp.getInstance()?.putBoolean("is_lock_private_album", false)
        mLockPatternUtils = context?.let { UtilsLockPrivateAlbumPattern(it) }
        // Wraps the binding's pattern view; it is registered on that view two lines down, and the
        // lambda set here receives the cells of each stroke.
        mPatternViewPattern = LockPatternViewPatternAlbum(mBinding?.actPrivateAlbumLockPattern)
        Log.d("updateStage", "updateStage: mPatternViewPattern")
        mPatternViewPattern?.setPatternListener {
            // The presenter reads the current stage and the first drawn pattern on every stroke,
            // so mUiStage and mChosenPattern must already hold what updateUiStage and
            // updateChosenPattern last set.
            mGestureCreatePresenter?.onPatternDetected(it, mChosenPattern, mUiStage)
        }
        mBinding?.actPrivateAlbumLockPattern?.setOnPatternListener(mPatternViewPattern)
        mBinding?.actPrivateAlbumLockPattern?.setTactileFeedbackEnabled(true)
    }

    override fun initViews() {
        mBinding?.actEasyLockHeader?.tvToolbar?.setText(getStringRes(R.string.private_vault))
        mBinding?.actEasyLockHeader?.tvToolbar?.setTextColor(getColorRes(R.color.color_blue_title))

        mBinding?.actEasyLockHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.actEasyLockHeader?.imBackToolbar?.visibility = View.VISIBLE
        // This replaces the back-press listener set in initActions, so the toolbar back button
        // finishes the whole activity.
        mBinding?.actEasyLockHeader?.imBackToolbar?.setOnClickListener(View.OnClickListener {
            requireActivity().finish()
        })
        changeHeaderBackground(R.color.white)
        // Built before initLockPatternView so the pattern listener has a presenter to forward to;
        // while the fragment is detached the context is null, and both this and the pattern utils
        // stay null.
        mGestureCreatePresenter = context?.let { PresenterGestureCreateAlbum(this, it) }
        initLockPatternView()
        // No stored album password yet: switch to pattern creation
        val passWordPrivateAlbum = PreferenceUtils.getInstance().passWordPrivateAlbum
        // Treats null, blank and the "not_pass_private" marker alike, so each of them puts the
        // screen into creation mode.
        if (passWordPrivateAlbum.isNullOrBlank() || passWordPrivateAlbum == "not_pass_private") {
            // Only ever raised to CREATE_PASS here; with a stored password the type from
            // newInstance is kept.
            mTypeScreen = LockPassTypeScreen.CREATE_PASS
        }
    }


    override fun getContentViewResId(): Int = R.layout.activity_easy_lockscreen_ver_paint

    /**
     * Leaves with the activity's back action when changing a password; otherwise it pops the whole
     * back stack. It always returns true.
     */
    override fun handleOnBackPress(): Boolean {
        // Only CHANGE_PASS hands back to the activity; NORMAL_PASS and CREATE_PASS pop every
        // entry, since a null name with POP_BACK_STACK_INCLUSIVE removes the whole stack.
        if (mTypeScreen == LockPassTypeScreen.CHANGE_PASS) {
            activity?.onBackPressed()
        } else {
            popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        return true
    }

    /**
     * A null stage leaves the current stage as it was.
     */
    override fun updateUiStage(stage: LockStagePrivateAlbum?) {
        if (stage != null) {
            mUiStage = stage;
        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.actEasyLockHeader?.root
    }

    override fun updateChosenPattern(mChosenPattern: MutableList<ViewLockPatternAlbum.Cell>) {
        // Stored as given; the next stroke is compared with it and ChoiceConfirmed saves it.
        this.mChosenPattern = mChosenPattern;
    }

    /**
     * isToast is only logged. The warning text colour is never reset here, so after
     * updateLockTipDontMatch has turned it red, a later too-short tip also shows in red.
     */
    override fun updateLockTip(text: String, isToast: Boolean) {
        Log.d("updateLockTip", "updateLockTip: $text")
        Log.d("updateLockTip", "updateLockTip: isToast $isToast")
        mBinding?.lockTipWarningDot?.setText(text)
        mBinding?.lockTipWarningDot?.visibility = View.VISIBLE
        mBinding?.lockTip?.visibility = View.VISIBLE
    }

    /**
     * Shown once a first pattern is accepted: it moves to the step-two image, shows the reset
     * button, and hides any earlier warning.
     */
    override fun setHeaderMessage(headerMessage: Int) {
        Log.d("updateLockTip", "setHeaderMessage: $headerMessage")
        mBinding?.lockTip?.visibility = View.VISIBLE
        mBinding?.actEasyLockHeader?.idToolbarResetPass?.visibility = View.VISIBLE
        mBinding?.lockTipWarningDot?.visibility = View.GONE
        mBinding?.acOpenLockAlbumStepOpen?.setImageResource(R.drawable.ic_step_2_lock_screen)
        mBinding?.lockTip?.setText(headerMessage)
    }

    /**
     * Same as updateLockTip, but the warning is coloured red and the reset button is shown so the
     * user can start over. isToast is only logged.
     */
    override fun updateLockTipDontMatch(text: String, isToast: Boolean) {
        Log.d("updateLockTip", "updateLockTipDontMatch: $text")
        Log.d("updateLockTip", "updateLockTipDontMatch: isToast $isToast")
        mBinding?.lockTipWarningDot?.setText(text)
        mBinding?.actEasyLockHeader?.idToolbarResetPass?.visibility = View.VISIBLE
        mBinding?.lockTipWarningDot?.setTextColor(getColorRes(R.color.color_circle_red_start))
        mBinding?.lockTipWarningDot?.visibility = View.VISIBLE
        mBinding?.lockTip?.visibility = View.VISIBLE
    }

    /**
     * Input is switched on or off before the display mode is set, and both follow the stage the
     * presenter sends.
     */
    override fun lockPatternViewConfiguration(
        patternEnabled: Boolean,
        displayMode: ViewLockPatternAlbum.DisplayMode
    ) {
        if (patternEnabled) {
            mBinding?.actPrivateAlbumLockPattern?.enableInput()
        } else {
            mBinding?.actPrivateAlbumLockPattern?.disableInput()
        }
        mBinding?.actPrivateAlbumLockPattern?.displayMode = displayMode
    }

    override fun moveToStatusTwo() {
    }

    override fun Introduction() {
        // The presenter has already configured the view by the time this runs, so only the drawn
        // cells need wiping.
        clearPattern()
    }

    override fun HelpScreen() {

    }

    override fun ChoiceTooShort() {
        // Set after the presenter's lockPatternViewConfiguration call, which had just reset the
        // mode to Correct, so the failed stroke is shown as Wrong.
        mBinding?.actPrivateAlbumLockPattern?.displayMode = ViewLockPatternAlbum.DisplayMode.Wrong
        mBinding?.actPrivateAlbumLockPattern?.removeCallbacks(mClearPatternRunnable)
        // The wrong pattern stays visible for 500 ms, then is wiped; removing the earlier callback
        // first keeps two quick failures from clearing the next attempt early.
        mBinding?.actPrivateAlbumLockPattern?.postDelayed(mClearPatternRunnable, 500)
    }

    override fun clearPattern() {
        mBinding?.actPrivateAlbumLockPattern?.clearPattern()
    }

    override fun ConfirmWrong() {
        // Shows the failed confirmation as Wrong the same way. Because it shares
        // mClearPatternRunnable with ChoiceTooShort, a clear pending from either one is replaced,
        // not doubled.
        mBinding?.actPrivateAlbumLockPattern?.displayMode = ViewLockPatternAlbum.DisplayMode.Wrong
        mBinding?.actPrivateAlbumLockPattern?.removeCallbacks(mClearPatternRunnable)
        mBinding?.actPrivateAlbumLockPattern?.postDelayed(mClearPatternRunnable, 500)
    }

    /**
     * Called once the confirmed pattern matches the first one: it saves mChosenPattern before the
     * pattern view is cleared, then opens the security settings as a first setup.
     */
    override fun ChoiceConfirmed() {
        mLockPatternUtils?.saveLockPattern(mChosenPattern)
        clearPattern()
        // While detached nothing opens, but the pattern has already been saved.
        context?.let {
            ActSecuritySettingPrivateAlbum.openSettingSecurytiScreen(
                it,
                ActSecuritySettingPrivateAlbum.TYPE_OPEN.FIRST_SETUP
            )
        }
    }

    /**
     * Calls the presenter's onDestroy after the fragment's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mGestureCreatePresenter?.onDestroy()
    }

}
