/*
 * Shows one of two app lists, chosen by an integer argument, in a view-only adapter. Both lists
 * are kept in shared lists on FragmentScanSecurity. Tapping an app records its position and pushes
 * that app's permission-detail screen. When a result with request code 116 and RESULT_OK arrives,
 * updateData removes the recorded position from both the shared list and the local copy. For that
 * to work, initViews must have run and an item must have been tapped first.
 */
package com.torteren.cleaner.screen.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AppSelectSecurityAdapter
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.FragmentAppDangerousSecurityBinding
import com.torteren.cleaner.model.TaskInfo

class FragmentListAppVirusAct : BaseFragment<FragmentAppDangerousSecurityBinding>() {

    /**
     * Index of the last tapped row; it stays -1 until a tap.
     */
    var positionSelect = -1

    companion object {
        /**
         * Bundle key for the list selector passed to newInstance.
         */
        private const val TYPE_SECURITY = "security_app_dangerous"
        /**
         * A value of 1 selects the dangerous-app list, and any other value selects the warning
         * list.
         */
        fun newInstance(typeSecuroty: Int): FragmentListAppVirusAct {
            val bundle = Bundle()
            val act = FragmentListAppVirusAct()
            bundle.putInt(TYPE_SECURITY, typeSecuroty)
            act.arguments = bundle
            return act
        }
    }


    var mAppSelectAdapter: AppSelectSecurityAdapter? =
        null
    /**
     * Local copy of the chosen shared list; the adapter is built over this list, so removals here
     * must be matched by adapter notifications.
     */
    val lstApp: MutableList<TaskInfo> = ArrayList()

    override fun initViews() {
        setToolbar()
        // Clearing first keeps the copy from doubling when the views are initialised again.
        lstApp.clear()
        // getInt returns 0 when the key is absent, and null arguments compare unequal to 1, so
        // both cases fall through to the warning list.
        if (arguments?.getInt(TYPE_SECURITY) == 1) {
            lstApp.addAll(FragmentScanSecurity.lstAppDangerous)
        } else {
            lstApp.addAll(FragmentScanSecurity.lstAppWarningSecurity)
        }
        mBinding?.tvTotalIssuesVirut?.text =
            String.format(getString(R.string.app_dangerous), lstApp.size.toString())
        mAppSelectAdapter = AppSelectSecurityAdapter(
            context, AppSelectSecurityAdapter.TYPE_SELECT.ONLY_VIEW, lstApp
        )
        // The tapped position is stored before navigating so updateData can later remove that same
        // row.
        mAppSelectAdapter?.setmItemClickListener { position ->
            positionSelect = position
            pushScreenWithAnimate(
                FragmentSecurityDetailPermision.newInstance(
                    lstApp[position].packageName
                ), "javaClass"
            )
        }
        mBinding?.rcvApp?.adapter = mAppSelectAdapter
    }

    fun setToolbar() {
        mBinding?.actListAppvirutHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actListAppvirutHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        context?.let { ContextCompat.getColor(it, R.color.color_blue_title) }
            ?.let { mBinding?.actListAppvirutHeader?.tvToolbar?.setTextColor(it) }
        changeHeaderBackground(R.color.color_white_blur)
        mBinding?.actListAppvirutHeader?.imBackToolbar?.setOnClickListener {
            popBackStack()
        }
        mBinding?.actListAppvirutHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actListAppvirutHeader?.tvToolbar?.text = getStringRes(R.string.security)
    }

    override fun initHeaderView(): View? {
        return mBinding?.actListAppvirutHeader?.root
    }

    override fun initActions() {

    }

    override fun initData() {

    }

    /**
     * Butter Knife binding for the back button; setToolbar also sets a click listener on the same
     * view.
     */
    @OnClick(R.id.im_back_toolbar)
    fun click(mView: View) {
        when (mView.id) {
            com.ralrobex.junk.phone.booster.smart.master.R.id.im_back_toolbar -> {
                popBackStack()
            }
            else -> {

            }
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_app_dangerous_security
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 116 together with RESULT_OK removes the selected app; any other result
        // leaves the lists unchanged.
        if (requestCode == 116 && resultCode == Activity.RESULT_OK) {
            updateData()
        }
    }

    fun updateData() {
        // Removes at the same index from the shared list shown on this screen and the local copy;
        // with -1 this throws.
        if (arguments?.getInt(TYPE_SECURITY) == 1) {
            FragmentScanSecurity.lstAppDangerous.removeAt(positionSelect)
        } else {
            FragmentScanSecurity.lstAppWarningSecurity.removeAt(positionSelect)
        }
        // The local list is a separate copy, so it needs its own removal at the same index to stay
        // aligned with the shared list.
        lstApp.removeAt(positionSelect)
        // notifyItemRemoved updates only that one row instead of rebinding the whole list.
        mAppSelectAdapter?.notifyItemRemoved(positionSelect)
        mBinding?.tvTitle?.text = lstApp.size.toString()

    }

    interface UpdateAppViruts {
        fun removeDataVirut(positionSelect: Int)
    }
}
