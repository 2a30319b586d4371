/*
 * Rebuilds the shared list of boost apps from stored preferences, then refreshes the icon adapter.
 * The list always starts with one add-game entry, followed by the main stored app list and then
 * the other stored list.
 */
package com.torteren.cleaner.screen.gameboost

import com.torteren.cleaner.R
import com.torteren.cleaner.screen.listAppSelect.ActAppSelect
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto
import com.torteren.cleaner.utils.PreferenceUtils

internal class LoadAppBoostClickAction(
    private val select: ActAppSelect,
    private val boost: ActGameBoost,
    private val lstPkgAppBoost: ArrayList<AppSelectDto>,
) : () -> Unit {
    override fun invoke() {
        val listAppGameBoost = PreferenceUtils.getInstance().listAppGameBoost
        lstPkgAppBoost.apply {
            // Clearing first keeps repeated calls from duplicating entries.
            clear()
            add(
                AppSelectDto(
                    title = select.getStringRes(R.string.text_add_game),
                ),
            )
            addAll(listAppGameBoost)
            addAll(PreferenceUtils.getInstance().listAppGameBoostOther)
        }
        // The adapter refresh is skipped when the select screen has no context, though the list is
        // still rebuilt.
        if (select.context != null) {
            boost.mAdapterAppIcon?.notifyDataSetChanged()
        }
    }
}
