/*
 * Besides the general updateUiStage, the view has one method per notable stage, Introduction
 * through ChoiceConfirmed, plus pattern clearing and a move to the second step.
 */
package com.torteren.cleaner.lock.mvp.contract

import com.torteren.cleaner.lock.model.LockStage
import com.torteren.cleaner.lock.widget.ViewLockPattern

/**
 * Pattern creation for the app lock: the presenter moves through LockStage and tells the view
 * what to show at each stage.
 */
interface CreateContractGesture {
    interface View {
        fun updateUiStage(stage: LockStage)
        fun updateChosenPattern(mChosenPattern: List<ViewLockPattern.Cell>)
        fun updateLockTip(text: String, isToast: Boolean)
        fun updateLockTipDontMatch(text: String, isToast: Boolean)
        fun setHeaderMessage(headerMessage: Int)
        /**
         * Sets whether the pattern view takes input and how it shows the drawn cells, to match a
         * stage's patternEnabled flag.
         */
        fun lockPatternViewConfiguration(patternEnabled: Boolean, displayMode: ViewLockPattern.DisplayMode)
        fun Introduction()
        fun HelpScreen()
        fun ChoiceTooShort()
        fun ConfirmWrong()
        fun ChoiceConfirmed()
        fun clearPattern()
        fun moveToStatusTwo()
    }

    interface Presenter {
        fun onDestroy()
        fun updateStage(stage: LockStage)
        /**
         * The view hands over its first chosen pattern, which may be null, and its current stage
         * with every drawing, rather than the presenter reading them back from the view.
         */
        fun onPatternDetected(
            pattern: List<ViewLockPattern.Cell>,
            mChosenPattern: List<ViewLockPattern.Cell>?,
            mUiStage: LockStage
        )
    }
}
