/*
 * Serializable wrapper around a list of strings held in lst.
 */
package com.ralrobex.booster.model

import java.io.Serializable

class LstPkgNameTaskInfo(
    var lst : List<String>
) : Serializable{
}
