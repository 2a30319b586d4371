/*
 * Loads files through QueryLoadFileNew, groups them by date into sections of an expandable
 * RecyclerView, and lets the user tick whole sections into a draft selection. initViews sets up
 * the list and the SectionedExpandableLayoutHelper, then calls loadData. Its success callback
 * turns each FileObject into a DuplicateOb, sortHeaderItem groups them into mGroupItems, and each
 * group is added to the helper as a section. Both header callbacks update
 * listFileImagesPrivateAlbumDraft and rewrite the lock button's count. Tapping that button opens a
 * confirmation dialog. The helper is created before loadData runs, so the callback has a helper to
 * add sections to.
 */
package com.torteren.cleaner.screen.privateAlbum.pickPrivateGallery

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.DataViewModelFactory
import com.torteren.cleaner.base.HomeSubListDto
import com.torteren.cleaner.databinding.FragmentTabAlbumPrivateBinding
import com.torteren.cleaner.selmevio.SectionedExpandableLayoutHelper
import com.torteren.cleaner.selmevio.adapter.RecyclerViewType
import com.torteren.cleaner.selmevio.listen.SelmeVioChangeListener
import com.torteren.cleaner.selmevio.listen.ItemClickListener
import com.torteren.cleaner.selmevio.listen.SectionStateChangeListener
import com.torteren.cleaner.selmevio.model.DuplicateOb
import com.torteren.cleaner.selmevio.model.GroupItemFile
import com.torteren.cleaner.dialog.DialogConfirmPrivateAlbum
import com.torteren.cleaner.dialog.DialogConnectWifi
import com.torteren.cleaner.model.FileObject
import com.torteren.cleaner.screen.loadfile.QueryLoadFileNew
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.viewmodel.LockFileViewModel
import java.io.File
import kotlin.jvm.internal.Ref

class FragmentSellectFilesAlbumGallery : BaseFragment<FragmentTabAlbumPrivateBinding>(), View.OnClickListener, ItemClickListener {
    lateinit var mViewModel: LockFileViewModel
    private lateinit var recyclerViewType: RecyclerViewType
    private var sectionedExpandableLayoutHelper: SectionedExpandableLayoutHelper? = null
    private val mGroupItems = ArrayList<GroupItemFile>()
    private var arrListFile = ArrayList<DuplicateOb>()

    var lstChildItems = LinkedHashMap<GroupItemFile, DuplicateOb>()
    private var lstChildHeader = ArrayList<GroupItemFile>()
    var listFileMove: ArrayList<HomeSubListDto> = ArrayList()
    var listFileImagesPrivateAlbumDraft: ArrayList<DuplicateOb> = ArrayList()

    /**
     * This is set in the initializer, so the value is in place at construction, before initViews
     * runs.
     */
    init {
        this.isInitBackAction = false
    }

    override fun initViews() {
        this.initHeaderView()?.visibility = View.GONE
        mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumGoogleProgress?.playAnimation()

        // The draft is cleared and the label is reset to 0 together, so the count shown matches
        // the selection whenever the views are initialised again.
        listFileImagesPrivateAlbumDraft.clear()
        mBinding?.actDetailFileAlbumLockFileOther?.text = String.format(getString(R.string.lock), 0)

        setShowHeader(false)

        mViewModel = ViewModelProvider(
            this,
            DataViewModelFactory(context ?: MyCleanApp.context())
        )[LockFileViewModel::class.java]

        recyclerViewType = RecyclerViewType.LINEAR_HORIZONTAL
        mBinding?.actDetailFileAlbumLockFileOther?.visibility = View.VISIBLE

        setUpRecyclerView()
        // setUpRecyclerView runs first, so the RecyclerView already has its layout manager when it
        // is handed to the helper. The !! throws if the binding or the list is null.
        sectionedExpandableLayoutHelper = SectionedExpandableLayoutHelper(true, context, mBinding?.rcvDetailsPrvateAlbum!!, this, recyclerViewType, object : SectionStateChangeListener {
            override fun onSectionStateChanged(section: GroupItemFile, isOpen: Boolean) {
            }

            // A checked header appends every item of its section, and an unchecked one removes
            // them. ArrayList.add does no membership check, so the label shows adds minus removes.
            // For example, ticking a 3-item section and a 2-item section shows 5, and unticking
            // the first one leaves 2.
            override fun onSelectItemHeader(groupItemFile: GroupItemFile, isCheck: Boolean) {
                if (isCheck) {
                    for (item in groupItemFile.items) {
                        listFileImagesPrivateAlbumDraft.add(item)
                    }
                } else {
                    for (item in groupItemFile.items) {
                        listFileImagesPrivateAlbumDraft.remove(item)
                    }
                }
                mBinding?.actDetailFileAlbumLockFileOther?.text = String.format(getString(R.string.lock), listFileImagesPrivateAlbumDraft.size)

            }

            override fun onSelectCheckboxItem(itemList: DuplicateOb, isCheck: Boolean) {
            }
        }, object : SelmeVioChangeListener {
            override fun onUpdateSellectSize(listItemCheck: HashMap<String, Long>) {
            }

            // This does the same work as onSelectItemHeader, but reads the choice from the
            // section's own isCheck flag instead of a parameter.
            override fun onSelectHeaderDelete(lstChildItems: GroupItemFile) {
                if (lstChildItems.isCheck) {
                    for (item in lstChildItems.items) {
                        listFileImagesPrivateAlbumDraft.add(item)
                    }
                } else {
                    for (item in lstChildItems.items) {
                        listFileImagesPrivateAlbumDraft.remove(item)
                    }
                }
                mBinding?.actDetailFileAlbumLockFileOther?.text = String.format(getString(R.string.lock), listFileImagesPrivateAlbumDraft.size)
            }

            override fun onSelectItemDelete(lstChildItems: LinkedHashMap<GroupItemFile, DuplicateOb>, totalItem: Long) {
            }
        })
        loadData()

        // Adds whatever sections mGroupItems holds once loadData returns. The success callback
        // also adds the sections it builds.
        for (sectionItem in mGroupItems) {
            sectionedExpandableLayoutHelper!!.addSection(sectionItem)
        }
        sectionedExpandableLayoutHelper!!.notifyDataSetChanged()

        mBinding?.actDetailFileAlbumLockFileOther?.setOnClickListener {
            // The holder starts out empty and is filled after getInstance returns. This lets the
            // ConfirmPrivateAlbumAction passed into getInstance reach the dialog that was built
            // from it.
            val dialogConnected = Ref.ObjectRef<DialogConfirmPrivateAlbum?>()
            dialogConnected.element = DialogConfirmPrivateAlbum.getInstance(
                ConfirmPrivateAlbumAction(this, dialogConnected)
            )
            // The dialog is shown only while the fragment is attached to an activity.
            // DialogConnectWifi's class name is only the tag.
            activity?.supportFragmentManager?.let { dialogConnected.element?.show(it, DialogConnectWifi::class.java.name) }
        }
    }

    fun loadData() {
        QueryLoadFileNew(object : QueryLoadFileNew.QueryListener {
            override fun onSuccess(fileObjects: ArrayList<FileObject>?) {
                // The !! throws if the query returns null. A non-empty result hides the progress
                // and empty views after 500 ms. An empty result hides the progress and shows the
                // empty view after 1000 ms.
                if (fileObjects!!.size > 0) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.GONE
                        mBinding?.actDetailFileAlbumNotFileEmpty?.visibility = View.GONE
                    }, 500)
                    arrListFile.clear()
                    for (item in fileObjects) {
                        // Each file becomes one entry whose dateString, read later by
                        // sortHeaderItem, decides its section.
                        val duplicateOb =
                            DuplicateOb(item.path, item.nameFile, "0", false, item.lastModify, UtilsLoadAllFile.getDateFile(item.lastModify), 1, UtilsLoadAllFile.getFolderSizeLabel(File(item.path)))
                        arrListFile.add(duplicateOb)
                    }


                    // mGroupItems is emptied before regrouping, so a second successful load does
                    // not append groups to the old ones.
                    mGroupItems.clear()

                    sortHeaderItem(arrListFile)

                    // The safe call skips adding if the helper does not exist yet.
                    for (item in mGroupItems.indices) {
                        sectionedExpandableLayoutHelper?.addSection(mGroupItems[item])
                    }
                    sectionedExpandableLayoutHelper?.notifyDataSetChanged()


                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.GONE
                        mBinding?.actDetailFileAlbumNotFileEmpty?.visibility = View.VISIBLE
                    }, 1000)

                }
            }

            override fun onError(error: String?) {
            }
        }, activity).execute()
    }

    private fun setUpRecyclerView() {
        // setHasFixedSize lets the RecyclerView skip re-measuring itself when only the adapter
        // contents change.
        mBinding?.rcvDetailsPrvateAlbum?.setHasFixedSize(true)
        // A LinearLayoutManager built from a context alone lays items out vertically.
        val linearLayoutManager1 = LinearLayoutManager(context)

        mBinding?.rcvDetailsPrvateAlbum?.layoutManager = linearLayoutManager1

    }

    /**
     * Buckets items by dateString in a LinkedHashMap, which keeps first-seen order, and builds one
     * expanded, unchecked GroupItemFile per bucket. totalSize is the sum of sizeFile. For example,
     * items dated A, B, A with sizes 10, 20 and 5 give section A with 2 items totalling 15, and
     * section B with 1 item totalling 20.
     */
    fun sortHeaderItem(itemList: ArrayList<DuplicateOb>) {
        val mGroupsByName = LinkedHashMap<String, ArrayList<DuplicateOb>>()
        for (item in itemList) {
            if (!mGroupsByName.containsKey(item.dateString)) {
                mGroupsByName[item.dateString] = ArrayList()
            }
            mGroupsByName[item.dateString]?.add(item)
        }

        mGroupsByName.forEach { (key, items) ->
            val sectionItem = GroupItemFile()
            sectionItem.title = key
            var sumSize = 0L
            for (item in items) {
                sumSize += item.sizeFile
            }
            sectionItem.totalSize = sumSize
            sectionItem.isCheck = false
            sectionItem.type = 1
            sectionItem.items = ArrayList(items)
            sectionItem.lastModifi = key
            sectionItem.isExpanded = true

            // runOnUiThread runs the add at once on the UI thread and otherwise posts it. With no
            // activity attached, the section is not added.
            activity?.runOnUiThread {
                mGroupItems.add(sectionItem)
            }
        }
        // Lists of 0 or 1 groups need no ordering. The swapped arguments to compareValues sort
        // lastModifi, which is the date-string key, in descending string order, so "b" comes
        // before "a".
        if (mGroupItems.size > 1) {
            mGroupItems.sortWith { f1, f2 -> // Sort descending
                compareValues(f2.lastModifi, f1.lastModifi)
            }
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_tab_album_private
    }

    override fun initActions() {
    }

    override fun initHeaderView(): View? {
        return super.initHeaderView()
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun itemClicked(item: DuplicateOb) {
    }

    override fun itemClicked(groupItem: GroupItemFile) {
    }

    companion object{
        const val RICK_TIME = 600

        /**
         * Returns a new fragment that carries an empty arguments Bundle.
         */
        fun newInstance(): FragmentSellectFilesAlbumGallery {
            val args = Bundle()
            val fragment = FragmentSellectFilesAlbumGallery()
            fragment.arguments = args
            return fragment
        }
    }


}
