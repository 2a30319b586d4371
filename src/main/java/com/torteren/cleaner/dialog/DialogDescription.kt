/*
 * Fills a pager with two steps, each a text with an icon, and links the page indicator to that
 * pager. The factory both creates the dialog and shows it.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.DescriptionAdapter
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogDescriptionWidgetBinding
import com.tv.smart_cast.mirroring.super_remote.models.DescriptionDTO

/**
 * Pages that show how to add the app's widgets to the home screen; Start closes it.
 */
class DialogDescription : BaseDialog<DialogDescriptionWidgetBinding>() {

    override fun initBinding(): DialogDescriptionWidgetBinding {
        return DialogDescriptionWidgetBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // The pages appear in list order: ic_widget_ram first, then ic_add_round.
        val pages = arrayListOf(
            DescriptionDTO(getStringRes(R.string.widget_description_step_1), R.drawable.ic_widget_ram),
            DescriptionDTO(getStringRes(R.string.widget_description_step_2), R.drawable.ic_add_round)
        )
        mBinding?.dialogScreenVp?.adapter = DescriptionAdapter(context, pages)
        mBinding?.dialogScreenIndicator?.setupWithViewPager(mBinding?.dialogScreenVp)
        mBinding?.dialogScreenStart?.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun getInstance(manager: FragmentManager?): DialogDescription {
            // The instance has already been passed to show with manager when it is returned, so
            // callers use it only as a handle.
            return DialogDescription().also { it.show(manager) }
        }
    }
}
