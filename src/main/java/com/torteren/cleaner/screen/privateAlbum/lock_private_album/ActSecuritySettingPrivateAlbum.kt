/*
 * Lets the user set or check the security question and answer that guard the private album, using
 * the lifecycle hooks and layout slots of ActSecuritySetting. The companion's
 * openSettingSecurytiScreen starts the screen with a TYPE_OPEN extra, initData reads it, and the
 * continue button's click handler branches on it. The user picks a question from a popup menu,
 * which updates idQuestion. The English question text plus the typed answer goes through
 * Toolbox.endCode and is saved to PreferenceUtils, compared with the saved value, or saved after a
 * confirmation dialog. The UtilSp flag "is_lock_private_album" is set true in initData and cleared
 * once first setup is confirmed.
 */
package com.torteren.cleaner.screen.privateAlbum.lock_private_album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupMenu.OnMenuItemClickListener
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.torteren.cleaner.R
import com.torteren.cleaner.dialog.DialogConfirmLockScreen
import com.torteren.cleaner.lock.activities.setting.ActSecuritySetting
import com.torteren.cleaner.lock.utils.UtilSp
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.utils.customview.TextViewCustomBold

import java.io.Serializable
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * Fills the base class hooks (initViews, initData, initAction, getLayoutId, initFullAds) for the
 * private album flow.
 */
class ActSecuritySettingPrivateAlbum : ActSecuritySetting() {
    private var tvQuestion: TextView? = null
    private var edtAnswer: EditText? = null
    private var llQuestion: RelativeLayout? = null
    private var imLockContinue: TextView? = null
    /**
     * Defaults to the first menu item's id, so a user who never opens the popup still gets
     * question 01 when the answer string is built.
     */
    private var idQuestion = R.id.password_question_01
    /**
     * Stays null until initData reads the extra; while null, none of the three branches in the
     * continue handler match, so a tap does nothing beyond the blank check.
     */
    private var typeOpen: TYPE_OPEN? = null
    /**
     * Serializable so a value can travel as an Intent extra through putExtra and come back through
     * getSerializableExtra.
     */
    enum class TYPE_OPEN : Serializable {
        SET_PASS,
        FORGOT_PASS,
        FIRST_SETUP
    }

    /**
     * Kept in a field so the dialog's own confirm callback can dismiss it after saving.
     */
    var dialogConfirmLockScreen: DialogConfirmLockScreen? = null
    /**
     * Overrides the base hook with no work, so this screen prepares nothing at that point.
     */
    override fun initFullAds() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        SDKBaseController.getInstance().handleShowBannerAdsType(
            this,
            findViewById<View>(R.id.actLock_nativeAds) as? ViewGroup,
            "ac_create_pass_lock",
            "ac_create_pass_lock"
        )
        // Each toolbar lookup under act_lockSecurityAsk is null-safe, so a layout without these
        // views skips the styling instead of failing.
        findViewById<View>(R.id.act_lockSecurityAsk)?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text =
            getStringRes(R.string.private_vault)
        findViewById<View>(R.id.act_lockSecurityAsk)?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
            ?.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_blue_light))
        findViewById<View>(R.id.act_lockSecurityAsk)?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setImageResource(R.drawable.ic_arrow_back_purple)
        findViewById<View>(R.id.act_lockSecurityAsk)?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.visibility = View.VISIBLE
        findViewById<View>(R.id.act_lockSecurityAsk)?.setBackgroundColor(resources.getColor(R.color.white))
        // The back arrow opens HomeActivity and finishes this screen, so it is not left beneath
        // home.
        findViewById<View>(R.id.act_lockSecurityAsk)?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setOnClickListener {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        this.window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.white)
        tvQuestion = findViewById(R.id.tv_question)
        edtAnswer = findViewById(R.id.edt_answer)
        llQuestion = findViewById(R.id.ll_question)
        imLockContinue = findViewById(R.id.act_lockBtnContinue)
        // Only onTextChanged does work: typing "a" switches the button to the blur drawable, and
        // deleting it returns the gray one. This is visual only; the click handler repeats its own
        // blank check.
        edtAnswer?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s?.length!! > 0) {
                    imLockContinue?.setBackgroundResource(R.drawable.btn_primary_round_blur_8dp)
                } else {
                    imLockContinue?.setBackgroundResource(R.drawable.btn_primary_round_gray_8dp)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * super.onBackPressed finishes the activity by default, then HomeActivity is opened
     * explicitly, matching the toolbar back arrow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun initData() {
        UtilSp.getInstance()?.putBoolean("is_lock_private_album", true)
        edtAnswer?.imeOptions = EditorInfo.IME_ACTION_DONE
        // The nullable cast means a missing extra leaves typeOpen null instead of throwing.
        typeOpen = intent.getSerializableExtra(DATA_TYPE_OPEN) as TYPE_OPEN?
    }

    override fun initAction() {
        imLockContinue?.setOnClickListener {
            // The button color depends only on length, so a whitespace-only answer looks ready but
            // is still rejected here with the answer_blank toast.
            if (edtAnswer?.text.isNullOrBlank()) {
                Toast.makeText(this, getStringRes(R.string.answer_blank), Toast.LENGTH_LONG)
                    .show()
            } else {
                // The answer is stored together with the English text of the chosen question
                var stringQuestion =
                    Toolbox.getStringByLocalPlus17(
                        this, getIdString(idQuestion), Locale.ENGLISH.toString()
                    )
                // The answer is appended with no separator, and nothing lowercases it, so question
                // Q with "Cat" gives Q followed by "Cat", which does not match Q followed by
                // "cat".
                stringQuestion += edtAnswer?.text.toString()
                // SET_PASS overwrites any stored value without checking the old one, then closes
                // the screen.
                if (typeOpen == TYPE_OPEN.SET_PASS) {
                    PreferenceUtils.getInstance()
                        .answerSecutiryQuestionPrivateAlbum = Toolbox.endCode(stringQuestion)
                    Toast.makeText(
                        this,
                        getStringRes(R.string.password_answer_set_toast),
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                } else if (typeOpen == TYPE_OPEN.FORGOT_PASS) {
                    // A match needs the same question and exactly the same answer, because the
                    // whole combined string is rebuilt and passed through endCode before
                    // comparing. On a match, ActGestureCreateLockAlbum is opened with request code
                    // 3 and a fade transition; on a miss, the field is cleared for another try.
                    if (PreferenceUtils.getInstance()
                            .answerSecutiryQuestionPrivateAlbum == Toolbox.endCode(stringQuestion)
                    ) {
                        val intent = Intent(this, ActGestureCreateLockAlbum::class.java)
                        startActivityForResult(intent, 3)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        finish()
                    } else {
                        Toast.makeText(
                            this,
                            getStringRes(R.string.answer_question_error),
                            Toast.LENGTH_LONG
                        ).show()
                        edtAnswer?.setText("")
                    }
                } else if (typeOpen == ActSecuritySettingPrivateAlbum.TYPE_OPEN.FIRST_SETUP) {
                    // First setup waits for the confirmation dialog. Its callback saves the value,
                    // clears the flag, moves on to the album and dismisses the dialog.
                    dialogConfirmLockScreen = DialogConfirmLockScreen.Companion.getInstance {
                        PreferenceUtils.getInstance()
                            .answerSecutiryQuestionPrivateAlbum = Toolbox.endCode(stringQuestion)
                        UtilSp.getInstance()?.putBoolean(
                            "is_lock_private_album",
                            false
                        )
                        gotoLockMainActivity()
                        dialogConfirmLockScreen?.dismiss()
                    }
                    dialogConfirmLockScreen?.show(supportFragmentManager, "aa")
                }
            }
        }
        // The keyboard is hidden first so it does not cover the popup. The popup uses the
        // PopupMenu style through ContextThemeWrapper and is anchored to the question row.
        llQuestion?.setOnClickListener {
            Toolbox.hideSoftKeyboard(this)
            val wrapper: Context = ContextThemeWrapper(this, R.style.PopupMenu)
            val popup = PopupMenu(wrapper, llQuestion)
            popup.menuInflater.inflate(R.menu.password_question_menu, popup.menu)
            // The chosen item id goes into idQuestion, which getIdString later maps to a string
            // resource; returning true marks the click as handled.
            popup.setOnMenuItemClickListener(OnMenuItemClickListener { item ->
                idQuestion = item.itemId
                tvQuestion?.setTextColor(resources.getColor(R.color.color_blue_text))
                tvQuestion?.text = item.title.toString() + ""
                true
            })
            popup.show()
        }
    }

    /**
     * Sets "app_lock_state_private_album" to true and clears "is_lock_private_album". Both the ad
     * failure and the ad dismiss callbacks call pushScreen, so the album opens whether or not the
     * interstitial shows.
     */
    internal fun gotoLockMainActivity() {
        UtilSp.getInstance()?.putBoolean("app_lock_state_private_album", true)
        UtilSp.getInstance()?.putBoolean("is_lock_private_album", false)
        SDKBaseController.getInstance().showInterstitialAds(
            this,
            "ac_main_lock",
            "ac_main_lock",
            true,
            object : CommonAdsListenerAdapter() {
                override fun onAdsShowFail(errorCode: Int) {
                    pushScreen()
                }

                override fun onAdsDismiss() {
                    pushScreen()
                }
            })

    }
    /**
     * Replaces the container with ActTabAlbumPrivate.newInstance(true), tagged with its class
     * name. commitAllowingStateLoss keeps the commit from throwing if state is already saved, as
     * can happen when this runs from an ad callback.
     */
    fun pushScreen() {
        val atap = ActTabAlbumPrivate.newInstance(true)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.mainFrameLayoutContainerSecurity, atap, ActTabAlbumPrivate::class.java.name)
            .commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lock_security_settings
    }

    companion object {
        /**
         * Key for the TYPE_OPEN extra; it is private, so only this class writes and reads it.
         */
        private val DATA_TYPE_OPEN = "data type open"

        @JvmStatic
        fun openSettingSecurytiScreen(mContext: Context, mTypeOpen: TYPE_OPEN) {
            // FORGOT_PASS is refused only when the stored answer is an empty string. A null stored
            // value makes the comparison false, so the screen still opens.
            if (mTypeOpen == TYPE_OPEN.FORGOT_PASS && PreferenceUtils.getInstance().answerSecutiryQuestionPrivateAlbum?.isEmpty() == true) {
                Toast.makeText(
                    mContext,
                    mContext.getString(R.string.not_setup_answer_question),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val intent = Intent(mContext, ActSecuritySettingPrivateAlbum::class.java)
            intent.putExtra(DATA_TYPE_OPEN, mTypeOpen)
            mContext.startActivity(intent)
        }

        /**
         * Maps a popup menu item id to its question string, for example password_question_03 to
         * R.string.password_question_03; any id outside the nine cases returns 0.
         */
        fun getIdString(idMenu: Int): Int {
            when (idMenu) {
                R.id.password_question_01 -> {
                    return R.string.password_question_01
                }

                R.id.password_question_02 -> {
                    return R.string.password_question_02
                }

                R.id.password_question_03 -> {
                    return R.string.password_question_03
                }

                R.id.password_question_04 -> {
                    return R.string.password_question_04
                }

                R.id.password_question_05 -> {
                    return R.string.password_question_05
                }

                R.id.password_question_06 -> {
                    return R.string.password_question_06
                }

                R.id.password_question_07 -> {
                    return R.string.password_question_07
                }

                R.id.password_question_08 -> {
                    return R.string.password_question_08
                }

                R.id.password_question_09 -> {
                    return R.string.password_question_09
                }
            }
            return 0
        }
    }

}
