/*
 * Callbacks through which PresenterGestureCreateAlbum drives the creation screen. updateUiStage
 * and updateChosenPattern hand back the state the presenter reads on the next stroke, and the tip
 * and header methods change text. lockPatternViewConfiguration sets input and display mode, and
 * the stage-named methods run once per stage, after that configuration.
 */
package com.torteren.cleaner.screen.privateAlbum.contract;

import com.torteren.cleaner.lock.model.LockStagePrivateAlbum;
import com.torteren.cleaner.lock.widget.ViewLockPatternAlbum;

import java.util.List;

/**
 * Pattern creation for the private album: PresenterGestureCreateAlbum moves through
 * LockStagePrivateAlbum and tells the screen what to show at each stage. Declared in Java because
 * the two screens that implement it differ in which arguments they accept as null.
 */
public interface CreateContractGestureAlbum {
    interface View {
        void updateUiStage(LockStagePrivateAlbum stage);

        /**
         * Receives a fresh copy of the first valid stroke.
         */
        void updateChosenPattern(List<ViewLockPatternAlbum.Cell> mChosenPattern);

        void updateLockTip(String text, boolean isToast);

        void updateLockTipDontMatch(String text, boolean isToast);

        void setHeaderMessage(int headerMessage);

        void lockPatternViewConfiguration(boolean patternEnabled, ViewLockPatternAlbum.DisplayMode displayMode);

        void moveToStatusTwo();

        void Introduction();

        void HelpScreen();

        void ChoiceTooShort();

        void clearPattern();

        void ConfirmWrong();

        void ChoiceConfirmed();
    }
}
