/*
 * Displays the first onboarding tip image, loaded with Glide into the layout's image view during
 * view setup. The fragment wires no actions and loads no data.
 */
package com.torteren.cleaner.screen.splash

import android.os.Bundle

import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivitySplashFragmentFirstBinding

class SplashFragmentFirst : BaseFragment<ActivitySplashFragmentFirstBinding>() {


    override fun getContentViewResId(): Int {
        return R.layout.activity_splash_fragment_first
    }

    override fun initViews() {

        // Glide is called only when both the context and the binding exist, so nothing loads
        // before attach.
        context?.let {
            mBinding?.splashFmFirstImgTip?.let { it1 ->
                Glide.with(it).load(R.drawable.img_splash_tip_first).into(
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
        fun newInstance(): SplashFragmentFirst {
            val bundle = Bundle()
            val fragment = SplashFragmentFirst()
            fragment.arguments = bundle
            return fragment
        }
    }

}
