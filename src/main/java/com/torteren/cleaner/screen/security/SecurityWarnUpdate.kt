/*
 * Refreshes the fragment's threat counter text from checkWarningSecurity after handling a list of
 * package names: a null or empty list sets antivirusNumberThreate to 0, and any other list sets it
 * to -1.
 */
package com.torteren.cleaner.screen.security

import com.torteren.cleaner.R
import com.torteren.cleaner.utils.customview.TextViewCustomBold

class SecurityWarnUpdate(private val list: ArrayList<String>?,private val security: FragmentScanSecurity) {

    fun update(){
        if (list == null || list.isEmpty()) {
            val tv_number_virus = security.view!!.findViewById<TextViewCustomBold?>(
                R.id.antivirus_numberThreate)
            tv_number_virus?.text = security.checkWarningSecurity().toString()
            security.antivirusNumberThreate = 0

        } else {
            // Loading is skipped when the fragment has no context, but the counter is still
            // updated.
            if(security.context != null){
                 security.loadDataFileSecurityWarnApp(list)
            }
            security.antivirusNumberThreate = -1
            val tv_number_virus2pty = security.view!!.findViewById<TextViewCustomBold?>(
                R.id.antivirus_numberThreate)
            tv_number_virus2pty?.text = security.checkWarningSecurity().toString()
        }
    }
}
