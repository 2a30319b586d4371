/*
 * Drives the gesture-lock creation flow. The view reports each drawn pattern to onPatternDetected,
 * along with the stored first choice and the current stage. From these, onPatternDetected picks
 * the next LockStage and passes it to updateStage. updateStage then sets the view's stage, header
 * and tip text, configures the pattern widget, and calls a stage-specific view method. The
 * presenter holds no state of its own: the chosen pattern is kept by the view through
 * updateChosenPattern and comes back as mChosenPattern.
 */
package com.torteren.cleaner.lock.mvp.presenter

import android.content.Context
import android.util.Log
import com.torteren.cleaner.R
import com.torteren.cleaner.lock.model.LockStage
import com.torteren.cleaner.lock.mvp.contract.CreateContractGesture
import com.torteren.cleaner.lock.widget.ViewLockPattern

class PresenterGestureCreate(  private val mView: CreateContractGesture.View,
                             private val mContext: Context,
): CreateContractGesture.Presenter{
    override fun onDestroy() {
    }

    override fun updateStage(stage: LockStage) {
        mView.updateUiStage(stage)
        if (stage == LockStage.ChoiceTooShort) {
            // The 4 fills the minimum-length placeholder in the header string, matching the size <
            // 4 checks in onPatternDetected.
            mView.updateLockTip(mContext.resources.getString(
                stage.headerMessage,
                4
            ),true)
        } else if(stage == LockStage.ConfirmWrong) {
            Log.d("updateStage", "updateStage: " + mContext.getString(stage.headerMessage))
            if(stage.headerMessage == LockStage.ConfirmWrong.headerMessage){
                // On a failed confirmation, the wrong-pattern tip is shown and the header switches
                // to the draw-an-unlock prompt.
                mView.updateLockTipDontMatch(mContext.resources.getString(R.string.lock_need_to_unlock_wrong),true)
                mView.setHeaderMessage(R.string.draw_an_unlock)
            }
            else{
                mView.setHeaderMessage(stage.headerMessage)
            }
        }
        else {
            if(stage.headerMessage == R.string.lock_need_to_unlock_wrong){
                mView.updateLockTip(mContext.resources.getString(R.string.lock_need_to_unlock_wrong),true)
                mView.setHeaderMessage(R.string.lock_recording_intro_header)
            }
            else{
                mView.setHeaderMessage(stage.headerMessage)
            }
        }
        // Every stage change resets the display mode to Correct, with input enabled as the stage
        // defines.
        mView.lockPatternViewConfiguration(stage.patternEnabled, ViewLockPattern.DisplayMode.Correct)
        when (stage) {
            LockStage.Introduction -> mView.Introduction()
            LockStage.HelpScreen -> mView.HelpScreen()
            LockStage.ChoiceTooShort -> mView.ChoiceTooShort()
            LockStage.FirstChoiceValid -> {
                // This recursion runs the full NeedToConfirm update, including clearPattern,
                // before moveToStatusTwo.
                updateStage(LockStage.NeedToConfirm)
                mView.moveToStatusTwo()
            }
            LockStage.NeedToConfirm -> mView.clearPattern()
            LockStage.ConfirmWrong -> mView.ConfirmWrong()
            LockStage.ChoiceConfirmed -> mView.ChoiceConfirmed()
            else -> {}
        }
    }


    override fun onPatternDetected(
        pattern: List<ViewLockPattern.Cell>,
        mChosenPattern: List<ViewLockPattern.Cell>?,
        mUiStage : LockStage
    ) {
        // A null stored pattern means no first choice exists yet, so the drawing is taken as a
        // first choice whatever the stage. For example, 3 cells gives ChoiceTooShort, while 5
        // cells are stored and the stage moves to FirstChoiceValid.
        if (mUiStage == LockStage.Introduction || mUiStage == LockStage.ChoiceTooShort || mChosenPattern == null) {
            if (pattern.size < 4) {
                updateStage(LockStage.ChoiceTooShort)
            }
            else {
                // A new list is built so the stored choice does not share the list that was passed
                // in.
                val chosenPattern: MutableList<ViewLockPattern.Cell> = ArrayList(pattern)
                mView.updateChosenPattern(chosenPattern)
                updateStage(LockStage.FirstChoiceValid)
            }
        }
        else if (mUiStage == LockStage.NeedToConfirm) {
            // List equality compares cells element by element in order, so the same cells drawn in
            // another order count as wrong.
            if (mChosenPattern == pattern) {
                updateStage(LockStage.ChoiceConfirmed)
            }
            else {
                updateStage(LockStage.ConfirmWrong)
            }
        }
        else if (mUiStage == LockStage.ConfirmWrong) {
            // Here mChosenPattern stays set, so a short retry shows the too-short message without
            // discarding the first choice.
            if (pattern.size < 4) {
                updateStage(LockStage.ChoiceTooShort)
            }
            else if (mChosenPattern == pattern) {
                updateStage(LockStage.ChoiceConfirmed)
            }
            else {
                updateStage(LockStage.ConfirmWrong)
            }
        }
    }

}
