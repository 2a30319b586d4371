/*
 * Shows a rating dialog through the binding-based base class. Confirming sends the rounded star
 * rating to the callback from getInstance, and cancelling just dismisses.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.LayoutRateAppNewDialogBinding
import kotlin.math.roundToInt

class RateAppDialogVerNew : BaseDialog<LayoutRateAppNewDialogBinding>() {

 companion object {
  @JvmStatic
  fun getInstance(actionExit: ((Int) -> Unit)? = null): RateAppDialogVerNew {
   return RateAppDialogVerNew().also {
    it.action = actionExit
   }
  }
 }

 private var action: ((Int) -> Unit)? = null

 override fun initView() {
  mBinding?.languageDialogCancel?.setOnClickListener {
   dismiss()
  }

  mBinding?.languageDialogOk?.setOnClickListener {
   // Falls back to 5 when the binding or rating bar is null. A rating of 4.5 rounds to 5.
   action?.invoke(mBinding?.dialogRateRating?.rating?.roundToInt() ?: 5)
   dismiss()
  }
 }

 var possionLangue = 0

 override fun initBinding(): LayoutRateAppNewDialogBinding {
  return LayoutRateAppNewDialogBinding.inflate(LayoutInflater.from(context))
 }
}
