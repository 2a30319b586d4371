/*
 * Supplies the shared lifecycle, layout and navigation plumbing for fragments whose content layout
 * is bound with data binding. onCreate calls getExtractData. onCreateView puts the subclass
 * binding inside an outer layout that also holds a loading overlay. onViewCreated then wires the
 * back key, records night mode and calls initViews, initActions and initData in that order.
 * Navigation helpers add, replace or pop fragments on the host activity, and the permission
 * helpers forward to the host only when it is a BaseActivity. openScreenFunction maps each
 * Config.FUNCTION value to its screen, often behind a permission request and an interstitial whose
 * fail and dismiss callbacks both open the same screen.
 */
package com.torteren.cleaner.base

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.appwidget.AppWidgetAct
import com.torteren.cleaner.databinding.BaseFragmentBinding
import com.torteren.cleaner.selmevio.MainDupFragment
import com.torteren.cleaner.selmevio.MyDupApp
import com.torteren.cleaner.selmevio.ScanFileFragment
import com.torteren.cleaner.selmevio.utilts.DupUtils
import com.torteren.cleaner.dialog.AddShortcutDialog
import com.torteren.cleaner.dialog.DialogConfirmBackProgressing
import com.torteren.cleaner.dialog.DialogConfirmExitProgressing
import com.torteren.cleaner.lock.activities.main.ActSplashLock
import com.torteren.cleaner.lock.activities.main.PermissionAppLockFm
import com.torteren.cleaner.screen.activityCleanApp.CleanCacheAppOtherMain
import com.torteren.cleaner.screen.appManager.ActAppUninstall
import com.torteren.cleaner.screen.app_permission.DangerousPermissionsActivity
import com.torteren.cleaner.screen.app_permission.DangerousPermissionsDetailActivity
import com.torteren.cleaner.screen.autoclean.ActAutoClean
import com.torteren.cleaner.screen.battery.ActPowerSaving
import com.torteren.cleaner.screen.cleanNotification.ActNotifiClean
import com.torteren.cleaner.screen.cputemp.CpuTempFragment
import com.torteren.cleaner.screen.gameboost.ActGameBoost
import com.torteren.cleaner.screen.imageCompress.FragmentSellectPhotoStart
import com.torteren.cleaner.screen.listAppSelect.ActAppSelect
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.main.tool.FragmentTool
import com.torteren.cleaner.screen.notDissturb.ActNotDisturb
import com.torteren.cleaner.screen.privateAlbum.ActSplashLockPrivateAlbum
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate
import com.torteren.cleaner.screen.processmanager.ProcessManagerFragment
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.screen.scanwifi.ActMainSecurityWifi
import com.torteren.cleaner.screen.security.ActAntivirutResult
import com.torteren.cleaner.screen.security.FragmentScanSecurity
import com.torteren.cleaner.screen.setting.ActSetting
import com.torteren.cleaner.screen.smartCharger.ActSmartCharger
import com.torteren.cleaner.screen.smartCharger.ActSmartChargerBoost
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.SystemUtil
import com.torteren.cleaner.utils.Utils
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * VDB is the binding class generated for the layout returned by getContentViewResId; subclasses
 * reach their views through mBinding, which is null until onCreateView has run initChildView.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VDB : ViewDataBinding> : Fragment() {

    /**
     * When true, onViewCreated attaches a key listener to the root view that sends back key
     * presses to handleOnBackPress; it must be set false before onViewCreated to leave the root
     * view without that listener.
     */
    var isInitBackAction = true
    /**
     * Invoked from onDestroyView after the superclass call; any exception it throws is caught and
     * dropped, so it cannot stop view teardown.
     */
    var onViewDestroyedListener: (() -> Unit)? = null
    /**
     * Read once from the resource configuration in onViewCreated, so it reflects the night mode in
     * force when the view was created.
     */
    private var mIsDarkMode: Boolean = false
    /**
     * Created on the main looper in onViewCreated; before that it is null, so setMIsBannerLoading
     * only flips the flag and schedules no timeout.
     */
    private var mAdsLoadingHandler: Handler? = null
    private var mIsBannerLoading: Boolean = false
    /**
     * Holds the subclass binding; the private setter means only initChildView assigns it.
     */
    var mBinding: VDB? = null
        private set
    /**
     * The outer binding whose root onCreateView returns; it owns the loading overlay
     * rlLoadingContainer and the frame baseFmFrameLayoutMain that hosts the subclass layout.
     */
    var parentBinding: BaseFragmentBinding? = null
        private set
    /**
     * The frame inside parentBinding into which the subclass root view is moved.
     */
    private var baseContentLayout: FrameLayout? = null

    /**
     * Guard flag set through setMIsSetFavorite and cleared by mSetFavoriteRunner 500 ms later when
     * mSetFavoriteHandler is non-null.
     */
    private var mIsSetFavorite = false
    /**
     * The view that carries the back key listener; onDestroy removes that listener from it.
     */
    var mActionKeyBack: View? = null
        private set

    /**
     * The delayTime parameter of askPermissionUsageSetting shadows this property, so that method
     * never reads it.
     */
    var delayTime: Long = 0

    /**
     * Stored by setHeaderClickAction.
     */
    private var headerClickListener: ((String) -> Unit)? = null
    /**
     * openScreenResult and openScreenFunction copy their showCustomAutoAds argument into this
     * field on a newly built screen before pushing it.
     */
    var mShowCustomAutoAds: Boolean = false

    /**
     * Setting true (re)starts a 10 second timeout that clears the flag; setting false cancels any
     * pending timeout. Example: true at 0 s, true again at 4 s, the first runner is removed, so
     * the flag clears at 14 s, not 10 s.
     */
    private fun setMIsBannerLoading(value: Boolean) {
        if (value) {
            // Removing before posting keeps at most one pending runner, so repeated true calls
            // restart the timeout rather than stacking clear-outs.
            mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
            mAdsLoadingHandler?.postDelayed(mAdsLoadingRunner, 10_000)
        } else {
            mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
        }
        mIsBannerLoading = value
    }

    /**
     * Runs on the handler's looper and calls the setter with false, which also removes any copy of
     * itself still queued.
     */
    private val mAdsLoadingRunner = Runnable {
        setMIsBannerLoading(false)
    }

    /**
     * When true, showLoadingContainer still records the requested state but leaves the base
     * overlay untouched, so a subclass can show its own loading view.
     */
    var mIsCustomLoading: Boolean = false
    protected var mIsBannerLoaded = false
    /**
     * One-shot callback run in onViewCreated right after initViews and then nulled, so each
     * assignment runs at most once.
     */
    private var mHandleLoadBannerWhenDisplay: (() -> Unit)? = null
    var mCurrentBannerScreen: String = ""
    var mCurrentBannerLoadScreen: String = ""

    /**
     * Last requested overlay state, kept even when mIsCustomLoading stops the overlay from
     * changing.
     */
    private var isShowLoading = false

    /**
     * Called last in onViewCreated, after initData and after the root view is made clickable.
     */
    private var onViewCreatedListener: (() -> Unit)? = null

    /**
     * onViewCreated resets this to hold only ACCESS_FINE_LOCATION when that permission is reported
     * missing; checkPerLocationWifi requests exactly this list and skips the request when it is
     * empty.
     */
    var arrPermission = ArrayList<String>()

    /**
     * Same timed-reset pattern as setMIsBannerLoading, with a 500 ms window instead of 10 seconds.
     */
    private fun setMIsSetFavorite(value: Boolean) {
        if (value) {
            mSetFavoriteHandler?.removeCallbacks(mSetFavoriteRunner)
            mSetFavoriteHandler?.postDelayed(mSetFavoriteRunner, 500)
        } else {
            mSetFavoriteHandler?.removeCallbacks(mSetFavoriteRunner)
        }
        mIsSetFavorite = value
    }

    private var mSetFavoriteHandler: Handler? = null

    private val mSetFavoriteRunner = Runnable {
        setMIsSetFavorite(false)
    }

    /**
     * Layout resource inflated through DataBindingUtil into mBinding; it must be a layout for
     * which data binding generates VDB.
     */
    abstract fun getContentViewResId(): Int
    /**
     * Called from onViewCreated after the back key and handler setup, before initActions and
     * initData.
     */
    abstract fun initViews()
    abstract fun initActions()
    abstract fun initData()
    /**
     * Runs from onCreate, before any view exists, so it can read arguments but not views or
     * bindings.
     */
    open fun getExtractData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtractData()
    }

    /**
     * Forwards to the host activity; when the host is not a BaseActivity nothing happens and the
     * callback is never invoked, a rule shared by all the ask and check helpers below.
     */
    fun checkdrawPermissionAppLock(callBack: ((Boolean) -> Unit)?) {
        (activity as? BaseActivity)?.checkdrawPermissionApplock(callBack)
    }


    /**
     * Subclasses return their toolbar view. The header helpers and initChildView call this
     * repeatedly, so it should return the same view each time; null makes every header helper a
     * no-op.
     */
    open fun initHeaderView(): View? {
        return null
    }

    /**
     * Default screen name used by loadHandleCustomBannerAds when no name is passed.
     */
    open fun initAdsScreenName(): String {
        return ""
    }

    /**
     * The container for banner ads; loadHandleCustomBannerAds casts it to ViewGroup, so any other
     * view type arrives as null.
     */
    open fun initBannerAds(): View? {
        return null
    }

    open fun initNativeBannerAds(): View? {
        return null
    }

    open fun initRecyclerview(): RecyclerView? {
        return null
    }

    /**
     * While Utils.mDisableFragmentAnimations is set, every transition gets an empty Animation of
     * zero duration, so the fragment appears and disappears at once; otherwise the superclass
     * result is used.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (Utils.mDisableFragmentAnimations) {
            val animation = object : Animation() {}
            animation.duration = 0
            return animation
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * The return value goes straight back from the root key listener: true consumes the back key
     * down event, false lets it reach the next handler.
     */
    open fun handleOnBackPress(): Boolean {
        return false
    }

    private fun setBackGround() {
    }


    /**
     * The overlay switches between VISIBLE and GONE, so hiding it frees its layout space.
     */
    fun showLoadingContainer(isShow: Boolean) {
        isShowLoading = isShow
        if (!mIsCustomLoading) {
            this.parentBinding?.rlLoadingContainer?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the overlay and hides it after one second. Because the coroutine runs in
     * lifecycleScope, it is cancelled if the fragment is destroyed first, and then hideLoading is
     * never called. The delay runs on Dispatchers.Default and hideLoading resumes on the scope's
     * main dispatcher; any exception from an overridden hideLoading is swallowed.
     */
    open fun showLoading() {
        showLoadingContainer(true)
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                delay(1000)
            }
            try {
                hideLoading()
            } catch (e: Throwable) {

            }
        }
    }

    open fun hideLoading() {
        showLoadingContainer(false)
    }

    /**
     * Called at the end of openScreenResult, right after the interstitial is requested and before
     * either ad callback can fire.
     */
    open fun showLoadingNew() {

    }


    open fun onBackPress() {}

    open fun onFragmentResume() {}

    private fun initViewModelObserver() {
    }

    /**
     * Adds the fragment on the host through the addFragmentWithNoAnimation extension, passing this
     * fragment as the current one; the default frame id means the host layout must contain
     * mainFrameLayoutContainer. Nothing happens if the fragment is detached or the host is not an
     * AppCompatActivity.
     */
    fun pushScreen(fragment: Fragment, tag: String, frameId: Int = R.id.mainFrameLayoutContainer) {
        if (activity != null) {
            (activity as? AppCompatActivity)?.addFragmentWithNoAnimation(this, fragment, tag, frameId)
        }
    }

    /**
     * Same add as pushScreen, aimed by default at the private album container.
     */
    fun pushScreenPrivateAlbum(
        fragment: Fragment,
        tag: String,
        frameId: Int = R.id.mainFrameLayoutContainerPrivateAlbum,
    ) {
        if (activity != null) {
            (activity as? AppCompatActivity)?.addFragmentWithNoAnimation(this, fragment, tag, frameId)
        }
    }

    /**
     * Same add as pushScreen, aimed by default at the security container.
     */
    fun pushScreenPrivateAlbumFromSecurity(
        fragment: Fragment,
        tag: String,
        frameId: Int = R.id.mainFrameLayoutContainerSecurity,
    ) {
        if (activity != null) {
            (activity as? AppCompatActivity)?.addFragmentWithNoAnimation(this, fragment, tag, frameId)
        }
    }

    /**
     * Replaces, rather than adds, in the given frame, passing false for both trailing flags of
     * replaceFragment.
     */
    fun replaceScreen(
        fragment: Fragment,
        tag: String,
        frameId: Int = R.id.mainFrameLayoutContainer,
    ) {
        (activity as? AppCompatActivity)?.replaceFragment(fragment, tag, frameId, false, false)
    }

    /**
     * Makes the same no-animation add as pushScreen; the safe cast alone makes it a no-op when the
     * fragment is detached.
     */
    fun pushScreenWithAnimate(fragment: Fragment, tag: String, frameId: Int = R.id.mainFrameLayoutContainer) {
        (activity as? AppCompatActivity)?.addFragmentWithNoAnimation(this, fragment, tag, frameId)

    }

    /**
     * Like pushScreen but lets the caller choose whether the transaction joins the back stack and
     * whether reordering is allowed; both default to true.
     */
    fun pushCleanerScreenWithAnimate(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean = true,
        frameId: Int = R.id.mainFrameLayoutContainer,
        setReorderingAllowed: Boolean = true,
    ) {
        (activity as? AppCompatActivity)?.addFragmentWithNoAnimation(
            this,
            fragment,
            tag,
            frameId,
            addToBackStack,
            setReorderingAllowed
        )
    }

    open fun onRefresh() {

    }

    fun pushCleanerScreenWithoutAnimate(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean = true,
        frameId: Int = R.id.mainFrameLayoutContainer,
        setReorderingAllowed: Boolean = true,
    ) {
        (activity as? AppCompatActivity)?.addFragmentWithNoAnimation(
            this,
            fragment,
            tag,
            frameId,
            addToBackStack,
            setReorderingAllowed
        )
    }

    // Remaining retries when a back stack operation fails; reset after a success.
    private var backTrial: Int = 5
    /**
     * Runs on a fresh MainScope, not the fragment lifecycle, so it still fires after this fragment
     * is destroyed. It waits 300 ms, flushes pending transactions so just-added fragments are on
     * the stack, then pops synchronously. With a null name and flag 0 only the top entry goes;
     * with POP_BACK_STACK_INCLUSIVE the named entry goes too. Failures retry recursively, each
     * after another 300 ms.
     */
    fun popBackStackImmediate(fragmentName: String?, flag: Int = 0) {
        MainScope().launch(Dispatchers.Main) {
            try {
                delay(300)
                // Flushing first lets the pop see transactions committed during the delay; popping
                // with them still queued could miss the target entry.
                activity?.supportFragmentManager?.executePendingTransactions()
                activity?.supportFragmentManager?.popBackStackImmediate(fragmentName, flag)
                // backTrial is shared by all four pop methods, so a success in any of them
                // restores the full retry budget for the others.
                backTrial = 5
            } catch (e: Throwable) {
                // Example: starting at 5, each failure lowers the count by one and retries, and a
                // failure with the count at 0 stops, so six attempts are made in all.
                if (backTrial <= 0) {
                    return@launch
                }
                backTrial -= 1
                popBackStackImmediate(fragmentName, flag)
            }
        }
    }

    /**
     * Asynchronous variant: after the 300 ms wait the pop is only queued on the fragment manager
     * and runs later, so exceptions raised while it executes do not reach this catch.
     */
    fun popBackStack(fragmentName: String?, flag: Int = 0) {
        MainScope().launch(Dispatchers.Main) {
            try {
                delay(300)
                activity?.supportFragmentManager?.popBackStack(fragmentName, flag)
                backTrial = 5
            } catch (e: Throwable) {
                if (backTrial <= 0) {
                    return@launch
                }
                backTrial -= 1
                popBackStack(fragmentName, flag)
            }

        }
    }

    /**
     * Pops just the top entry after 300 ms, with the same shared retry budget.
     */
    fun popBackStack() {
        MainScope().launch(Dispatchers.Main) {
            try {
                delay(300)
                activity?.supportFragmentManager?.popBackStack()
                backTrial = 5
            } catch (e: Throwable) {
                if (backTrial <= 0) {
                    return@launch
                }
                backTrial -= 1
                popBackStack()
            }
        }
    }

    /**
     * Flushes pending transactions, then pops the top entry synchronously, with the same shared
     * retry budget.
     */
    fun popBackStackImmediate() {
        MainScope().launch(Dispatchers.Main) {
            try {
                delay(300)
                activity?.supportFragmentManager?.executePendingTransactions()
                activity?.supportFragmentManager?.popBackStackImmediate()
                backTrial = 5
            } catch (e: Throwable) {
                if (backTrial <= 0) {
                    return@launch
                }
                backTrial -= 1
                popBackStackImmediate()
            }
        }
    }




    /**
     * Returns an empty string when the fragment has no context or the lookup throws, for example
     * when the id does not exist.
     */
    fun getStringRes(res: Int): String {
        return try {
            context?.resources?.getString(res) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Builds the two-level view tree. The outer binding is inflated without a parent because it
     * becomes the fragment root. The subclass binding is then moved into the outer frame, and the
     * header, if any, gets the status bar height added to its top padding.
     */
    private fun initChildView(inflater: LayoutInflater, container: ViewGroup?) {
        parentBinding = BaseFragmentBinding.inflate(inflater)
        this.baseContentLayout = parentBinding?.baseFmFrameLayoutMain
        // Passing container lets the root's layout params resolve against it, while attachToParent
        // false leaves the root free to be added to baseContentLayout below.
        this.mBinding = DataBindingUtil.inflate(inflater, getContentViewResId(), container, false)
        baseContentLayout.apply {
            // Clearing first leaves the subclass root as the only child of the frame.
            this?.removeAllViews()
            this?.addView(mBinding?.root)
        }
        // initHeaderView runs here, after mBinding is set, so an override that finds its toolbar
        // through mBinding already works at this point.
        initHeaderView()?.findViewById<View>(R.id.commonToolbar_marginTop)?.visibility = View.GONE
        initHeaderView()?.let {
            // Example: a header with 8 px top padding and a 63 px status bar ends up with 71 px,
            // so its content sits below the transparent status bar set in onViewCreated.
            it.setPadding(it.paddingLeft, it.paddingTop + Utils.getStatusBarHeight(), it.paddingRight, it.paddingBottom)
        }


    }

    /**
     * The returned view is the outer root, not mBinding's root, so view passed to onViewCreated is
     * the outer layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initChildView(inflater, container)
        return parentBinding?.root
    }


    /**
     * The order matters: the back key and handler are set up before initViews, the banner callback
     * runs between initViews and initActions, and onViewCreatedListener runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isInitBackAction) {
            initActionKeyBack(view)
        }
        mAdsLoadingHandler = Handler(Looper.getMainLooper())
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        mIsDarkMode = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        // Runs for every fragment view created, and with initChildView's padding the header draws
        // under the status bar.
        activity?.window?.statusBarColor = Color.TRANSPARENT
        initViews()
        mHandleLoadBannerWhenDisplay?.invoke()
        mHandleLoadBannerWhenDisplay = null
        initActions()
        initData()
        setBackGround()
        // A clickable root consumes taps on its empty areas, so they do not reach fragments added
        // beneath it in the same frame.
        view.isClickable = true
        onViewCreatedListener?.invoke()
        // The list changes only when DupUtils reports the permission missing; otherwise whatever
        // it held before is kept.
        if (!DupUtils.checkSelfPermission(activity, ACCESS_FINE_LOCATION)) {
            arrPermission.clear()
            arrPermission.add(ACCESS_FINE_LOCATION)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModelObserver()
    }

    /**
     * The root is made focusable in touch mode and focused because a View key listener only
     * receives key events while its view has focus. Only the down action of the back key goes to
     * handleOnBackPress; the up action and every other key return false and are not consumed.
     */
    private fun initActionKeyBack(view: View?) {
        mActionKeyBack = view
        mActionKeyBack?.run {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN)) {
                    handleOnBackPress()
                } else {
                    false
                }
            }
        }
    }

    /**
     * Removes the back key listener before onDestroyedListener and the superclass call, so the
     * view no longer calls into this fragment.
     */
    override fun onDestroy() {
        context?.let {
            mActionKeyBack?.setOnKeyListener(null)
            onDestroyedListener?.invoke()
            super.onDestroy()
        }
    }

    /**
     * Shows or hides the whole header view, using GONE so it frees its space.
     */
    fun setShowHeader(isShowHeader: Boolean) {
        initHeaderView()?.visibility = when {
            isShowHeader -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The click action is attached only when showing; hiding the button leaves any earlier
     * listener in place on the hidden view.
     */
    fun setShowBackHeader(isShowHeader: Boolean, action: () -> Unit) {
        val backHeader = initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)
        backHeader?.visibility = when {
            isShowHeader -> {
                initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener {
                    action()
                }
                View.VISIBLE
            }

            else -> View.GONE
        }
    }

    /**
     * Does nothing when there is no header or it has no tv_toolbar view.
     */
    fun setTitleHeader(title: String) {
        initHeaderView()?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text = title
    }


    /**
     * The text tint needs a context and is skipped when detached, but the back icon is swapped
     * either way.
     */
    fun changeHeaderColorBlue() {
        context?.apply {
            initHeaderView()?.let { view ->
                view.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
                    ?.setTextColor(ContextCompat.getColor(this, R.color.color_blue_light))

            }
        }
        initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setImageResource(R.drawable.ic_back_blue_light)
    }

    /**
     * color is a color resource id, not an ARGB value; it is resolved through
     * ContextCompat.getColor against the attached context.
     */
    fun changeHeaderBackground(color: Int) {
        context?.apply {
            initHeaderView()?.setBackgroundColor(ContextCompat.getColor(this, color))
        }
    }

    fun setHeaderClickAction(action: ((String) -> Unit)?) {
        headerClickListener = action
    }

    /**
     * Despite the name this shows a short Toast; a null message shows empty text, and any
     * exception from building or showing it, such as when detached, is swallowed.
     */
    fun showDialogError(message: String?) {
        try {
            Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    fun showDialogSuccess(message: String?) {
        try {
            Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    /**
     * The Int overloads take a string resource id rather than literal text.
     */
    fun showDialogError(message: Int) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    fun showDialogSuccess(message: Int) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }


    /**
     * Passes fmName twice to the SDK, and the container from initBannerAds, which is null unless
     * that view is a ViewGroup; nothing happens while detached.
     */
    fun loadHandleCustomBannerAds(fmName: String = initAdsScreenName()) {
        activity?.let {
            SDKBaseController.getInstance()
                .handleShowBannerAdsType(
                    it,
                    initBannerAds() as? ViewGroup,
                    fmName,
                    fmName
                )
        }
    }


    /**
     * Uses the compact HTML mode on API 24 and later and the single-argument legacy parser below
     * that; a parsing failure is swallowed and leaves the text unchanged.
     */
    fun setTextHtml(textView: TextView?, value: String) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView?.text = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
            } else {
                textView?.text = @Suppress("DEPRECATION") Html.fromHtml(value)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Has an effect only when the host activity is HomeActivity.
     */
    fun setEnableShowResumeOpenAds(isEnable: Boolean) {
        (activity as? HomeActivity)?.mEnableShowResumeOpenAds = isEnable
    }

    fun setLastChildPath(path: String) {
    }


    fun enableSingerTouch(isEnable: Boolean) {
    }

    /**
     * Runs after the superclass teardown, so the listener sees the view already destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            onViewDestroyedListener?.invoke()
        } catch (e: Exception) {
        }
    }

    /**
     * The confirm dialog is shown on the activity's fragment manager; actionBack and actionCancel
     * run from its two buttons.
     */
    fun showConfirmBack(isCheckConfigName: Boolean = false, actionBack: () -> Unit, actionCancel: () -> Unit) {
        DialogConfirmExitProgressing.getInstance(isCheckConfigName, {
            actionBack()
        }, {
            actionCancel()
        }).show(activity?.supportFragmentManager)
    }

    /**
     * Same as showConfirmBack but also passes the size text and optional function to the dialog;
     * actionCancel may be null and is then skipped.
     */
    fun showConfirmBackProgressed(
        sizeFile: String,
        isCheckConfigName: Boolean = false,
        function: Config.FUNCTION? = null,
        action: () -> Unit,
        actionCancel: (() -> Unit)?,
    ) {
        DialogConfirmBackProgressing.getInstance(sizeFile, isCheckConfigName, function, {
            action()
        }, {
            actionCancel?.invoke()
        }).show(activity?.supportFragmentManager)
    }

    private var onDestroyedListener: (() -> Unit)? = null

    companion object {
        const val FLAGS_FULLSCREEN = 4871
    }

    /**
     * Requests an interstitial under screenAds, used for both SDK name arguments. Failure and
     * dismissal take the same path: hide loading, build ActResult from the same arguments, copy
     * showCustomAutoAds onto it and push it. The result screen therefore opens only once the SDK
     * reports one of those two outcomes.
     */
    fun openScreenResult(
        mFunction: Config.FUNCTION?,
        checkShowView: Boolean = false,
        stringResult: String? = null,
        stringResult2: String? = null,
        enableAds: Boolean = true,
        clearTask: Boolean = false,
        enableAnimation: Boolean = true,
        screenAds: String = "result_screen",
        showCustomAutoAds: Boolean = false
    ) {
        SDKBaseController.getInstance()
            .showInterstitialAds(activity as Activity?,
                screenAds,
                screenAds,
                true,
                object : CommonAdsListenerAdapter() {
                    override fun onAdsShowFail(errorCode: Int) {
                        hideLoading()
                        ActResult.newInstance(
                            mFunction,
                            stringResult,
                            stringResult2,
                            enableAds,
                            clearTask,
                            enableAnimation,
                            checkShowView
                        ).apply {
                            this.mShowCustomAutoAds = showCustomAutoAds
                            // The qualified this pushes from the calling fragment, since inside
                            // apply plain this is the new ActResult.
                            this@BaseFragment.pushScreen(this, ActResult::class.java.name)
                        }
                    }

                    override fun onAdsDismiss() {
                        hideLoading()
                        ActResult.newInstance(
                            mFunction,
                            stringResult,
                            stringResult2,
                            enableAds,
                            clearTask,
                            enableAnimation,
                            checkShowView
                        ).apply {
                            this.mShowCustomAutoAds = showCustomAutoAds
                            this@BaseFragment.pushScreen(this, ActResult::class.java.name)
                        }
                    }

                })
        // Runs right after the request, before either callback, so any loading view from an
        // override appears while the ad is pending.
        showLoadingNew()
    }

    /**
     * Always uses the fixed "result_security" placement, then opens ActAntivirutResult with lisApp
     * whether the ad failed or was dismissed.
     */
    fun openScreenResultAntivirut(lisApp: String = "0", screenAds: String = "result_screen") {
        SDKBaseController.getInstance()
            .showInterstitialAds(activity as Activity?,
                "result_security",
                "result_security",
                true,
                object : CommonAdsListenerAdapter() {
                    override fun onAdsShowFail(errorCode: Int) {
                        pushScreen(ActAntivirutResult.newInstance(lisApp), ActAntivirutResult::class.java.name)
                    }

                    override fun onAdsDismiss() {
                        pushScreen(ActAntivirutResult.newInstance(lisApp), ActAntivirutResult::class.java.name)
                    }

                })
    }


    fun openScreenTabPrivateAlbum() {
        pushScreen(ActTabAlbumPrivate.newInstance(false), ActTabAlbumPrivate::class.java.name)
    }

    /**
     * When SystemUtil.checkCanWriteSettings is false, the push waits on the usage access request
     * with a 200 ms delay; the callback ignores its Boolean, so the screen opens whenever
     * BaseActivity invokes it.
     */
    fun openScreenSmartChargeBattery() {
        if (!SystemUtil.checkCanWriteSettings(context)) {
            try {
                this.askPermissionUsageSetting({
                    pushScreen(ActSmartCharger.newInstance(), ActSmartCharger::class.java.name)
                }, 200L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            pushScreen(ActSmartCharger.newInstance(), ActSmartCharger::class.java.name)

        }
    }

    fun askPermissionStorage(callBack: ((Boolean) -> Unit)?) {
        (activity as? BaseActivity)?.askPermissionStorage(callBack)
    }

    fun askPermissionStorageLocation(callBack: ((Boolean) -> Unit)?) {
        (activity as? BaseActivity)?.askPermissionStorageLocation(callBack)
    }

    /**
     * delayTime is forwarded unchanged to BaseActivity; it defaults to 0, and some callers pass
     * 200 ms.
     */
    fun askPermissionUsageSetting(callBack: ((Boolean) -> Unit)?, delayTime: Long = 0L) {
        (activity as? BaseActivity)?.askPermissionUsageSetting(callBack, delayTime)
    }

    fun askPermissionUsageSettingNotDialog(callBack: ((Boolean) -> Unit)?) {
        (activity as? BaseActivity)?.askPermissionUsageSettingNotDialog(callBack)
    }

    fun askPermissionWriteSetting(callBack: ((Boolean) -> Unit)?) {
        (activity as? BaseActivity)?.askPermissionWriteSetting(callBack)
    }

    fun askPermissionWriteSettingTwo(callBack: ((Boolean) -> Unit)?) {
        (activity as? BaseActivity)?.askPermissionWriteSettingVerTwo(callBack)
    }

    fun askPermissionNotificaitonSetting(callBack: ((Boolean) -> Unit)?) {
        (activity as? BaseActivity)?.askPermissionNotificaitonSetting(callBack)
    }

    fun checkdrawPermission(callBack: ((Boolean) -> Unit)?) {
        (activity as? BaseActivity)?.checkdrawPermission(callBack)
    }

    /**
     * Dispatches on the feature; null and unlisted values fall into the empty else branch. The
     * permission callbacks here ignore their granted flag, so each screen opens whenever the host
     * invokes the callback. The try blocks catch only exceptions thrown while starting a request,
     * not ones thrown later inside callbacks.
     */
    fun openScreenFunction(mFunction: Config.FUNCTION?, showCustomAutoAds: Boolean = false, enableShowAds: Boolean = false) {
        when (mFunction) {
            Config.FUNCTION.JUNK_FILES -> {
                try {
                    // Storage permission is asked first; usage access is asked only from within
                    // its callback, so the two prompts never overlap.
                    askPermissionStorage {
                        askPermissionUsageSetting(OpenJunkFileScreen(this, showCustomAutoAds))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Config.FUNCTION.DO_NOT_DISTUB -> {
                try {
                    pushScreenWithAnimate(
                        ActNotDisturb.newInstance(),
                        ActNotDisturb::class.java.name
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Shows the shortcut dialog on the activity's fragment manager instead of pushing a
            // screen.
            Config.FUNCTION.CREATE_SHORTCUT -> {
                try {
                    AddShortcutDialog().show(activity?.supportFragmentManager)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Config.FUNCTION.PHONE_BOOST -> {
                try {
                    // context?.run skips the request when detached; mFunction is passed on so the
                    // process manager knows which feature opened it.
                    context?.run {
                        askPermissionUsageSetting({
                            pushScreenWithAnimate(
                                ProcessManagerFragment.newInstance(mFunction),
                                ProcessManagerFragment::class.java.name
                            )
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Config.FUNCTION.CPU_COOLER -> {
                try {
                    // Same usage-access gate as PHONE_BOOST, opening the CPU temperature screen
                    // instead.
                    context?.run {
                        askPermissionUsageSetting({
                            pushScreenWithAnimate(
                                CpuTempFragment.newInstance(mFunction),
                                CpuTempFragment::class.java.name
                            )
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Both functions share one path: usage access first, then an interstitial, then the
            // power saving screen, so the screen opens after the ad however it ends.
            Config.FUNCTION.POWER_SAVING, Config.FUNCTION.LOWER_BATTERY -> {
                try {
                    context?.run {
                        askPermissionUsageSetting({
                            SDKBaseController.getInstance()
                                .showInterstitialAds(
                                    activity as Activity?,
                                    "ac_power_saving",
                                    "ac_power_saving",
                                    true,
                                    PowerSavingHomeAdsListener(this@BaseFragment, mFunction, showCustomAutoAds)
                                )
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Same gate and placement as POWER_SAVING, but the ad outcome goes to
            // PowerSavingHomeAdsListener2.
            Config.FUNCTION.POWER_SAVING_INFOR -> {
                try {
                    context?.run {
                        askPermissionUsageSetting({
                            SDKBaseController.getInstance()
                                .showInterstitialAds(
                                    activity as Activity?,
                                    "ac_power_saving",
                                    "ac_power_saving",
                                    true,
                                    PowerSavingHomeAdsListener2(this@BaseFragment, mFunction, showCustomAutoAds)
                                )
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Config.FUNCTION.SECURITY -> {
                try {
                    // No permission step: the scan screen opens once the ad fails or is dismissed.
                    SDKBaseController.getInstance()
                        .showInterstitialAds(
                            activity as Activity?,
                            "act_scan_security",
                            "act_scan_security",
                            true,
                            object : CommonAdsListenerAdapter() {
                                override fun onAdsShowFail(errorCode: Int) {
                                    pushScreenWithAnimate(
                                        FragmentScanSecurity.newInstance(),
                                        FragmentScanSecurity::class.java.name
                                    )
                                }

                                override fun onAdsDismiss() {
                                    pushScreenWithAnimate(
                                        FragmentScanSecurity.newInstance(),
                                        FragmentScanSecurity::class.java.name
                                    )
                                }

                            })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Config.FUNCTION.PRIVATE_ALBUM -> {
                // Starts a separate activity rather than pushing a fragment, so it needs the
                // fragment to be attached.
                startActivity(Intent(context, ActSplashLockPrivateAlbum::class.java))
            }

            Config.FUNCTION.APP_LOCK -> {
                // Before isStartAppLock is set, the permission setup screen opens in this stack;
                // afterwards the lock splash activity starts.
                if (!PreferenceUtils.getInstance().isStartAppLock) {
                    pushScreen(PermissionAppLockFm.newInstance(), PermissionAppLockFm::class.java.name)
                } else {
                    try {
                        startActivity(Intent(context, ActSplashLock::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            Config.FUNCTION.SMART_CHARGE -> {
                // Both branches show the same placement; only when settings cannot be written is
                // usage access requested after the ad, with a 200 ms delay, before ActSmartCharger
                // opens.
                if (!SystemUtil.checkCanWriteSettings(context)) {
                    SDKBaseController.getInstance()
                        .showInterstitialAds(
                            activity as Activity?,
                            "act_smart_charger",
                            "act_smart_charger",
                            true,
                            object : CommonAdsListenerAdapter() {
                                override fun onAdsShowFail(errorCode: Int) {
                                    try {
                                        askPermissionUsageSetting({
                                            pushScreen(
                                                ActSmartCharger.newInstance().apply {
                                                    this.mShowCustomAutoAds = showCustomAutoAds
                                                }, ActSmartCharger::class.java.name
                                            )
                                        }, 200L)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun onAdsDismiss() {
                                    try {
                                        askPermissionUsageSetting({
                                            pushScreen(
                                                ActSmartCharger.newInstance().apply {
                                                    this.mShowCustomAutoAds = showCustomAutoAds
                                                }, ActSmartCharger::class.java.name
                                            )
                                        }, 200L)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                            })
                } else {
                    SDKBaseController.getInstance()
                        .showInterstitialAds(
                            activity as Activity?,
                            "act_smart_charger",
                            "act_smart_charger",
                            true,
                            object : CommonAdsListenerAdapter() {
                                override fun onAdsShowFail(errorCode: Int) {
                                    pushScreen(
                                        ActSmartCharger.newInstance().apply {
                                            this.mShowCustomAutoAds = showCustomAutoAds
                                        }, ActSmartCharger::class.java.name
                                    )
                                }

                                override fun onAdsDismiss() {
                                    pushScreen(
                                        ActSmartCharger.newInstance().apply {
                                            this.mShowCustomAutoAds = showCustomAutoAds
                                        }, ActSmartCharger::class.java.name
                                    )
                                }

                            })
                }
            }

            Config.FUNCTION.DEEP_CLEAN -> {
                askPermissionStorage {
                    // Registers the deep clean result so the shared app object opens it after
                    // deep clean; it is set before the push so the new screen finds it.
                    MyDupApp.getInstance().setCallbackFun(OpenSelmeVioAction(this))
                    pushScreenWithAnimate(
                        MainDupFragment.newInstance(),
                        MainDupFragment::class.java.name
                    )
                }
            }

            Config.FUNCTION.APP_UNINSTALL -> {
                pushScreenWithAnimate(ActAppUninstall.newInstance(), ActAppUninstall::class.java.name)
            }

            // Ad first, then the game boost screen on either outcome.
            Config.FUNCTION.GAME_BOOSTER -> {
                SDKBaseController.getInstance()
                    .showInterstitialAds(
                        activity as Activity?,
                        "ac_game_boost",
                        "ac_game_boost",
                        true,
                        object : CommonAdsListenerAdapter() {
                            override fun onAdsShowFail(errorCode: Int) {
                                pushScreenWithAnimate(
                                    ActGameBoost.newInstance(),
                                    ActGameBoost::class.java.name
                                )
                            }

                            override fun onAdsDismiss() {
                                pushScreenWithAnimate(
                                    ActGameBoost.newInstance(),
                                    ActGameBoost::class.java.name
                                )
                            }

                        })
            }

            Config.FUNCTION.NOTIFICATION_MANAGER -> {
                pushScreenWithAnimate(ActNotifiClean.newInstance(), ActNotifiClean::class.java.name)
            }

            Config.FUNCTION.SETTING -> {
                pushScreen(ActSetting.newInstance(), ActSetting::class.java.name)
            }

            // Reads the "package recerver data" extra from the host activity's intent, using an
            // empty string if absent, and forwards it as "APP_PERMISSION_DETAIL". The detail
            // activity starts once the ad fails or is dismissed.
            Config.FUNCTION.PERMISSION_DETAIL -> {
                activity?.let {
                    val intentPermissionsDetailActivity =
                        Intent(it, DangerousPermissionsDetailActivity::class.java)
                    val stringExtra =
                        activity?.intent?.getStringExtra("package recerver data") ?: ""
                    intentPermissionsDetailActivity.putExtra("APP_PERMISSION_DETAIL", stringExtra)
                    // activity ?: return leaves openScreenFunction entirely if the host has gone
                    // by this point.
                    SDKBaseController.getInstance().showInterstitialAds(activity ?: return,
                        "danger_per_detail",
                        "danger_per_detail",
                        true,
                        object : CommonAdsListenerAdapter() {
                            override fun onAdsShowFail(errorCode: Int) {
                                context?.startActivity(intentPermissionsDetailActivity)
                            }

                            override fun onAdsDismiss() {
                                context?.startActivity(intentPermissionsDetailActivity)
                            }
                        })

                }
            }

            Config.FUNCTION.WIDGET -> {
                pushScreenWithAnimate(
                    AppWidgetAct.newInstance(),
                    AppWidgetAct::class.java.name
                )
            }

            Config.FUNCTION.SENSITIVE_PER -> {
                startActivity(Intent(activity, DangerousPermissionsActivity::class.java))
            }

            // Asks for write settings permission, not usage access, before opening the power
            // saving tool.
            Config.FUNCTION.POWER_SAVING_TOOL -> {
                askPermissionWriteSetting {
                    pushScreenWithAnimate(
                        ActPowerSaving.newInstance(),
                        ActPowerSaving::class.java.name
                    )
                }
            }

            Config.FUNCTION.POWER_BATTERY_INFOR -> {
                askPermissionStorage {
                    // Same storage-then-usage chain as JUNK_FILES, with OpenBatteryInforScreen as
                    // the final callback.
                    askPermissionUsageSetting(OpenBatteryInforScreen(this))
                }
            }

            // All six apps share one screen; mFunction.title is a string resource id, and
            // getStringRes turns it into the title, or an empty string if it cannot be resolved.
            Config.FUNCTION.TWITTER, Config.FUNCTION.TELEGRAM, Config.FUNCTION.FACEBOOK, Config.FUNCTION.ZALO, Config.FUNCTION.INSTAGRAM, Config.FUNCTION.YOUTUBE -> {
                askPermissionUsageSetting({
                    pushScreenWithAnimate(
                        CleanCacheAppOtherMain.newInstance(
                            mFunction,
                            getStringRes(mFunction.title)
                        ),
                        CleanCacheAppOtherMain::class.java.name
                    )
                })
            }

            // Opens directly, with no permission or ad step, using the same function-and-title
            // arguments as the app cache screens.
            Config.FUNCTION.AUTO_CLEAN -> {
                pushScreenWithAnimate(
                    ActAutoClean.newInstance(
                        mFunction,
                        getStringRes(mFunction.title)
                    ),
                    ActAutoClean::class.java.name
                )
            }

            Config.FUNCTION.SECURE_WIFI_CLEAN -> {
                checkLocationServiceManger()
            }

            Config.FUNCTION.ANTIVIRUS_REULT -> {
                // Passes the string "10" where openScreenResultAntivirut passes its lisApp
                // argument.
                pushScreenWithAnimate(ActAntivirutResult.newInstance(10.toString()), ActAntivirutResult::class.java.name)
            }

            // Write settings permission gates the boost screen, which receives showCustomAutoAds.
            Config.FUNCTION.SMART_CHARGERING -> {
                askPermissionWriteSetting {
                    pushScreenWithAnimate(
                        ActSmartChargerBoost.newInstance().apply {
                            this.mShowCustomAutoAds = showCustomAutoAds
                        },
                        ActSmartChargerBoost::class.java.name
                    )
                }
            }

            // The callback registered with MyDupApp differs by ad outcome, but the same
            // MainDupFragment is pushed in both cases, after the registration.
            Config.FUNCTION.CLEAN_CACHE_FILE -> {
                SDKBaseController.getInstance()
                    .showInterstitialAds(
                        activity as Activity?,
                        "act_auto_clean",
                        "act_auto_clean",
                        true,
                        object : CommonAdsListenerAdapter() {
                            override fun onAdsShowFail(errorCode: Int) {
                                MyDupApp.getInstance().setCallbackFun(OpenCleanCacheOnAdsShowFail(this@BaseFragment))
                                pushScreen(
                                    MainDupFragment.newInstance(),
                                    MainDupFragment::class.java.name
                                )
                            }

                            override fun onAdsDismiss() {
                                MyDupApp.getInstance().setCallbackFun(OpenCleanCacheOnAdsDismiss(this@BaseFragment))
                                pushScreen(
                                    MainDupFragment.newInstance(),
                                    MainDupFragment::class.java.name
                                )
                            }

                        })
            }

            // Opens the photo picker directly, with no permission or ad step.
            Config.FUNCTION.IMAGE_COMPRESS -> {
                pushScreen(
                    FragmentSellectPhotoStart.newInstance(),
                    FragmentSellectPhotoStart::class.java.name
                )
            }

            Config.FUNCTION.DUPLICATE_IMAGE -> {
                askPermissionUsageSetting({
                    // The first argument is 1 here and 2 in DUPLICATE_VIDEO; FragmentTool's class
                    // name is passed as the second.
                    pushScreenWithAnimate(
                        ScanFileFragment.newInstance(
                            1,
                            FragmentTool::class.java.name
                        ), ScanFileFragment::class.java.name
                    )
                })
            }

            Config.FUNCTION.DUPLICATE_VIDEO -> {
                askPermissionUsageSetting({
                    pushScreenWithAnimate(
                        ScanFileFragment.newInstance(
                            2,
                            FragmentTool::class.java.name
                        ), ScanFileFragment::class.java.name
                    )
                })
            }

            else -> {}
        }
    }

    /**
     * Each provider query has its own try, so a provider that throws counts as disabled. Only when
     * both GPS and network are off does a dialog offer the location settings screen; otherwise the
     * Wi-Fi security screen opens directly. Example: GPS off and network on gives true for
     * networkEnabled, so the screen opens with no dialog.
     */
    fun checkLocationServiceManger() {
        val lManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = lManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }
        try {
            networkEnabled = lManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }

        if (!gpsEnabled && !networkEnabled) {
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage(R.string.gps_network_not_enabled)
            // The positive button opens the system location source settings; the negative button
            // just dismisses the dialog.
            dialog.setPositiveButton(R.string.open_location_settings,
                DialogInterface.OnClickListener { paramDialogInterface, paramInt ->

                    context?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                })
            dialog.setNegativeButton(R.string.cancel, null)
            dialog.show()

        } else {
            pushScreenWithAnimate(
                ActMainSecurityWifi.newInstance(),
                ActMainSecurityWifi::class.java.name
            )
        }
    }

    /**
     * From API 23 on: if fine location is not granted, the permissions in arrPermission are
     * requested, or nothing happens when the list is empty; if granted, an interstitial runs and
     * the Wi-Fi security screen opens on either ad outcome. Below API 23 only a toast is shown.
     */
    fun checkPerLocationWifi() {
        activity?.let {
            //check version android
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Toast.makeText(
                    it,
                    "version> = marshmallow",
                    Toast.LENGTH_SHORT
                ).show()
                if (ContextCompat.checkSelfPermission(
                        it,
                        ACCESS_FINE_LOCATION
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    //location permission not granted
                    if (activity != null && arrPermission.isNotEmpty()) {
                        // The request goes through the activity, so the result with request code 1
                        // arrives in the activity's onRequestPermissionsResult, not this
                        // fragment's.
                        ActivityCompat.requestPermissions(
                            activity!!,
                            arrPermission.toTypedArray(),
                            1
                        )
                    }
                } else {
                    //location permission granted
                    SDKBaseController.getInstance()
                        .showInterstitialAds(
                            it,
                            "act_clean_cache_data",
                            "act_clean_cache_data",
                            true,
                            object : CommonAdsListenerAdapter() {
                                override fun onAdsShowFail(errorCode: Int) {
                                    pushScreenWithAnimate(
                                        ActMainSecurityWifi.newInstance(),
                                        ActMainSecurityWifi::class.java.name
                                    )
                                }

                                override fun onAdsDismiss() {
                                    pushScreenWithAnimate(
                                        ActMainSecurityWifi.newInstance(),
                                        ActMainSecurityWifi::class.java.name
                                    )
                                }
                            })
                }
            } else {
                Toast.makeText(it, "scanning", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Zero is returned unchanged, since it is never a valid resource id. Other ids resolve against
     * the application context, so the call works while detached but uses that context's theme.
     */
    fun getColorRes(res: Int): Int {
        if (res == 0) {
            return res
        }
        return ContextCompat.getColor(MyCleanApp.context(), res)
    }

    /**
     * Falls back to the application context when the fragment is detached.
     */
    fun getDrawableRes(res: Int): Drawable? {
        return ContextCompat.getDrawable(
            context ?: MyCleanApp.context(), res
        )
    }

    /**
     * Opens the app selection screen in SETTINGS mode with an empty callback.
     */
    fun openIgnoreScreen() {
        pushScreen(
            ActAppSelect.newInstance(
                ActAppSelect.TYPE_SCREEN.SETTINGS,
                {}
            ),
            ActAppSelect::class.java.name
        )
    }

    /**
     * Opens the same selection screen in WHILE_LIST_VIRUS mode, also with an empty callback.
     */
    fun openWhileListVirusSceen() {
        pushScreen(
            ActAppSelect.newInstance(
                ActAppSelect.TYPE_SCREEN.WHILE_LIST_VIRUS,
                {}
            ),
            ActAppSelect::class.java.name
        )
    }
}
