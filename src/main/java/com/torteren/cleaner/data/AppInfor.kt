/*
 * Serializable holder for one package name; a null argument is kept as the string "null".
 */
package com.torteren.cleaner.data

import java.io.Serializable

class AppInfor(pkgName: String?) : Serializable {
    var pkgName = ""

    init {
        this.pkgName = pkgName.toString()
    }
}
