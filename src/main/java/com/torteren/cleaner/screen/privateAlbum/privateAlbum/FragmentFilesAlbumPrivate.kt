/*
 * Shows the files kept in the private album as a list of sections, one section per day label.
 * initData asks LockFileViewModel for the private files and observes the result. Each emission
 * goes through updateFileImageAlbum, which turns the items into DuplicateOb rows. sortHeaderItem
 * then groups those rows into GroupItemFile headers in mGroupItems, and the headers are handed to
 * SectionedExpandableLayoutHelper as sections. The screen has no selection or delete handling:
 * every listener and click callback is empty, and the only active control opens the gallery
 * picker.
 */
package com.torteren.cleaner.screen.privateAlbum.privateAlbum

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.DataViewModelFactory
import com.torteren.cleaner.databinding.FragmentImagePrivateAlbumBinding
import com.torteren.cleaner.selmevio.SectionedExpandableLayoutHelper
import com.torteren.cleaner.selmevio.adapter.RecyclerViewType
import com.torteren.cleaner.selmevio.listen.SelmeVioChangeListener
import com.torteren.cleaner.selmevio.listen.ItemClickListener
import com.torteren.cleaner.selmevio.listen.SectionStateChangeListener
import com.torteren.cleaner.selmevio.model.DuplicateOb
import com.torteren.cleaner.selmevio.model.GroupItemFile
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.screen.privateAlbum.pickPrivateGallery.ActTabSellectAlbumGallery
import com.torteren.cleaner.utils.getfile.ItemList
import com.torteren.cleaner.viewmodel.LockFileViewModel
import java.io.File

class FragmentFilesAlbumPrivate : BaseFragment<FragmentImagePrivateAlbumBinding>(), View.OnClickListener,
    ItemClickListener {

    companion object {
        const val RICK_TIME = 600
        /**
         * Builds the fragment with an empty argument Bundle, so the fragment reads no state from
         * its arguments.
         */
        fun newInstance(): FragmentFilesAlbumPrivate {
            val args = Bundle()

            val fragment = FragmentFilesAlbumPrivate()
            fragment.setArguments(args)
            return fragment
        }
    }

    private var recyclerViewType: RecyclerViewType? = null

    /**
     * Held as a public field but not read or written anywhere in this class.
     */
    var lstChildItems: LinkedHashMap<GroupItemFile, ItemList> = LinkedHashMap()

    /**
     * Section headers built by sortHeaderItem, newest label first; this is the list the helper's
     * sections are filled from.
     */
    private val mGroupItems = ArrayList<GroupItemFile>()

    private var sectionedExpandableLayoutHelper: SectionedExpandableLayoutHelper? = null

    /**
     * Cleared and rebuilt on every non-empty update, so it only holds the rows from the latest
     * emission.
     */
    private var arrListFile = ArrayList<DuplicateOb>()

    init {
        isInitBackAction = false
    }

    override fun initViews() {
        recyclerViewType = RecyclerViewType.LINEAR_HORIZONTAL
        mBinding?.actTabImageCamera?.setVisibility(View.GONE)
        setUpRecyclerView()

        mBinding?.actTabImageSellectGallery?.setOnClickListener {
            pushScreenPrivateAlbum(ActTabSellectAlbumGallery.newInstance(), ActTabSellectAlbumGallery::class.java.name)
        }

        // The helper receives the RecyclerView, this fragment as item click listener, and two
        // listener objects whose methods are all empty, so section toggles, checkbox ticks and
        // delete callbacks change nothing here.
        sectionedExpandableLayoutHelper = SectionedExpandableLayoutHelper(
            false,
            context,
            mBinding?.actImageAlbumPrivateRcv!!, this, recyclerViewType,
            object : SectionStateChangeListener {
                override fun onSectionStateChanged(section: GroupItemFile?, isOpen: Boolean) {

                }

                override fun onSelectCheckboxItem(itemList: DuplicateOb, isCheck: Boolean) {
                }

                override fun onSelectItemHeader(groupItemFile: GroupItemFile, isCheck: Boolean) {
                }

            }, object : SelmeVioChangeListener {
                override fun onSelectItemDelete(
                    lstChildItems: LinkedHashMap<GroupItemFile, DuplicateOb>,
                    totalItem: Long
                ) {

                }

                override fun onSelectHeaderDelete(lstChildItems: GroupItemFile) {

                }

                override fun onUpdateSellectSize(listItemCheck: HashMap<String, Long>) {
                }
            }
        )

        // Adds a section for each group already held in mGroupItems when the views are built; if
        // no data has arrived yet, the loop adds nothing.
        for (i in 0..<mGroupItems.size) {
            sectionedExpandableLayoutHelper?.addSection(mGroupItems.get(i))
        }

        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }

    override fun initActions() {

    }

    /**
     * Every file in the private folder is listed here, grouped by day.
     */
    override fun initData() {
        // Falls back to the application context when the fragment has no context.
        val factory = DataViewModelFactory(context ?: MyCleanApp.context())
        val viewModel = ViewModelProvider(this, factory)[LockFileViewModel::class.java]
        // Observed with the fragment as lifecycle owner, so updates stop with the fragment. Each
        // DTO becomes an ItemList with a fixed "0" field, false and 1, its date label from
        // getDateFile and a size label from its file.
        viewModel.getAllPrivateFile(activity).observe(this) { list ->
            val items = ArrayList<ItemList>()
            for (dto in list) {
                items.add(
                    ItemList(
                        dto.path, dto.name, "0", false,
                        dto.date, UtilsLoadAllFile.getDateFile(dto.date),
                        1, UtilsLoadAllFile.getFolderSizeLabel(dto.file)
                    )
                )
            }
            updateFileImageAlbum(items)
        }
    }

    private fun setUpRecyclerView() {
        mBinding?.actImageAlbumPrivateRcv?.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        mBinding?.actImageAlbumPrivateRcv?.setLayoutManager(layoutManager)
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_image_private_album
    }

    fun updateFileImageAlbum(itemFIle: ArrayList<ItemList>) {
        // An empty or missing result takes the else branch and shows the empty state.
        if (itemFIle.size > 0) {
            mBinding?.actTabImageNotFileEmpty?.setVisibility(View.GONE)
            mBinding?.actImageAlbumPrivateRcv?.setVisibility(View.VISIBLE)
            arrListFile.clear()
            for (item in itemFIle) {
                Log.d("QueryLoadFileNew", "onSuccess: " + item.sizeFile+"  name "+item.title)
                // The size label is recomputed here from File(item.path) instead of being copied
                // from the ItemList.
                arrListFile.add(
                    DuplicateOb(
                        item.path, item.title
                        , "0", false, item.dateModify,
                        UtilsLoadAllFile.getDateFile(item.dateModify),
                        1, folderSizeLabel = UtilsLoadAllFile.getFolderSizeLabel(File(item.path))
                    )
                )
            }
            // Groups from the previous emission are dropped before regrouping, so mGroupItems only
            // reflects the current rows.
            mGroupItems.clear()
            sortHeaderItem(arrListFile)
            for (i in 0..<mGroupItems.size) {
                sectionedExpandableLayoutHelper?.addSection(mGroupItems.get(i))
            }
            mBinding?.actTabImageGoogleProgress?.setVisibility(View.GONE)
            sectionedExpandableLayoutHelper?.notifyDataSetChanged()
        } else {
            mBinding?.actTabImageGoogleProgress?.setVisibility(View.GONE)
            // The progress bar hides at once, but the list is swapped for the empty view only
            // after 1000 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding?.actImageAlbumPrivateRcv?.setVisibility(View.GONE)
                mBinding?.actTabImageNotFileEmpty?.setVisibility(View.VISIBLE)
            },1000)

        }
    }

    override fun itemClicked(item: DuplicateOb?) {

    }

    override fun itemClicked(groupItem: GroupItemFile?) {
    }

    fun sortHeaderItem(itemList: ArrayList<DuplicateOb>) {
        // Rows with the same date label share one group; for example, three files labelled A, A
        // and B give two headers, A with two items and B with one.
        val groupedItems = itemList.groupBy { it.dateString }

        groupedItems.forEach { (dateString, items) ->
            val groupItem = GroupItemFile().apply {
                title = dateString
                // A header's total is the sum of its rows' sizeFile values.
                totalSize = items.sumOf { it.sizeFile }
                check = false
                type = 1
                this.items = ArrayList(items)
                lastModifi = dateString.toString()
                isExpanded = true
            }

            // LiveData observers are called on the main thread, and runOnUiThread runs the block
            // immediately there, so each add happens before the sort below. If the activity is
            // null, no group is added.
            activity?.runOnUiThread {
                mGroupItems.add(groupItem)
            }
        }

        if (mGroupItems.size > 1) {
            // Compares the date labels as plain strings, in descending order; a single group needs
            // no sort.
            mGroupItems.sortByDescending { it.lastModifi }
        }
    }

    override fun onClick(v: View?) {
    }
}
