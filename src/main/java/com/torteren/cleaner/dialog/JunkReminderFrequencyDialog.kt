/*
 * Lists four labels in a single-choice adapter whose row positions match DAYS, and checks the row
 * of the stored day count. A tap saves that day count. For 0 it cancels the alarm tagged "alarm
 * junk file"; for any other count it schedules that alarm at a time from Toolbox. It then
 * dismisses and runs the action.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogJunkReminderFrequencyBinding
import com.torteren.cleaner.utils.AlarmUtils
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox

/**
 * Picks how often the junk reminder comes: never, every day, every 3 or 7 days. The choice is
 * saved and the reminder alarm set (or cancelled) at once.
 */
class JunkReminderFrequencyDialog : BaseDialog<DialogJunkReminderFrequencyBinding>() {

    private var action: (() -> Unit)? = null

    override fun initBinding(): DialogJunkReminderFrequencyBinding {
        return DialogJunkReminderFrequencyBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        val names = listOf(R.string.never_reminder, R.string.every_day, R.string.every_3days, R.string.every_7days)
            .map { getStringRes(it) }
        // indexOf returns -1 for a stored count that is not in DAYS, such as 2, and then no row is
        // checked.
        val adapter = SingleChoiceAdapter(names, DAYS.indexOf(PreferenceUtils.getInstance().timeRemindJunkFile)) { index ->
            val days = DAYS[index]
            PreferenceUtils.getInstance().setTimeRemindJunkFile(days)
            // Without a context the day count is still saved, but the alarm is left unchanged.
            context?.let {
                if (days == 0) AlarmUtils.cancel(it, "alarm junk file")
                else AlarmUtils.setAlarmCPU(it, "alarm junk file", Toolbox.getTimeAlarmJunkFile(true))
            }
            dismissAllowingStateLoss()
            action?.invoke()
        }
        mBinding?.languageDialogRcv?.layoutManager = LinearLayoutManager(context)
        mBinding?.languageDialogRcv?.adapter = adapter
    }

    companion object {
        /**
         * Each index pairs with a label, so tapping the third row (index 2) stores 3.
         */
        private val DAYS = listOf(0, 1, 3, 7)

        @JvmStatic
        fun getInstance(action: () -> Unit): JunkReminderFrequencyDialog {
            return JunkReminderFrequencyDialog().apply { this.action = action }
        }
    }
}
