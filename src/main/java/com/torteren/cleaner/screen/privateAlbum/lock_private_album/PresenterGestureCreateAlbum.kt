/*
 * Turns each finished stroke into a stage change and pushes that stage to the view. The view owns
 * the state: onPatternDetected receives the current stage and the stored first choice as
 * arguments, and updateStage writes them back through updateUiStage and updateChosenPattern.
 * updateStage always sends the stage first, then the tip or header, then the input setting, and
 * finally the stage-specific callback, so those callbacks can override the display mode just set.
 * A pattern needs at least four cells, and the confirmation must equal the first choice cell for
 * cell.
 */
package com.torteren.cleaner.screen.privateAlbum.lock_private_album

import android.content.Context
import android.util.Log
import com.torteren.cleaner.R
import com.torteren.cleaner.lock.model.LockStagePrivateAlbum
import com.torteren.cleaner.screen.privateAlbum.contract.CreateContractGestureAlbum
import com.torteren.cleaner.lock.widget.ViewLockPatternAlbum

/**
 * Drives the private-album pattern creation through LockStagePrivateAlbum, the same way
 * PresenterGestureCreate does for the app lock.
 */
class PresenterGestureCreateAlbum(
    private val mView: CreateContractGestureAlbum.View,
    private val mContext: Context,
) {
    fun onDestroy() {
    }

    fun updateStage(stage: LockStagePrivateAlbum) {
        // Reported first; for FirstChoiceValid the nested NeedToConfirm call reports again, so the
        // view ends up holding NeedToConfirm.
        mView.updateUiStage(stage)
        if (stage == LockStagePrivateAlbum.ChoiceTooShort) {
            // The 4 fills the header's format argument and matches the minimum length checked in
            // onPatternDetected.
            mView.updateLockTip(mContext.resources.getString(
                stage.headerMessage,
                4
            ),true)
        } else if(stage == LockStagePrivateAlbum.ConfirmWrong) {
            Log.d("updateStage", "updateStage: " + mContext.getString(stage.headerMessage))
            // Always true inside this branch, since stage is ConfirmWrong; the else below is never
            // reached.
            if(stage.headerMessage == LockStagePrivateAlbum.ConfirmWrong.headerMessage){
                mView.updateLockTipDontMatch(mContext.resources.getString(R.string.lock_need_to_unlock_wrong),true)
                mView.setHeaderMessage(R.string.draw_an_unlock)
            }
            else{
                mView.setHeaderMessage(stage.headerMessage)
            }
        }
        else {
            // A stage whose header is lock_need_to_unlock_wrong shows it as a tip instead, with
            // the intro header above.
            if(stage.headerMessage == R.string.lock_need_to_unlock_wrong){
                mView.updateLockTip(mContext.resources.getString(R.string.lock_need_to_unlock_wrong),true)
                mView.setHeaderMessage(R.string.lock_recording_intro_header)
            }
            else{
                mView.setHeaderMessage(stage.headerMessage)
            }
        }
        // Display mode is always reset to Correct; stage only decides whether input is enabled.
        mView.lockPatternViewConfiguration(stage.patternEnabled, ViewLockPatternAlbum.DisplayMode.Correct)
        // These callbacks run last, after the display mode was reset to Correct, so ChoiceTooShort
        // and ConfirmWrong can turn it to Wrong; stages without a callback fall into else.
        when (stage) {
            LockStagePrivateAlbum.Introduction -> mView.Introduction()
            LockStagePrivateAlbum.HelpScreen -> mView.HelpScreen()
            LockStagePrivateAlbum.ChoiceTooShort -> mView.ChoiceTooShort()
            LockStagePrivateAlbum.FirstChoiceValid -> {
                // Recurses once: NeedToConfirm shows its header, enables the pattern and clears it
                // before the view switches to the second step.
                updateStage(LockStagePrivateAlbum.NeedToConfirm)
                mView.moveToStatusTwo()
            }
            LockStagePrivateAlbum.NeedToConfirm -> mView.clearPattern()
            LockStagePrivateAlbum.ConfirmWrong -> mView.ConfirmWrong()
            LockStagePrivateAlbum.ChoiceConfirmed -> mView.ChoiceConfirmed()
            else -> {}
        }
    }


    /**
     * Strokes in any other stage with a stored choice, such as ChoiceConfirmed or HelpScreen,
     * match no branch and change nothing.
     */
    fun onPatternDetected(
        pattern: List<ViewLockPatternAlbum.Cell>,
        mChosenPattern: List<ViewLockPatternAlbum.Cell>?,
        mUiStage : LockStagePrivateAlbum
    ) {
        // A null chosen pattern means no first choice is stored yet, so any stage is treated as
        // the first drawing.
        if (mUiStage == LockStagePrivateAlbum.Introduction || mUiStage == LockStagePrivateAlbum.ChoiceTooShort || mChosenPattern == null) {
            // Example: a 3-cell drawing gives ChoiceTooShort. A 5-cell one is stored and the stage
            // becomes NeedToConfirm; drawing the same 5 cells next gives ChoiceConfirmed, and any
            // other drawing gives ConfirmWrong.
            if (pattern.size < 4) {
                updateStage(LockStagePrivateAlbum.ChoiceTooShort)
            }
            else {
                // Copied so later changes to the view's live cell list don't alter the stored
                // choice.
                val chosenPattern: MutableList<ViewLockPatternAlbum.Cell> = ArrayList(pattern)
                mView.updateChosenPattern(chosenPattern)
                updateStage(LockStagePrivateAlbum.FirstChoiceValid)
            }
        }
        else if (mUiStage == LockStagePrivateAlbum.NeedToConfirm) {
            // List equality compares cells in order, so the same cells drawn in a different order
            // count as a mismatch.
            if (mChosenPattern == pattern) {
                updateStage(LockStagePrivateAlbum.ChoiceConfirmed)
            }
            else {
                updateStage(LockStagePrivateAlbum.ConfirmWrong)
            }
        }
        else if (mUiStage == LockStagePrivateAlbum.ConfirmWrong) {
            // Too short a retry falls back to ChoiceTooShort, which sends the next drawing down
            // the first-choice path.
            if (pattern.size < 4) {
                updateStage(LockStagePrivateAlbum.ChoiceTooShort)
            }
            else if (mChosenPattern == pattern) {
                updateStage(LockStagePrivateAlbum.ChoiceConfirmed)
            }
            else {
                updateStage(LockStagePrivateAlbum.ConfirmWrong)
            }
        }
    }

}
