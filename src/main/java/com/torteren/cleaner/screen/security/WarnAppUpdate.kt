/*
 * Reveals the risk-app section and shows the shared lstAppWarningSecurity list's size as its
 * count.
 */
package com.torteren.cleaner.screen.security

import android.view.View

class WarnAppUpdate(private val security: FragmentScanSecurity) {

    fun update(){
        security.mBinding?.llSecurityRiskApp?.visibility = View.VISIBLE
        security.mBinding?.tvNumberVirus?.text = FragmentScanSecurity.lstAppWarningSecurity.size.toString()

    }
}
