/*
 * Blocks the calling thread for two seconds and does nothing else.
 */
package com.torteren.cleaner.screen.junkfile

fun ActFirstJunkFile.updateAdapterBody(){
    Thread.sleep(2000)
}
