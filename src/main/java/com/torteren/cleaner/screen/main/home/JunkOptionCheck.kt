/*
 * Calls checkOptionJunk on the fragment with the arguments 4 and true.
 */
package com.torteren.cleaner.screen.main.home

internal fun FragmentHome.checkJunkOption() {
    checkOptionJunk(4, true)
}
