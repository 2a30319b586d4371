/*
 * The lock screen comes before the list: RESULT_OK from it turns the lock on and loads the apps,
 * anything else closes this screen. The presenter loads the apps and answers through
 * loadAppInfoSuccess, which fills a one-page pager, while showProgressbar covers the wait. The
 * 'app_lock_state' flag written here is the one ServiceLock's loop reads on every pass.
 */
package com.torteren.cleaner.lock.activities.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.torteren.cleaner.R
import com.torteren.cleaner.databinding.ActivityLockMainBinding
import com.torteren.cleaner.lock.activities.lock.ActGestureCreateLock
import com.torteren.cleaner.lock.activities.lock.ActGestureUnlockLock
import com.torteren.cleaner.lock.model.LockInfoComm
import com.torteren.cleaner.lock.services.ManagerBackground
import com.torteren.cleaner.lock.services.ServiceLock
import com.torteren.cleaner.lock.utils.UtilSp
import com.torteren.cleaner.lock.utils.UtilsLockPattern
import com.torteren.cleaner.screen.ActBase
import com.torteren.cleaner.screen.privateAlbum.contract.MainContractLockAlbum
import com.torteren.cleaner.screen.privateAlbum.lock_private_album.PresenterLockMainAlbum

/**
 * Entry of the app lock. The first time it has the pattern drawn (ActGestureCreateLock), later it
 * asks for it (ActGestureUnlockLock); then it turns the lock service on and lists the apps, each
 * with a switch that locks it.
 */
class ActSplashLock : ActBase(), MainContractLockAlbum.View {
    private var mBinding: ActivityLockMainBinding? = null
    private var mPresenter: PresenterLockMainAlbum? = null

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * activity result API requires.
     */
    private val mOpenLockResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startAppLock()
            } else {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLockMainBinding.inflate(layoutInflater)
        mBinding?.let { setContentView(it.root) }
        mBinding?.actLockUpMainHeader?.apply {
            tvToolbar.text = getString(R.string.app_lock)
            imBackToolbar.visibility = View.VISIBLE
            imBackToolbar.setOnClickListener { finish() }
            idSearchToolbar.visibility = View.VISIBLE
            idSearchToolbar.setOnClickListener {
                startActivity(Intent(this@ActSplashLock, SearchAppLockFm::class.java))
            }
        }
        mPresenter = PresenterLockMainAlbum(this, this)
        // On a fresh start the lock screen comes first; after a recreation such as a rotation, the
        // list is loaded again directly.
        if (savedInstanceState == null) {
            // Which screen opens depends on whether a pattern is saved: first use draws a new one,
            // later uses check it.
            val target = if (UtilsLockPattern(this).savedPatternExists()) {
                ActGestureUnlockLock::class.java
            } else {
                ActGestureCreateLock::class.java
            }
            mOpenLockResult.launch(Intent(this, target))
        } else {
            mPresenter?.loadAppInfo()
        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.actLockUpMainHeader?.root
    }

    /**
     * Marks the app lock as on, which ServiceManager and the splash read at start, starts the lock
     * service and loads the app list.
     */
    private fun startAppLock() {
        UtilSp.getInstance().putBoolean("app_lock_state", true)
        // Job id 10089 goes with ServiceLock's work; JobIntentService needs every enqueue for one
        // service class to use the same id.
        ManagerBackground.getInstance().init(this)
            .startJobIntentService(ServiceLock::class.java, 10089)
        mPresenter?.loadAppInfo()
    }

    override fun showProgressbar(isShow: Boolean) {
        mBinding?.viewProgress?.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            mBinding?.actLockGoogleProgress?.playAnimation()
        } else {
            mBinding?.actLockGoogleProgress?.cancelAnimation()
        }
    }

    override fun loadAppInfoSuccess(list: List<LockInfoComm?>) {
        // Null entries are dropped and the rest copied into an ArrayList, the list type handed to
        // FragmentUserApp.newInstance.
        val data = ArrayList(list.filterNotNull())
        // Each load sets a fresh adapter that replaces the previous page; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed.
        mBinding?.viewPager?.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = 1

            override fun getItem(position: Int): Fragment = FragmentUserApp.newInstance(data)

            override fun getPageTitle(position: Int): CharSequence = getString(R.string.user_app)
        }
        // Tabs take their titles from getPageTitle, so the single tab shows the user_app string.
        mBinding?.tabLayout?.setupWithViewPager(mBinding?.viewPager)
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        mPresenter?.onDestroy()
        super.onDestroy()
    }
}
