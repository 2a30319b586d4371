/*
 * Applies one scan progress report to the fragment's antivirus view, setting the app name and
 * integer progress and turning the header red once progress equals 100.
 */
package com.torteren.cleaner.screen.security

class ProgressUpdate(private val security: FragmentScanSecurity,private val appName:String? , private val progress:String?,private val virusName:String?,private val dangerousSize : String?) {

    fun update(){
        security.mBinding?.antivirusScanView?.setContent(appName)
        progress?.let {
            security.mBinding?.antivirusScanView?.setProgress(security.parseDouble(it).toInt())
        }

        if(security.parseDouble(progress).toInt() == 100) {
            security.changeHeaderBackground(com.torteren.cleaner.R.color.text_color_red_header)
        }
        if (virusName != null && virusName?.length!! > 0) {
            security.mBinding?.antivirusScanView?.showBgVirus()
        } else if (dangerousSize!=null &&  dangerousSize.length>0 && Integer.parseInt(dangerousSize) != 0 ) {
            security.mBinding?.antivirusScanView?.showBgDangerous()
        }
    }
}
