/*
 * Shows the language names in a single-choice list that starts at the saved index, and saves only
 * on OK. The adapter keeps the chosen row in selected, and OK uses it to look up the code at the
 * same index of language_code. The two arrays must therefore have the same order and length.
 * SingleChoiceAdapter is also used by the junk reminder dialog, which passes onSelect so that each
 * tap acts at once.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.ItemLanguageBinding
import com.torteren.cleaner.databinding.LayoutLanguageDialogBinding
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Utils

/**
 * Picks the app language from arrLanguage; OK saves its code and position and runs the action
 * (the restart offer).
 */
class LanguageDialog : BaseDialog<LayoutLanguageDialogBinding>() {

    private var action: (() -> Unit)? = null

    override fun initBinding(): LayoutLanguageDialogBinding {
        return LayoutLanguageDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        val names = resources.getStringArray(R.array.arrLanguage).toList()
        val codes = resources.getStringArray(R.array.language_code)
        // No onSelect is passed, so taps only move the check and nothing is stored before OK.
        val adapter = SingleChoiceAdapter(names, PreferenceUtils.getInstance().languageIndex)
        mBinding?.languageDialogRcv?.layoutManager = LinearLayoutManager(context)
        mBinding?.languageDialogRcv?.adapter = adapter
        mBinding?.languageDialogCancel?.setOnClickListener { dismissAllowingStateLoss() }
        mBinding?.languageDialogOk?.setOnClickListener {
            // The code and the position are stored separately, and then the locale is applied from
            // the same code.
            PreferenceUtils.getInstance().saveLanguage(codes[adapter.selected])
            PreferenceUtils.getInstance().saveLanguageIndex(adapter.selected)
            Utils.setSystemLocale(codes[adapter.selected], MyCleanApp.context())
            dismissAllowingStateLoss()
            action?.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(action: () -> Unit): LanguageDialog {
            return LanguageDialog().apply { this.action = action }
        }
    }
}

/**
 * A list of texts of which one is checked; onSelect hears each choice.
 */
internal class SingleChoiceAdapter(
    private val items: List<String>,
    var selected: Int,
    private val onSelect: ((Int) -> Unit)? = null
) :
    RecyclerView.Adapter<SingleChoiceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.languageItemTvName.text = items[position]
        // At most one row is checked; when selected is -1 or past the end, no row is.
        holder.binding.languageItemCb.isChecked = position == selected
        holder.binding.root.setOnClickListener {
            // The position is read when the click happens, because the position captured at bind
            // time may be out of date by then.
            selected = holder.bindingAdapterPosition
            // Every row is redrawn, so the old row loses its check and the new row gains it.
            notifyDataSetChanged()
            // onSelect receives the new index after the redraw has been requested.
            onSelect?.invoke(selected)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
