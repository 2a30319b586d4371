/*
 * Shows the result screen after a security scan. initViews copies the stored list of dangerous
 * items into a field, counts the entries not marked as skipped and shows that count in the ignore
 * title, then sets up the header and the suggestion buttons. initData wires those buttons to open
 * other functions. A back press from the header or the system runs HomeActivity's pending
 * suggestion action and then clears the whole back stack. checkWarningSecurity reads the field, so
 * it gives 0 until initViews has filled it.
 */
package com.torteren.cleaner.screen.security

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.meltato.android.sdk.SDKBaseController
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.SecurityDto
import com.torteren.cleaner.databinding.FragmentResultSecurityBinding
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import android.os.Bundle

class FragmentResultSecurity : BaseFragment<FragmentResultSecurityBinding>() {
    companion object {
        /**
         * Takes no parameters and attaches an empty Bundle, so the screen reads no arguments.
         */
        fun newInstance(
            ): FragmentResultSecurity {
            val args = Bundle()
            val fragment = FragmentResultSecurity()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.resultScreenSecurityHeader?.root
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_result_security
    }

    override fun initViews() {
	// The safe cast passes null when the ads view is not a ViewGroup.
	SDKBaseController.getInstance().handleShowBannerAdsType(activity, mBinding?.actResuiltSecurityNativeAds as? ViewGroup, "act_resuilt_security_native", "act_resuilt_security_native")
        // Clearing first stops a second initViews run from adding the stored entries twice.
        listSecrurityDanger.clear()
        listSecrurityDanger.addAll(PreferenceUtils.getInstance().listDangerousSecurity)
        setShowBackHeader(true) {
            handleOnBackPress()
        }
        setToolbar()
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpRltEvreLin?.visibility = View.GONE
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpButtonCoolDown?.visibility = View.VISIBLE
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpButtonCpuJunkFile?.visibility = View.VISIBLE
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpOptimize?.visibility = View.VISIBLE
        changeHeaderBackground(R.color.blue_color)
        mBinding?.resultScreenSecurityContainer?.visibility = View.VISIBLE
        mBinding?.resultScreenSecurityViewAppIgnore?.setOnClickListener {
            pushScreenWithAnimate(
                FragmentRestoreSecurity.newInstance(),
                FragmentRestoreSecurity::class.java.name
            )
        }
        // The count comes first, then the resource text; for example, 3 unskipped entries give "3"
        // followed by that string.
        mBinding?.resultScreenSecurityIgnoreTitle?.text =
            checkWarningSecurity().toString() + getStringRes(R.string.threat_inored)
    }

    /**
     * Filled only in initViews from PreferenceUtils.
     */
    private var listSecrurityDanger = ArrayList<SecurityDto>()
    /**
     * Counts entries whose isCheckSkip is false; for flags false, true, false it returns 2, and an
     * empty list gives 0.
     */
    fun checkWarningSecurity(): Int {
        var result = 0
        for (item in listSecrurityDanger) {
            if (!item.isCheckSkip) {
                result++
            }
        }
        return result
    }

    fun setToolbar() {
        mBinding?.resultScreenSecurityHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.resultScreenSecurityHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        context?.let {
            mBinding?.resultScreenSecurityHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
        }
        mBinding?.resultScreenSecurityHeader?.imBackToolbar?.setOnClickListener { handleOnBackPress() }

        mBinding?.resultScreenSecurityHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.resultScreenSecurityHeader?.idMenuToolbar?.visibility = View.GONE
        mBinding?.resultScreenSecurityHeader?.tvToolbar?.text = (getStringRes(R.string.security))
        mBinding?.resultScreenSecurityHeader?.tvToolbar?.visibility = View.VISIBLE
    }

    override fun initData() {
        mBinding?.resultScreenSecuritySuggestButton?.setOnClickListener {
            // Storage permission is requested first, then usage access, and only then does phone
            // boost open; any exception thrown along the way is swallowed, so the tap just does
            // nothing.
            try {
                askPermissionStorage {
                    askPermissionUsageSetting({
                        openScreenFunction(Config.FUNCTION.PHONE_BOOST)
                    }, 0L)
                }
            } catch (e: Exception) {
            }
        }
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpOptimize?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.POWER_BATTERY_INFOR)
        }
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpButtonCoolDown?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.CPU_COOLER)
        }
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpButtonCpuJunkFile?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.JUNK_FILES)
        }

    }

    override fun initActions() {

    }

    override fun handleOnBackPress(): Boolean {
        // Run the pending suggestion action once, then replace it with a no-op
        HomeActivity.actionSuggest.invoke()
        HomeActivity.actionSuggest = {}
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack, and
        // returning true marks the back press as handled.
        popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        return true
    }

}
