/*
 * Displays the second onboarding tip image, loaded with Glide into the layout's image view during
 * view setup. The fragment has no actions or data to initialise.
 */
package com.torteren.cleaner.screen.splash

import android.os.Bundle

import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivitySplashFragmentSecondBinding

class SplashFragmentSecond : BaseFragment<ActivitySplashFragmentSecondBinding>() {


    override fun getContentViewResId(): Int {
        return R.layout.activity_splash_fragment_second
    }

    override fun initViews() {

        // Both the context and the binding must be non-null before Glide is asked to load.
        // Otherwise the image stays unset.
        context?.let {
            mBinding?.splashFmSecondImgTip?.let { it1 ->
                Glide.with(it)
                    .load(R.drawable.img_splash_tip_second)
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
        fun newInstance(): SplashFragmentSecond {
            val bundle = Bundle()
            val fragment = SplashFragmentSecond()
            fragment.arguments = bundle
            return fragment
        }
    }

}
