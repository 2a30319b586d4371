/*
 * Stages whose patternEnabled is false are the pauses between draws: the help screen, the first
 * valid choice and the final confirmation.
 */
package com.torteren.cleaner.lock.model

import com.torteren.cleaner.R

/**
 * Stages of drawing and confirming a new app-lock pattern: the header shown for each stage and
 * whether the pattern view takes input in it.
 */
enum class LockStage(val headerMessage: Int, val patternEnabled: Boolean) {
    Introduction(R.string.lock_recording_intro_header, true),
    HelpScreen(R.string.lock_recording_intro_header, false),
    ChoiceTooShort(R.string.lock_recording_incorrect_too_short, true),
    FirstChoiceValid(R.string.lock_pattern_entered_header, false),
    NeedToConfirm(R.string.lock_need_to_confirm, true),
    /**
     * A wrong confirmation reuses the unlock screen's wrong-pattern text and lets the user draw
     * again.
     */
    ConfirmWrong(R.string.lock_need_to_unlock_wrong, true),
    ChoiceConfirmed(R.string.lock_pattern_confirmed_header, false)
}
