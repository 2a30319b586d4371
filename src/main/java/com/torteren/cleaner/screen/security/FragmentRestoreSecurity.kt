/*
 * Shows one row for each stored SecurityDto entry whose isCheckSkip flag is false, and hides that
 * row once the user taps its button. initViews copies the list stored in PreferenceUtils into
 * listSecrurityDanger, which every click handler reads and changes. Each row button runs the same
 * three steps in order: set the flag on the matching entry and save the list, refresh row
 * visibility, then go to FragmentScanSecurity once no entry is left unflagged. onDestroy saves the
 * list once more.
 */
package com.torteren.cleaner.screen.security

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.SecurityDto
import com.torteren.cleaner.databinding.FragmentRestoreSecurityBinding
import com.torteren.cleaner.utils.PreferenceUtils

class FragmentRestoreSecurity : BaseFragment<FragmentRestoreSecurityBinding>() {

    companion object{
        /**
         * The argument Bundle stays empty, and this class never reads its arguments.
         */
        fun newInstance() : FragmentRestoreSecurity{
            val args = Bundle()
            val fragment = FragmentRestoreSecurity()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Keeps the reference returned by the preference getter; addAll on the next field puts the
     * same SecurityDto objects into both lists, so a flag change shows in both.
     */
    private var listSecrurityDangerSaved = arrayListOf<SecurityDto>()
    private var listSecrurityDanger = arrayListOf<SecurityDto>()

    override fun initData() {

    }

    override fun initViews() {
        setToolbar()

        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.actRestoreSecurityBanner as? ViewGroup,
            "act_restore_app_security_banner",
            "act_restore_app_security_banner"
        )

        // The copy has to be in place before setCheckVisibleDangerous runs, because row visibility
        // is worked out only from listSecrurityDanger.
        listSecrurityDangerSaved =  PreferenceUtils.getInstance().listDangerousSecurity
        listSecrurityDanger.clear()
        listSecrurityDanger.addAll(listSecrurityDangerSaved)
        setCheckVisibleDangerous()
        mBinding?.tvCheckSkipAppsecurityRestoreRisk?.setOnClickListener {
            pushScreenWithAnimate(FragmentListAppVirusAct.newInstance(2),FragmentListAppVirusAct::class.java.name)
        }
        mBinding?.securityRestoreBtnCheckOpenSkipUsb?.setOnClickListener {
            // Opens the system developer settings screen; nothing comes back from it, so no flag
            // or row changes here.
            val intents = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            startActivity(intents)
        }
        mBinding?.securityRestoreSkipUnknownSources?.setOnClickListener {
            pushScreenWithAnimate(FragmentListAppVirusAct.newInstance(1),FragmentListAppVirusAct::class.java.name)
        }
        mBinding?.securityRestoreBtnCheckUnknownSources?.setOnClickListener {
            // The flag changes and the list is saved first, so the visibility pass and the
            // completion check both see the new value.
            setCheckItemDangerous(2,true)
            setCheckVisibleDangerous()
            checkOpenResult()
        }
        mBinding?.tvCheckSecurityRestoreRisk?.setOnClickListener {
            setCheckItemDangerous(1,true)
            setCheckVisibleDangerous()
            checkOpenResult()
        }

        mBinding?.securityRestoreBtnCheckOpenDebugUsb?.setOnClickListener {
            setCheckItemDangerous(3,true)
            setCheckVisibleDangerous()
            checkOpenResult()
        }

    }

    override fun initActions() {

    }

    fun setCheckVisibleDangerous(){
        // Codes 1, 2 and 3 each drive one row. A row whose code has no entry keeps its layout
        // default, and when a code repeats, the last matching entry decides.
        listSecrurityDanger.forEachIndexed { index, securityDto ->
            if (securityDto.nameDangerous == 1){
                if (!securityDto.isCheckSkip){
                    mBinding?.llSecurityRestoreRiskApp?.visibility = View.VISIBLE
                }else{
                    mBinding?.llSecurityRestoreRiskApp?.visibility = View.GONE
                }

            }
            if (securityDto.nameDangerous == 2){
                if (!securityDto.isCheckSkip){
                    mBinding?.llUnknowSources?.visibility = View.VISIBLE
                }else{
                    mBinding?.llUnknowSources?.visibility = View.GONE
                }
            }
            if (securityDto.nameDangerous == 3){
                if (!securityDto.isCheckSkip){
                    mBinding?.llSecurityRestoreDebugUsb?.visibility = View.VISIBLE
                }else{
                    mBinding?.llSecurityRestoreDebugUsb?.visibility = View.GONE
                }
            }
        }
    }

    fun setCheckItemDangerous(itemDangerous :Int,isCheckSkip :Boolean){
        // Every entry with a matching code gets the flag. The whole list is saved right away, so
        // the change is stored even if onDestroy never runs.
        listSecrurityDanger.forEachIndexed { index, securityDto ->
            if (securityDto.nameDangerous == itemDangerous){
                securityDto.isCheckSkip = isCheckSkip
            }
        }
        PreferenceUtils.getInstance().setListDangerousSecurity(listSecrurityDanger)
    }

    fun checkOpenResult(){
        // With two stored entries that are both flagged, count becomes 2, which equals size 2, so
        // the scan screen opens.
        var count = 0;
        for (securityDto in listSecrurityDanger){
            if (securityDto.isCheckSkip){
                count ++
            }
        }
        // Return to the scan screen only once every entry is marked skipped; the stored list may
        // hold fewer than three entries after the scan removed one. Duplicate codes in the stored
        // list would let this fire early.
        if(count == listSecrurityDanger.size){
            handleOnBackPress()
        }
    }

    /**
     * Pushes a new FragmentScanSecurity instead of popping this screen, and returns true to show
     * the back press was handled.
     */
    override fun handleOnBackPress() : Boolean {
        pushScreenWithAnimate(FragmentScanSecurity.newInstance(),FragmentScanSecurity::class.java.name)
        return true
    }

    fun setToolbar() {


        // Header

        mBinding?.actListsecurityRestoreRestoreHeader?.imBackToolbar?.setVisibility(View.VISIBLE)
        mBinding?.actListsecurityRestoreRestoreHeader?.imBackToolbar
            ?.setImageResource(R.drawable.ic_arrow_back_white)
        // context is null once the fragment is detached, and then the title colour is not set.
        context?.let {
            mBinding?.actListsecurityRestoreRestoreHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
        }

        changeHeaderBackground(R.color.transparent_color)

        // The toolbar arrow runs the same navigation as the system back press.
        mBinding?.actListsecurityRestoreRestoreHeader?.imBackToolbar?.setOnClickListener(View.OnClickListener { v: View? -> handleOnBackPress() })
        val imBackToolbar = mBinding?.actListsecurityRestoreRestoreHeader?.imBackToolbar
        imBackToolbar?.visibility = View.VISIBLE
        val idMenuToolbar =
            mBinding?.actListsecurityRestoreRestoreHeader?.idMenuToolbar
        idMenuToolbar?.visibility = View.GONE
        val bold =
            mBinding?.actListsecurityRestoreRestoreHeader?.tvToolbar
        bold?.text = getStringRes(R.string.danger_ignored)
        bold?.visibility = View.VISIBLE
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_restore_security
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves the in-memory list one final time as the fragment is destroyed.
        PreferenceUtils.getInstance().setListDangerousSecurity(listSecrurityDanger)
    }

    override fun initHeaderView(): View? {
        // Hands the header's root view to the base class for its header handling.
        return mBinding?.actListsecurityRestoreRestoreHeader?.root
    }


}
