/*
 * A personal/settings tab screen: it inflates its layout, puts a title on the shared header and
 * shows that header's remove-ads button, then wires each menu row to a tracking event followed by
 * an action. Those actions open the settings screen, feedback, the store, a browser, sharing, a
 * rating dialog or a language picker. A language change saves the chosen code and index and
 * applies the locale. After a confirm, it restarts the app from the splash screen. A native banner
 * ad is requested at most once at a time, guarded by a flag that the ad callback can clear.
 */
package com.torteren.cleaner.screen.main.personal

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.torteren.cleaner.R
import com.torteren.cleaner.app.MyCleanApp
import com.torteren.cleaner.dialog.DialogRemoveAds
import com.torteren.cleaner.dialog.RateAppDialog
import com.torteren.cleaner.screen.FragmentBase
import com.torteren.cleaner.screen.setting.ActSetting
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Utils
import com.evrelin.data.clean.ConfigAds
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.UtilsAds

class FragmentSetting : FragmentBase() {

    /**
     * Set before the ad request starts and cleared only inside the ad callback, so repeated
     * loadNativeAds calls do nothing until that callback allows a new request.
     */
    private var mIsLoadNativeAds = false

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads nothing from them.
         */
        fun newInstance(): FragmentSetting {
            val args = Bundle()
            val fragment = FragmentSetting()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_persional_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData and initAction both call requireView, so they must run here, after onCreateView
        // has returned the view, and not earlier.
        initData()
        initAction()
    }

    fun loadNativeAds() {
        if (mIsLoadNativeAds) return
        mIsLoadNativeAds = true

        // With no attached activity no request is made, though the flag above is already true.
        activity?.let { activity ->
            ConfigAds.getInstance().loadNativeBannerAds(
                activity,
                requireView().findViewById<FrameLayout>(R.id.fmHomePersonal_nativeAds) as ViewGroup,
                "ac_home_setting", null, {
                    // view? is used instead of requireView because the callback may run after the
                    // view is gone; it hides the ad container and clears the flag so a later call
                    // can request again.
                    view?.findViewById<FrameLayout>(R.id.fmHomePersonal_nativeAds)?.isVisible = false
                    mIsLoadNativeAds = false
                }, null
            )
        }
    }

    private fun initData() {
        // The safe calls on each lookup make a missing header or title view a silent no-op.
        requireView().findViewById<View>(R.id.personal_header)?.findViewById<TextView>(R.id.commonHeader_tvTitle)?.text =
            getStringRes(R.string.title_persional)
        requireView().findViewById<View>(R.id.personal_header)?.findViewById<RelativeLayout>(R.id.commonHeader_btnRemoveAds)?.isVisible = true
    }

    override fun initHeaderView(): View? {
        return requireView().findViewById(R.id.personal_header)
    }

    fun initAction() {
        requireView().findViewById<LinearLayout>(R.id.fmPersonal_ll_settings)?.setOnClickListener {
            // When the fragment is detached, context is null, so neither the tracking event nor
            // the navigation happens.
            context?.let { ctx ->
                TrackingManager.trackingFlowApp(
                    ctx,
                    Pair("function_name", "setting_screen"),
                    Pair("action_name", "click_settings")
                )
                this@FragmentSetting.startActivity(
                    Intent(activity as Context, ActSetting::class.java)
                )
            }
        }

        // Feedback
        requireView().findViewById<LinearLayout>(R.id.fmPersonal_ll_feedback)?.setOnClickListener {
            TrackingManager.trackingFlowApp(
                context,
                Pair("function_name", "setting_screen"),
                Pair("action_name", "click_feedback")
            )
            activity?.let { act ->
                UtilsAds.sendFeedBack(act as Context, getStringRes(R.string.app_name))
            }
        }
        // More game
        requireView().findViewById<LinearLayout>(R.id.fmPersonal_ll_game)?.setOnClickListener {
            activity?.let { act ->
                UtilsAds.openStore(act as Context, "com.ralrobex.junk.phone.booster.smart.master")
            }
        }
        // Like with FB
        requireView().findViewById<LinearLayout>(R.id.fmPersonal_ll_like_fb)?.setOnClickListener {
            activity?.let { act ->
                UtilsAds.openBrowser(act as Context, resources.getString(R.string.link_fb))
            }
        }
        // Share app
        requireView().findViewById<LinearLayout>(R.id.fmPersonal_ll_share)?.setOnClickListener {
            TrackingManager.trackingFlowApp(
                context,
                Pair("function_name", "setting_screen"),
                Pair("action_name", "click_share")
            )
            activity?.let { act ->
                UtilsAds.shareApp(act as Context)
            }
        }
        // Change language
        requireView().findViewById<LinearLayout>(R.id.fmPersonal_ll_languages)?.setOnClickListener {
            TrackingManager.trackingFlowApp(
                context,
                Pair("function_name", "setting_screen"),
                Pair("action_name", "click_languages")
            )
            // Tracking is sent before the dialog opens, whether or not the user later confirms a
            // language.
            showLanguageDialog()
        }

        // Rate app
        requireView().findViewById<LinearLayout>(R.id.fmPersonal_ll_rate)?.setOnClickListener {
            TrackingManager.trackingFlowApp(
                context,
                Pair("function_name", "setting_screen"),
                Pair("action_name", "click_rate")
            )
            activity?.let { act ->
                act.supportFragmentManager?.let { fm ->
                    RateAppDialog.getInstance { star ->
                        activity?.let {
                            // A rating of 4 or 5 opens the store listing; 3 or lower sends
                            // feedback instead, e.g. star = 3 goes to sendFeedBack.
                            if (star > 3) {
                                UtilsAds.openStore(
                                    it as Context,
                                    "com.ralrobex.junk.phone.booster.smart.master"
                                )
                            } else {
                                UtilsAds.sendFeedBack(it as Context, getStringRes(R.string.app_name))
                            }
                        }
                    }.show(fm, null)
                }
            }
        }

        requireView().findViewById<View>(R.id.personal_header)?.findViewById<RelativeLayout>(R.id.commonHeader_btnRemoveAds)?.setOnClickListener {
            // A new dialog instance is built on every click.
            val dialog = DialogRemoveAds.newInstance()
            dialog.show(activity?.supportFragmentManager)
        }
    }

    private fun showLanguageDialog() {
        // Captured by both dialog lambdas: it starts at the stored index, is overwritten on each
        // single-choice tap and is read on OK. For example, with a stored 0, tapping item 2 then
        // OK saves languagesCode[2] and index 2.
        var selected = PreferenceUtils.getInstance().languageIndex
        val languages = MyCleanApp.context().resources.getStringArray(R.array.arrLanguage)
        // Indexed in parallel with languages, so both arrays must list languages in the same order
        // and length.
        val languagesCode = MyCleanApp.context().resources.getStringArray(R.array.language_code)
        val dialogBuilder = AlertDialog.Builder(context)
            .setTitle(getStringRes(R.string.change_languages))
            .setNeutralButton(getStringRes(R.string.cancel)) { dialog, which -> }
            .setPositiveButton(getStringRes(R.string.ok)) { dialog, which ->
                PreferenceUtils.getInstance().saveLanguage(languagesCode[selected])
                // The index is stored so the next opening pre-selects the current language.
                PreferenceUtils.getInstance().saveLanguageIndex(selected)
                // The locale is applied before the exit prompt, so it holds even if that prompt is
                // cancelled.
                Utils.setSystemLocale(languagesCode[selected], MyCleanApp.context())
                showDialogConfirmExit()
            }
            .setSingleChoiceItems(languages, selected) { dialog, which ->
                selected = which
            }
        activity?.let {
            // Showing a dialog on a finishing activity would fail, so it is shown only while the
            // activity is alive.
            if (!it.isFinishing) {
                dialogBuilder.show()
            }
        }
    }

    private fun showDialogConfirmExit() {
        val dialogBuilder = AlertDialog.Builder(context)
            .setMessage(getStringRes(R.string.text_confirm_exit))
            .setNeutralButton(getStringRes(R.string.cancel)){ dialog, which ->  }
            .setPositiveButton(getStringRes(R.string.ok)) { dialog, which ->
                MyCleanApp.getInstance().changeLanguageContext()
                // A broadcast with this custom action string lets registered receivers react to
                // the language switch.
                MyCleanApp.context()?.sendBroadcast(Intent("ACTION_LOCALE_HAS_CHANGED"))

                // The splash screen is started first; finishAffinity then closes this task's
                // existing activities, so the app reopens under the new locale.
                activity?.startActivity(Intent(MyCleanApp.context(), ActSplash::class.java))
                activity?.finishAffinity()
            }.show()
        activity?.let {
            if (!it.isFinishing){
                dialogBuilder.show()
            }
        }
    }

}
