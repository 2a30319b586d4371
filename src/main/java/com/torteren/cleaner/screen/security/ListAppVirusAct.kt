/*
 * Shows the apps flagged by the security scan as a list where the user can uninstall or ignore
 * each one. initViews copies FragmentScanSecurity.lstAppWarningSecurity into lstApp, which backs
 * the VirusAdapter in the RecyclerView. Uninstall stores the row index in positionSelect and opens
 * the system uninstaller with request code 116. onActivityResult then calls updateData only when
 * the result is RESULT_OK. Ignore saves the package name to the stored ignore list in
 * PreferenceUtils and calls updateData at once. updateData removes the row at positionSelect, so
 * that index has to be set before it runs.
 */
package com.torteren.cleaner.screen.security

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.VirusAdapter
import com.torteren.cleaner.base.BaseActivity
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.customview.TextViewCustomBold

class ListAppVirusAct : BaseActivity() {


    /**
     * Row index of the last uninstall or ignore click; it stays -1 until one happens, and
     * updateData removes the item at this index.
     */
    var positionSelect = -1
    var mVirusAdapter: VirusAdapter? = null
    val updateAppViruts: UpdateAppViruts? = null
    /**
     * Local copy of the flagged apps that the adapter displays; rows are removed from here, not
     * from the scan's list.
     */
    val lstApp: MutableList<TaskInfo> = ArrayList()

    fun getInstance(): ListAppVirusAct {
        return ListAppVirusAct()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_list_app_virus)
        ButterKnife.bind(this, this as Activity)
        setToolbar()
        initViews()
    }

    fun setToolbar() {
        findViewById<View>(R.id.actListAppvirut_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE
        findViewById<View>(R.id.actListAppvirut_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.setImageResource(R.drawable.ic_arrow_back_white)
        findViewById<View>(R.id.actListAppvirut_header)?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.setTextColor(
            ContextCompat.getColor(
                this, R.color.white
            )
        )

        findViewById<View>(R.id.actListAppvirut_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener { view ->
            setToolbarOnBackClick(
                view
            )
        }

        findViewById<View>(R.id.actListAppvirut_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE
        findViewById<View>(R.id.actListAppvirut_header)?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text = getStringRes(R.string.security)

    }


    private fun setToolbarOnBackClick(view: View?){
        finish()
    }

    override fun initHeaderView(): View {
        return findViewById<View>(R.id.actListAppvirut_header)!!.rootView
    }

    @OnClick(R.id.im_back_toolbar)
    fun click(mView: View){
        when(mView.id){
            com.ralrobex.junk.phone.booster.smart.master.R.id.im_back_toolbar->{
                fragmentManager.popBackStack()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 116 is the request code passed by onClickUninstall; a cancelled uninstall gives another
        // result code, so the row stays.
        if (requestCode == 116 && resultCode == Activity.RESULT_OK) {
            updateData()
        }
    }

    fun updateData() {
        // The list is changed before the adapter is notified so both stay in step; with five rows
        // and positionSelect 2, the list shrinks to four and tv_title shows "4".
        lstApp.removeAt(positionSelect)
        mVirusAdapter!!.notifyItemRemoved(positionSelect)

        findViewById<TextView>(R.id.tv_title)?.text = lstApp.size.toString()

    }

    fun initViews() {
        // Cleared first so that calling initViews again does not duplicate entries.
        lstApp.clear()
        lstApp.addAll(FragmentScanSecurity.lstAppWarningSecurity)
        findViewById<TextView>(R.id.tv_total_issuesVirut)?.text = String.format( getString(R.string.app_dangerous) ,lstApp.size.toString())

        mVirusAdapter = VirusAdapter(
            lstApp,
            object :
                VirusAdapter.ClickButtonListener {
                override fun onClickUninstall(position: Int) {
                    positionSelect = position

                    val packageURI: Uri = Uri.parse("package:" + lstApp.get(position).packageName)
                    val uninstallIntent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI)
                    // Asks the uninstaller to send a result back, which onActivityResult needs in
                    // order to see success.
                    uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
                    startActivityForResult(uninstallIntent, 116)
                }

                override fun onClickIgnore(position: Int) {
                    val listAppIgnore = PreferenceUtils.getInstance(this@ListAppVirusAct.applicationContext).listAppWhileVirus
                    // The check below matches by substring, so a stored name that contains this
                    // package name also counts as already present.
                    val item = lstApp.get(position).packageName
                    // add the package to the ignore list only once
                    if (listAppIgnore.none { it.pkgName.contains(item) }) {
                        listAppIgnore.add(AppSelectDto(item, ""))
                    }
                    // The whole list is written back so the choice persists.
                    PreferenceUtils.getInstance(this@ListAppVirusAct.applicationContext ).listAppWhileVirus = (listAppIgnore)

                    positionSelect = position
                    // Unlike uninstall, an ignored row is removed at once without waiting for any
                    // result.
                    updateData()
                }
            })

        findViewById<RecyclerView>(R.id.rcv_app)?.adapter = mVirusAdapter
    }


    interface UpdateAppViruts {
        fun removeDataVirut(positionSelect: Int)
    }
}
