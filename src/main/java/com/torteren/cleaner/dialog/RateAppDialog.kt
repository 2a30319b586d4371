/*
 * Shows a bottom-anchored, cancelable rating dialog built on an AlertDialog and reports the chosen
 * star count as an integer to a callback. getInstance stores the callback, and show keeps only one
 * copy in the manager. onCreateDialog inflates the layout and wires the submit button before the
 * dialog is created. onStart then sizes and places the window.
 */
package com.torteren.cleaner.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torteren.cleaner.R
import kotlin.math.roundToInt

 class RateAppDialog : DialogFragment() {
  companion object {
   @JvmStatic
   fun getInstance(action: ((Int) -> Unit)?): RateAppDialog {
   val fragment = RateAppDialog()
    fragment.action = action
    return fragment
   }
  }
    /**
     * The passed tag is ignored and the class's simple name is used instead. A second show while
     * one is already in the manager therefore does nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
   val fragmentName = this::class.java.simpleName
   var dialog = manager.findFragmentByTag(fragmentName)
   if (dialog == null) {
    super.show(manager, fragmentName)
   }
  }
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
   (dialog?.window?.attributes)?.windowAnimations = R.style.DialogAnimation
   return super.onCreateView(inflater, container, savedInstanceState)
  }
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
   val mBuilder = AlertDialog.Builder(requireContext())
   val mView = LayoutInflater.from(context).inflate(R.layout.dialog_rate_app, null)
   mBuilder.setView(mView)
   initView(mView)
   val dialog = mBuilder.create()
   return dialog
  }
    override fun onStart() {
   super.onStart()
   dialog?.let {
    val window = it.window
    val windowAttributes = window?.attributes
    window?.attributes = windowAttributes
    it.setCancelable(true)
    window?.setGravity(Gravity.BOTTOM)
    it.setCanceledOnTouchOutside(true)
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
   }
  }
  private var action: ((Int) -> Unit)? = null
  private fun initView(mView: View) {
   mView.findViewById<TextView>(R.id.dialogRate_tv_submit)?.setOnClickListener {
    // Rounds the rating to the nearest whole star, so 3.5 becomes 4. If the rating bar cannot be
    // found, 5 is sent instead.
    action?.invoke(
     mView.findViewById<RatingBar>(R.id.dialogRate_rating)?.rating?.roundToInt() ?: 5
    )
    dismiss()
   }
  }
 }
