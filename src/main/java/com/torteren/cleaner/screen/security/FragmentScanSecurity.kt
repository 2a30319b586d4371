/*
 * Drives the security scan screen, which lists up to three kinds of issue (ids 1, 2 and 3 in
 * listSecrurityDanger, each with a pending flag) and counts risky and dangerous apps found by
 * SecurityViewModel. initData restores the saved issue list, starts the scan animation, and loads
 * risky packages either from the network-backed view model or from a JSON list in preferences.
 * When both scans report, updateData fills the counters, and it leaves for the result screen if
 * nothing was found. Skip buttons clear an issue's flag, and checkOpenResult saves the list and
 * opens FragmentResultSecurity once every flag is cleared. The back press may show
 * DialogBackSecurity before actionBack pops this screen.
 */
package com.torteren.cleaner.screen.security

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.DataViewModelFactory
import com.torteren.cleaner.data.SecurityDto
import com.torteren.cleaner.databinding.ActivitySecurityAppBinding
import com.torteren.cleaner.dialog.DialogBackSecurity
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.viewmodel.SecurityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also implements ListAppVirusAct.UpdateAppViruts, so the app list screen can remove entries from
 * lstAppWarningSecurity through removeDataVirut.
 */
class FragmentScanSecurity : BaseFragment<ActivitySecurityAppBinding>(),
    ListAppVirusAct.UpdateAppViruts {
    private var mViewModel: SecurityViewModel? = null
    private var dialogBackSecurity: DialogBackSecurity? = null
    private var isCanback = true

    /**
     * Working issue list, where isCheckSkip == true means the issue is still pending; it is saved
     * to preferences on every checkOpenResult and on destroy.
     */
    private val listSecrurityDanger: ArrayList<SecurityDto> = arrayListOf()
    private var listSecrurityDangerSaved: ArrayList<SecurityDto> = arrayListOf()

    companion object {
        // These live in the companion object, so they outlive each fragment instance; each scan
        // result clears and refills them.
        var lstAppWarningSecurity: MutableList<TaskInfo> = ArrayList()
        var lstAppDangerous: MutableList<TaskInfo> = ArrayList()

        fun newInstance(): FragmentScanSecurity {
            val bundle = Bundle()
            val frag = FragmentScanSecurity()
            frag.arguments = bundle
            return frag
        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.actListSecurityVirutHeader?.root
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_security_app
    }

    fun parseDouble(str: String?): Double {
        return if (str.isNullOrEmpty()) {
            0.0
        } else {
            str.toDouble()
        }
    }

    /**
     * Returns false when there is no active network, using the deprecated activeNetworkInfo API.
     */
    fun verifyAvailableNetwork(activity: Activity):Boolean {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Loads the risky-app list for the given package names, and it hides the risk row at once when
     * no names are passed.
     */
    fun loadDataFileSecurityWarnApp(arrListWarning: ArrayList<String>) {
        if (arrListWarning.isNotEmpty()) {
            // Marks a pending load; if the observed list comes back empty, the counter drops to
            // -2, so skip clicks (which only decrement a positive counter) then leave
            // tvTotalThreats as set by checkOpenResult.
            antivirusNumberThreate = -1
            view!!.findViewById<TextViewCustomBold>(R.id.antivirus_numberThreate)?.text =
                checkWarningSecurity().toString()
            context?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    val listWarnSecurity =
                        mViewModel?.getAllFileSecurityWarnApp(
                            it,
                            arrListWarning
                        )
                    // Observed with the fragment as lifecycle owner, so updates stop once the
                    // fragment is destroyed; each emission replaces the shared list.
                    listWarnSecurity?.observe(this@FragmentScanSecurity) { listTaskWarnApp ->

                        lstAppWarningSecurity.clear()
                        lstAppWarningSecurity.addAll(listTaskWarnApp)
                        if (lstAppWarningSecurity.size == 0) {
                            antivirusNumberThreate -= 1
                            // ArrayList.remove drops only the first entry equal to SecurityDto(2),
                            // so whether anything is removed depends on how SecurityDto defines
                            // equality.
                            listSecrurityDanger.remove(
                                SecurityDto(
                                    2
                                )
                            )
                            mBinding?.llSecurityRiskApp?.visibility = View.GONE
                        }

                        // The scan has produced this result, so the flag is raised again before
                        // updateData recomputes the totals.
                        isCanback = true
                        lifecycleScope.launch(Dispatchers.Main) {
                            updateData()
                        }
                    }
                }
            }
        } else {
            // Here the text is set before the counter is reset; with no names to check, the risk
            // row stays hidden.
            view!!.findViewById<TextViewCustomBold>(R.id.antivirus_numberThreate)
                ?.text =
                checkWarningSecurity().toString()
            antivirusNumberThreate = 0
            mBinding?.llSecurityRiskApp?.visibility = View.GONE
        }
    }


    override fun initActions() {
    }

    private var total: Int? = 0
    /**
     * The order matters: the issue list must be restored before setCheckVisibleDangerous and
     * checkOpenResult read it, and the view model must exist before either scan starts.
     */
    override fun initData() {
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.actSecurityNativeAds as? ViewGroup,
            "act_native_security",
            "act_native_security"
        )

        var fac = DataViewModelFactory(context ?: MyCleanApp.context());
        mViewModel = ViewModelProvider(this, fac).get(SecurityViewModel::class.java)
        listSecrurityDanger.clear()
        listSecrurityDangerSaved = PreferenceUtils.getInstance().listDangerousSecurity
        // Only an empty saved list restores the defaults, ids 2, 1 and 3, all pending; otherwise
        // the saved flags carry over, so issues skipped earlier stay hidden.
        if (listSecrurityDangerSaved?.isEmpty() == true) {
            listSecrurityDanger.add(SecurityDto(2, true))
            listSecrurityDanger.add(SecurityDto(1, true))
            listSecrurityDanger.add(SecurityDto(3, true))
        } else {
            listSecrurityDanger.addAll(listSecrurityDangerSaved ?: arrayListOf())
        }


        setCheckVisibleDangerous()
        // If every saved issue was already skipped, this opens the result screen before any scan
        // starts.
        checkOpenResult()
        mBinding?.antivirusScanView?.visibility = View.VISIBLE
        mBinding?.antivirusScanView?.startAnimationScan()
        // Cleared while the scans run; each scan callback sets it back to true.
        isCanback = false

        activity?.let {
            // With a network, risky package names come from the view model; without one, they come
            // from a JSON string saved under KEY_CLEAN_PACKAGE_NAME.
            if (verifyAvailableNetwork(it)){
                if (!isAdded) {
                    return
                }

                var listAppWarning = mViewModel?.getListDataPackageNameAppRisk(it)
                listAppWarning?.observe(this@FragmentScanSecurity) { taskCpu ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        loadDataFileSecurityWarnApp(taskCpu)
                    }
                }
            }else{
                // The default is an empty string, and a null result from Gson is replaced with an
                // empty list, which takes the no-warnings branch of loadDataFileSecurityWarnApp.
                val packageString =
                    PreferenceUtils.getInstance()
                        .getString(PreferenceUtils.KEY_CLEAN_PACKAGE_NAME, "")
                var listCleanPackage =
                    Gson().fromJson<ArrayList<String>>(
                        packageString,
                        object : TypeToken<ArrayList<String>>() {}.type
                    )

                loadDataFileSecurityWarnApp(listCleanPackage ?: ArrayList())
            }
        }


        context?.let {
            // Progress callbacks may arrive off the main thread, so each one is posted to the main
            // dispatcher before ProgressUpdate touches views.
            var listAppUnKnow = mViewModel?.getAllFileSecurityAppUnknow(
                it,
                50,
                object : SecurityViewModel.OnTaskListListener {
                    override fun onProgress(
                        appName: String,
                        virusName: String,
                        dangerousSize: String,
                        progress: String
                    ) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            ProgressUpdate(this@FragmentScanSecurity, appName, progress, virusName, dangerousSize).update()
                        }
                    }

                })
            // On the result, the dangerous-app list is replaced, and after 500 ms updateData runs
            // and the scan view fades out over 1000 ms before being set to GONE.
            listAppUnKnow?.observe(this) {
                lstAppDangerous.clear()
                lstAppDangerous.addAll(it)
                isCanback = true
                Handler(Looper.getMainLooper()).postDelayed({
                    updateData()
                    mBinding?.antivirusScanView?.let { it1 ->
                        YoYo.with(Techniques.FadeOut)
                            .duration(1000)
                            .onEnd { it1.visibility = View.GONE }
                            .playOn(it1)
                    }
                }, 500)
            }
        }

        // The listener consumes every menu click without acting on it; setToolbar also hides this
        // button.
        mBinding?.actListSecurityVirutHeader?.idMenuToolbar?.setOnClickListener {
            val popup = PopupMenu(
                activity,
                mBinding?.actListSecurityVirutHeader?.idMenuToolbar
            )
            popup.menuInflater.inflate(R.menu.scan_virus_menu, popup.menu)
            popup.setOnMenuItemClickListener { _ ->
                true
            }
            popup.show() //showing popup menu
        }

        // Argument 2 opens the app list for the security-risk row, and argument 1 is used for the
        // unknown-sources row below.
        mBinding?.tvCheckSecurityRisk?.setOnClickListener {
            pushScreenWithAnimate(
                FragmentListAppVirusAct.newInstance(2),
                FragmentListAppVirusAct::class.java.name
            )
        }

        // Opens the system developer settings, where the user can turn off USB debugging.
        mBinding?.securityBtnCheckOpenDebugUsb?.setOnClickListener {
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS
                )
            )
        }

        mBinding?.securityBtnCheckUnknownSources?.setOnClickListener {
            pushScreenWithAnimate(
                FragmentListAppVirusAct.newInstance(1),
                FragmentListAppVirusAct::class.java.name
            )
        }

        // The three skip handlers share one pattern: clear the issue's pending flag (ids 2, 1 and
        // 3 here), hide its row, save the list and maybe open the result screen, then lower a
        // positive counter and overwrite tvTotalThreats with it.
        mBinding?.securitySkipUnknownSources?.setOnClickListener {
            numberIgnoreWarn++
            setCheckItemDangerous(2, false)
            setCheckVisibleDangerous()
            checkOpenResult()
            if (antivirusNumberThreate > 0) {
                antivirusNumberThreate--
                mBinding?.tvTotalThreats?.text = antivirusNumberThreate.toString()
            }
        }


        mBinding?.tvCheckSkipAppSecurityRisk?.setOnClickListener {
            numberIgnoreWarn++
            setCheckItemDangerous(1, false)
            setCheckVisibleDangerous()
            checkOpenResult()

            if (antivirusNumberThreate > 0) {
                antivirusNumberThreate -= 1
                mBinding?.tvTotalThreats?.text = antivirusNumberThreate.toString()
            }
        }

        mBinding?.securityBtnCheckOpenSkipUsb?.setOnClickListener {
            numberIgnoreWarn++
            setCheckItemDangerous(3, false)
            setCheckVisibleDangerous()
            checkOpenResult()

            if (antivirusNumberThreate > 0) {
                antivirusNumberThreate--
                mBinding?.tvTotalThreats?.text = antivirusNumberThreate.toString()
            }
        }
    }

    private var numberIgnoreWarn = 0

    /**
     * Sets the flag on every entry with a matching id; an id not in the list changes nothing.
     */
    fun setCheckItemDangerous(itemDangerous: Int, isCheckSkip: Boolean) {
        for (item in listSecrurityDanger) {
            if (item.nameDangerous == itemDangerous) {
                item.isCheckSkip = isCheckSkip
            }
        }

    }

    /**
     * Counts pending issues; for example, flags true, false, true give 2.
     */
    fun checkWarningSecurity(): Int {
        var warningRisk = 0
        for (item in listSecrurityDanger) {
            if (item.isCheckSkip) {
                warningRisk++
            }
        }
        return warningRisk
    }

    /**
     * Counts issues the user has cleared, so tvTotalThreats shows the pending rest; with 3 items
     * and 1 cleared, it shows 2, and the summary reads 1 plus the threat_inored text.
     */
    fun checkOpenResult() {
        var isOpenResult = 0
        for (item in listSecrurityDanger) {
            if (!item.isCheckSkip) {
                isOpenResult++
            }
        }

        PreferenceUtils.getInstance().listDangerousSecurity = listSecrurityDanger
        // The list may hold fewer than three items after a removal. Example: skipping the last
        // pending item makes isOpenResult equal the list size and pushes FragmentResultSecurity.
        if (isOpenResult == listSecrurityDanger.size) {
            pushScreenWithAnimate(
                FragmentResultSecurity.newInstance(),
                FragmentResultSecurity::class.java.name
            )
        }

        // An empty list makes both counts 0, so the check above opens the result screen and this
        // shows 0.
        mBinding?.tvTotalThreats?.text = (listSecrurityDanger.size - isOpenResult).toString()

        if (isOpenResult > 0) {
            mBinding?.tvTotalIssuesClear?.visibility = View.VISIBLE
            mBinding?.tvTotalIssuesClear?.text = "$isOpenResult" + getStringRes(R.string.threat_inored)
        } else {
            mBinding?.tvTotalIssuesClear?.visibility = View.GONE
        }
    }

    var antivirusNumberThreate = 0

    /**
     * Maps id 1 to the risk-app row, 2 to unknown sources and 3 to USB debugging; a row is visible
     * only while its issue is pending.
     */
    fun setCheckVisibleDangerous() {
        for (item in listSecrurityDanger) {
            if (item.nameDangerous == 1) {
                mBinding?.llSecurityRiskApp?.visibility =
                    if (item.isCheckSkip) View.VISIBLE else View.GONE
            }
            if (item.nameDangerous == 2) {
                mBinding?.llUnknowSources?.visibility =
                    if (item.isCheckSkip) View.VISIBLE else View.GONE
            }
            if (item.nameDangerous == 3) {
                mBinding?.llSecurityDebugUsb?.visibility =
                    if (item.isCheckSkip) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Both teardown hooks save the list, so skip choices survive leaving the screen and are
     * restored by the next initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        PreferenceUtils.getInstance().listDangerousSecurity = listSecrurityDanger
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PreferenceUtils.getInstance().listDangerousSecurity = listSecrurityDanger
    }


    /**
     * Called by both scan callbacks, so it may run twice per scan, each time with whichever lists
     * have arrived.
     */
    fun updateData() {

        setCheckVisibleDangerous()

        mBinding?.tvNumberVirus?.text = lstAppWarningSecurity.size.toString()
        mBinding?.tvNumberDangerous?.text = lstAppDangerous.size.toString()

        // total is the sum of both shared lists; when it is 0, the screen gives way to the result
        // screen.
        total = lstAppWarningSecurity.size + lstAppDangerous.size

        // Chỉnh màu đỏ
        changeHeaderBackground(R.color.text_color_red_header)
        if (lstAppWarningSecurity.size == 0) {
            mBinding?.llSecurityRiskApp?.visibility = View.GONE

            // With no risky apps, one pending issue is not shown in the count; for example, 3
            // pending issues display as 2.
            mBinding?.tvTotalThreats?.text = (checkWarningSecurity() - 1).toString()
        } else {
            mBinding?.llSecurityRiskApp?.visibility = View.VISIBLE

            mBinding?.tvTotalThreats?.text = checkWarningSecurity().toString()
        }
        // Auto back to result screen when don't have Security
        if (total == 0) {
            // Passes "0" as the count and an empty second argument, then pops this fragment so
            // back navigation skips it.
            openScreenResultAntivirut(
                total.toString(),
                ""
            )
            popBackStack()
        }
    }


    override fun initViews() {
        setToolbar()
    }


    fun setToolbar() {
        with(mBinding) {
            this?.actListSecurityVirutHeader?.imBackToolbar?.visibility =
                View.VISIBLE

            this?.actListSecurityVirutHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
            context?.let {
                this?.actListSecurityVirutHeader?.tvToolbar?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.white
                    )
                )
            }
            this?.actListSecurityVirutHeader?.imBackToolbar?.setOnClickListener {
                handleOnBackPress()
            }

            this?.actListSecurityVirutHeader?.imBackToolbar?.visibility = View.VISIBLE
            this?.actListSecurityVirutHeader?.idMenuToolbar?.visibility = View.GONE
            this?.actListSecurityVirutHeader?.tvToolbar?.text = getStringRes(R.string.security)
            this?.actListSecurityVirutHeader?.tvToolbar?.visibility = View.VISIBLE
        }
    }

    /**
     * Precondition: positionSelect must be a valid index in the shared list, or removeAt throws
     * IndexOutOfBoundsException.
     */
    override fun removeDataVirut(positionSelect: Int) {
        lstAppWarningSecurity.removeAt(positionSelect)
    }

    /**
     * Returns true in every case, so the caller treats the back press as handled.
     */
    override fun handleOnBackPress(): Boolean {
        // As in updateData, one pending issue is not counted when there are no risky apps, so the
        // dialog receives checkWarningSecurity() - 1.
        if (lstAppWarningSecurity.size == 0) {
            if (checkWarningSecurity() > 0) {
                // The dialog's confirm callback saves the issue list before leaving, then
                // dismisses the dialog.
                dialogBackSecurity = DialogBackSecurity.getInstance(checkWarningSecurity() - 1) {
                    PreferenceUtils.getInstance().listDangerousSecurity = listSecrurityDanger
                    actionBack()

                    dialogBackSecurity?.dismiss()
                }
            } else {
                actionBack()
            }
            mBinding?.tvTotalThreats?.text = (checkWarningSecurity() - 1).toString()

        } else {
            if (checkWarningSecurity() > 0) {
                dialogBackSecurity =
                    DialogBackSecurity.getInstance(checkWarningSecurity()) {

                        PreferenceUtils.getInstance().listDangerousSecurity = listSecrurityDanger
                        actionBack()

                        dialogBackSecurity?.dismiss()
                    }
            } else {
                actionBack()
            }
        }

        // Shows whatever dialog the field holds, which may be one created by an earlier back press
        // even when this press called actionBack.
        activity?.supportFragmentManager?.let {
            dialogBackSecurity?.show(
                it,
                "scan_security"
            )
        }
        return true
    }

    /**
     * Pops this screen, then runs HomeActivity.actionSuggest once and resets it to an empty
     * lambda, so the callback cannot fire twice.
     */
    private fun actionBack() {
        popBackStackImmediate(null, 1)
        HomeActivity.actionSuggest.invoke()
        HomeActivity.actionSuggest = {}
    }


}
