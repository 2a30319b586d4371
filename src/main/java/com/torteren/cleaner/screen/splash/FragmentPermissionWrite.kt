/*
 * Shows the grant-permission screen as a fragment. Its start button sets isCheckOpenPer, pops the
 * fragment and asks for the usage-settings permission. Back pops the whole back stack and runs
 * HomeActivity.actionSuggest once.
 */
package com.torteren.cleaner.screen.splash

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.FragmentGrantPermissionBinding
import com.torteren.cleaner.screen.main.HomeActivity

class FragmentPermissionWrite : BaseFragment<FragmentGrantPermissionBinding>() {

    /**
     * The back action pops every entry, including the bottom one, and then runs the pending
     * suggestion. It replaces that suggestion with an empty lambda so the same one never runs
     * twice. Returning true marks the back press as handled.
     */
    override fun handleOnBackPress(): Boolean {
        val actionBack = {
            popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            HomeActivity.actionSuggest.invoke()
            HomeActivity.actionSuggest = {}
        }
        actionBack.invoke()
        return true
    }

    companion object {
        fun newInstance(): FragmentPermissionWrite {
            val args = Bundle()
            val fragment = FragmentPermissionWrite()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reset to false each time the views are set up, and set to true only after the start button
     * is tapped.
     */
    var isCheckOpenPer = false

    override fun getContentViewResId(): Int = R.layout.fragment_grant_permission

    override fun initViews() {
        Log.d("PermissionWrite", "onResume: 5")
        isCheckOpenPer = false
        mBinding?.permissionGrantBtnStartPer?.setOnClickListener {
            isCheckOpenPer = true
            popBackStack()
            askPermissionUsageSettingNotDialog { }
        }
    }

    override fun initData() {

    }

    override fun initActions() {
    }

}
