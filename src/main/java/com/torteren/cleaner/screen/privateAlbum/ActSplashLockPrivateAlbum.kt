/*
 * Hosts the private-album fragments in one container and chooses the first one from the stored
 * album password.
 */
package com.torteren.cleaner.screen.privateAlbum

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseActivity
import com.torteren.cleaner.databinding.ActivityMainNewPrivateAlbumBinding
import com.torteren.cleaner.screen.privateAlbum.lock_private_album.ActGestureSelfUnlockLockAlbum
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * Host of the private album. Without an album password it opens the pattern creation
 * (LockscreenActivity), otherwise the unlock screen, which pushes the album on success.
 */
class ActSplashLockPrivateAlbum : BaseActivity() {
    private var mBinding: ActivityMainNewPrivateAlbumBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_new_private_album)
        // On recreation the fragment manager restores the fragment already shown, so adding one
        // here would stack a second copy.
        if (savedInstanceState != null) return
        val passWordPrivateAlbum = PreferenceUtils.getInstance().passWordPrivateAlbum
        // A null, blank or "not_pass_private" value counts as having no password, which leads to
        // pattern creation.
        val fragment = if (passWordPrivateAlbum.isNullOrBlank() || passWordPrivateAlbum == "not_pass_private") {
            LockscreenActivity.newInstance(LockPassTypeScreen.CREATE_PASS)
        } else {
            ActGestureSelfUnlockLockAlbum.newInstance()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainFrameLayoutContainerPrivateAlbum, fragment, fragment.javaClass.name)
            .commit()
    }
}
