/*
 * A fragment screen that leads into the private album and puts entry behind askPermissionStorage.
 * initViews styles the shared toolbar header with a white title and back arrow, hides its menu,
 * and wires the open button. initData and initActions leave the base hooks empty. When the
 * permission callback runs, it stores a preference flag, pops this fragment and starts
 * ActSplashLockPrivateAlbum.
 */
package com.torteren.cleaner.screen.privateAlbum

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityCheckPermissionAlbumBinding
import com.torteren.cleaner.utils.PreferenceUtils

class ActCheckPermissionAlbum : BaseFragment<ActivityCheckPermissionAlbumBinding>() {
    override fun getContentViewResId(): Int {
        return R.layout.activity_check_permission_album
    }

    companion object {
        fun newInstance(): ActCheckPermissionAlbum {
            // The bundle stays empty, so the fragment reads no arguments.
            val args = Bundle()
            val fragment = ActCheckPermissionAlbum()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
    }

    override fun initViews() {
        mBinding?.actCheckPerAlbumHeader?.tvToolbar?.text = getStringRes(R.string.title_private_album)
        mBinding?.actCheckPerAlbumHeader?.tvToolbar?.visibility = View.VISIBLE

        mBinding?.actCheckPerAlbumHeader?.tvToolbar?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        mBinding?.actCheckPerAlbumHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        // The back arrow hands control to the host activity's back handling instead of popping the
        // fragment directly.
        mBinding?.actCheckPerAlbumHeader?.imBackToolbar?.setOnClickListener {
            activity?.onBackPressed()
        }
        mBinding?.actCheckPerAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        // The menu icon is removed with GONE, so it takes no toolbar space.
        mBinding?.actCheckPerAlbumHeader?.idMenuToolbar?.visibility = View.GONE

        mBinding?.actCheckPerAlbumButtonOpen?.setOnClickListener {
            // Once storage access is requested, mark the album as enabled and open the lock screen
            askPermissionStorage {
                // The flag is written before the fragment is popped, so it is already stored when
                // the lock activity starts.
                PreferenceUtils.getInstance().putBoolean("KEY_PRIVATE_ALBUM", true)
                popBackStack()
                var intent = Intent(context, ActSplashLockPrivateAlbum::class.java)
                startActivity(intent)
            }
        }
    }

    override fun initActions() {
    }

    override fun initHeaderView(): View? {
        // Returns null while the binding is null.
        return mBinding?.actCheckPerAlbumHeader?.root
    }
}
