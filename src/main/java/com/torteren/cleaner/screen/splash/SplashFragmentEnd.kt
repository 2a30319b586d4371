/*
 * Displays the final onboarding tip image, loaded with Glide into the layout's image view when the
 * views are initialised. The fragment wires no actions and loads no data.
 */
package com.torteren.cleaner.screen.splash

import android.os.Bundle

import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivitySplashFragmentEndBinding

class SplashFragmentEnd : BaseFragment<ActivitySplashFragmentEndBinding>() {


    override fun getContentViewResId(): Int {
        return R.layout.activity_splash_fragment_end
    }

    override fun initViews() {

        // Loading is skipped if the fragment has no context or the binding is null.
        context?.let {
            mBinding?.splashFmEndImgTip?.let { it1 ->
                Glide.with(it)
                    .load(R.drawable.img_splash_tip_end)
                .into(
                    it1
                )
            }
        }

    }

    override fun initActions() {
    }

    override fun initData() {
    }

    companion object {
        fun newInstance(): SplashFragmentEnd {
            val bundle = Bundle()
            val fragment = SplashFragmentEnd()
            fragment.arguments = bundle
            return fragment
        }
    }

}
