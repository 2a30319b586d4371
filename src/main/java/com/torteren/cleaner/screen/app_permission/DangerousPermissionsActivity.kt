/*
 * Shows a scanning screen while installed apps with sensitive permissions are loaded, then passes
 * the results to two pager pages, one grouped by permission and one listing apps. onCreate runs
 * initView, which builds the fragments, pager and tabs. It then runs initData, which scans on the
 * IO dispatcher and, back on the main thread, fills both fragments and fades out the scan view.
 * The animationRunning flag is shared with onBackPressed: while it is true, pressing back asks for
 * confirmation before leaving.
 */
package com.torteren.cleaner.screen.app_permission

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torteren.cleaner.R
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.data.CleanConnectManager
import com.torteren.cleaner.model.AppManagerDto
import com.torteren.cleaner.screen.ActBase
import com.torteren.cleaner.screen.appManager.AppManagerViewPagerAdapter
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DangerousPermissionsActivity : ActBase() {
    /**
     * Both fragments are created in initView and receive data in initData. The order they are
     * added to listFm sets the page order.
     */
    private var fm1: DangerousPermissionFragmentFirst? = null
    private var fm2: DangerousPermissionFragmentSecond? = null
    private var mAdapter: AppManagerViewPagerAdapter? = null
    private var mIsDestroy = false
    /**
     * This stays true until the scan result is applied, and onBackPressed reads it to decide
     * whether to confirm.
     */
    private var animationRunning = true
    private val listFm = ArrayList<Fragment>()

    companion object {
        // This companion value is shared by every instance of the activity and outlives it, until
        // the next load replaces it. Each entry pairs an Int with a list of (app, Int) pairs.
        var listFirst = emptyList<Pair<Int, List<Pair<AppManagerDto, Int>>>>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dangerous_permission)
        // initView must run first because initData calls updateData on the fragments that initView
        // creates.
        initView()
        initData()
    }

    private fun initView() {
        SDKTrackingController.trackingAllApp(
            this, "screen_active", Pair("action_name", "sensitive_permission")
        )

        initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE
        initHeaderView()?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text =
            getStringRes(R.string.txt_sensitive_permissions)
        initHeaderView()?.findViewById<ConstraintLayout>(R.id.ll_toolbar)
            ?.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.transparent_color))
        fm2 = DangerousPermissionFragmentSecond.newInstance()
        fm1 = DangerousPermissionFragmentFirst.newInstance()
        fm1?.let { listFm.add(it) }
        fm2?.let { listFm.add(it) }
        mAdapter = AppManagerViewPagerAdapter(this, listFm)
        // With two pages, a limit of 2 keeps both fragments alive once they are created, even when
        // their page is off screen.
        findViewById<ViewPager2>(R.id.dangerousPer_viewPager)?.offscreenPageLimit = 2
        findViewById<ViewPager2>(R.id.dangerousPer_viewPager)?.adapter = mAdapter
        // Tab 0 is labelled by permission and tab 1 by application, each formatted with a count of
        // 0. The !! operator throws if the layout lacks either view.
        TabLayoutMediator(findViewById<TabLayout>(R.id.dangerousPer_tabLayout)!!,
            findViewById<ViewPager2>(R.id.dangerousPer_viewPager)!!) { tab, position ->
            tab.text = when (position) {
                0 -> String.format(getStringRes(R.string.txt_by_permission), 0)
                else -> String.format(getStringRes(R.string.txt_by_application), 0)
            }
        }.attach()

    }

    override fun initHeaderView(): View? {
        return findViewById(R.id.dangerousPer_header)
    }

    private fun initData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val startTime = System.currentTimeMillis()
            val dataPermission = withContext(Dispatchers.IO) {
                val data = CleanConnectManager().getListInstallDangerousPermissionApp(applicationContext)
                // keep the scan animation on screen for at least 3 seconds
                val remainingTime = 3000 - (System.currentTimeMillis() - startTime)
                if (remainingTime > 0) {
                    Thread.sleep(remainingTime)
                }
                data
            }
            try {
                // The pair's second element holds the grouped-by-permission data, and the first
                // holds the per-app list.
                listFirst = dataPermission.second
                // The sort puts apps with the most sensitive permissions first, so counts 2, 7, 4
                // become 7, 4, 2.
                val listSecond = dataPermission.first.sortedByDescending { it.dangerousPermissionsCount }
                LoggerUtil.d("listPerFirst:${listFirst.size},listSecond=${listSecond.size}")
                fm1?.updateData(listFirst)
                fm2?.updateData(listSecond)


                // The flag is cleared before the animations start, so from this point back exits
                // without confirmation.
                animationRunning = false
                YoYo.with(Techniques.FadeOutUp).duration(1000)
                    .playOn(findViewById<ConstraintLayout>(R.id.dangerousPer_scanContent))
                YoYo.with(Techniques.FadeOut).duration(500).playOn(findViewById(R.id.dangerousPer_headerBg))

                // After 200 ms, partway through the 500 ms header fade, the toolbar title and back
                // icon switch to the light-blue variants.
                Handler(Looper.getMainLooper()).postDelayed({
                    initHeaderView()?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
                        ?.setTextColor(ContextCompat.getColor(this@DangerousPermissionsActivity, R.color.color_blue_light))
                    initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)
                        ?.setImageResource(R.drawable.ic_back_blue_light)

                }, 200)

            } catch (_: Exception) {
            }
        }
        // The back listener is attached immediately rather than after loading, so it works during
        // the scan.
        findViewById<View>(R.id.dangerousPer_header)?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setOnClickListener {
                onBackPressed()
            }
    }

    override fun onDestroy() {
        mIsDestroy = true
        super.onDestroy()
    }

    /**
     * super.onBackPressed is only called inside actionBack, so the lint check for a missing super
     * call is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        mIsDestroy = true
        val actionBack = {
            try {
                // If the default back handling throws, the activity is closed with finish instead.
                super.onBackPressed()
            } catch (_: Exception) {
                finish()
            }
        }
        // Cancelling does nothing, so the scan and its animation continue.
        val actionCancel = {

        }
        // While loading, showConfirmBack decides whether to leave. Once loading is done, back
        // exits at once.
        if (animationRunning) {
            showConfirmBack(false, actionBack, actionCancel)
        } else actionBack()
    }

}
