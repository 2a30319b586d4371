/*
 * Draws section headers over a RecyclerView by reserving space above rows that start a section and
 * painting one shared header view onto the canvas. Before each draw pass, it walks the item list
 * and adds each file's size into a map keyed by the file's last-modified day. The header view is
 * inflated once, measured to the parent's width and then reused. For each visible child, its
 * section text and size text from SectionCallback are set on the header before it is drawn at that
 * child's position.
 */
package com.torteren.cleaner.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.torteren.cleaner.R
import com.torteren.cleaner.utils.getfile.ItemList

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * headerOffset is the top inset in pixels given to section-start rows. The list supplies the file
 * paths summed in onDrawOver.
 */
class RecyclerSectionItemDecoration(
        private val headerOffset: Int,
        private val sticky: Boolean,
        private val sectionCallback: SectionCallback,
        var list: ArrayList<ItemList>
) : RecyclerView.ItemDecoration() {

    private lateinit var headerView: View
    private lateinit var header: TextView
    private lateinit var txt_totalSize:TextView
    private lateinit var checkBox: CheckBox
    private var totalSize:Long = 0
    private  var  totalSizeMB :Long = 0
    private var  mutableMapSize: MutableMap<String, Long> = HashMap()


    /**
     * Implemented by the adapter side to map an adapter position to section boundaries, header
     * text and size text.
     */
    public interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int):CharSequence
        fun getTotalSizeFile(totalMB:String,position: Int):CharSequence
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // Only rows that begin a section get the top gap, which is the space drawHeader paints
        // into.
        if (sectionCallback.isSection(pos)) {
            outRect.top = headerOffset
        }
    }

    /**
     * Integer division truncates, and the unit is dropped. For example, 3,500,000 bytes becomes
     * 3417 KB, which is at least 1024, so the method returns 3.
     */
    fun getFolderSizeLabel(file: File): Long {
        val size = getFolderSize(file) / 1024
        return if (size >= 1024) size / 1024 else size
    }
    /**
     * The argument is a KB count: 2048 gives "2 Mb" and 500 gives "500 Kb". A null argument is
     * rendered by the string template as "null Kb".
     */
    fun getFolderSizeLabel(size:Long?): String {
       return if (size!=null){
           if (size >= 1024) "${size/1024} Mb" else "${size} Kb"
       }else{
           "$size Kb"
       }

    }

    fun getFolderSize(file: File): Long {
        var size: Long = 0
        if (file.isDirectory) {
            // listFiles returns null for unreadable directories, so such directories count as zero
            // bytes here.
            for (child in file.listFiles() ?: emptyArray()) {
                size += getFolderSize(child)
            }
        } else {
            // For a directory the size is the recursive sum of its children, and for a file it is
            // the file's byte length.
            size = file.length()
        }
        return size
    }
    fun getDateFile(file: File): String? {
        return try {
            val date = Date(file.lastModified())
            // The date has day granularity, so files modified on the same day share one map key.
            // On failure the literal text "null" is returned as the key.
            val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
            simpleDateFormat.format(date)
        } catch (er: Exception) {
            er.printStackTrace()
            "null"
        }

    }
override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)

    for (listItem in list) {

        if (mutableMapSize.size==0){
            getDateFile(File(listItem.path))?.let { mutableMapSize[it]=getFolderSizeLabel(File(listItem.path)) }
        }else{
            // If this day already has an entry, the item's size is added to it; otherwise a new
            // entry is stored.
            if (mutableMapSize[getDateFile(File(listItem.path))]!=null){
                totalSize = (mutableMapSize[getDateFile(File(listItem.path))])?.plus(
                        getFolderSizeLabel(File(listItem.path)))?:0
                Log.d("getTotalSizeFile", "getTotalSizeFile: totalSize $totalSize")
                Log.d("getTotalSizeFile", "mutableMapSize: totalSize ${mutableMapSize[getDateFile(File(listItem.path))]}")
                Log.d("getTotalSizeFile", "getFolderSizeLabel: totalSize ${getFolderSizeLabel(File(listItem.path))}")
                getDateFile(File(listItem.path))?.let { mutableMapSize[it]=totalSize }
                totalSize =0
            }else{
                getDateFile(File(listItem.path))?.let { mutableMapSize[it]=getFolderSizeLabel(File(listItem.path)) }
            }
        }

    }


    // The header is never attached to the hierarchy. It must be measured and laid out here by
    // hand, or its height stays zero and nothing is drawn.
    if (!this::headerView.isInitialized) {
        headerView = inflateHeaderView(parent)
        header = headerView.findViewById<View>(R.id.list_item_section_text) as TextView
        txt_totalSize = headerView.findViewById<View>(R.id.txt_totalSize) as TextView
        checkBox = headerView.findViewById<View>(R.id.checkbox_header) as CheckBox
        // set up the size for the contents view
        fixLayoutSize(headerView, parent)
    }

    // These start empty, so the first visible child draws its header unless its header text is
    // empty.
    var previousHeader: CharSequence = ""
    var previousHeaderSize:CharSequence =""
    val childCount = parent.childCount

    for (layoutPos in 0 until childCount) {
        val child = parent.getChildAt(layoutPos)
        val adapterPos = parent.getChildAdapterPosition(child)
        val header = sectionCallback.getSectionHeader(adapterPos)
        val getTotalSizeFile =sectionCallback.getTotalSizeFile("",adapterPos)
        if (checkBox.isChecked){
            Toast.makeText(headerView.context,"ABC $headerView",Toast.LENGTH_LONG).show()
        }
        // draw the header when the section text or size changes,
        // or when the current item starts a new section.
        this.header.text= header
        txt_totalSize.text = getTotalSizeFile
        if (previousHeader != header || sectionCallback.isSection(adapterPos)) {
            drawHeader(c, child, headerView)
            previousHeader = header
        }
        // This check is separate from the text check, so a child whose text and size both differ
        // from the previous child is drawn twice.
        if (previousHeaderSize != getTotalSizeFile || sectionCallback.isSection(adapterPos)) {
            drawHeader(c, child, headerView)
            previousHeaderSize= getTotalSizeFile
        }
        headerView.setOnClickListener {
            Toast.makeText(headerView.context,"ABC $headerView",Toast.LENGTH_LONG).show()
        }
    }

}

    private fun drawHeader(c: Canvas, child: View, headerView: View) {
        // save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        c.save()
        if (sticky) {
            // With a header height of 60 and child.top at -30, the sticky branch translates by 0,
            // which pins the header to the top. The non-sticky branch translates by -90.
            c.translate(0f, Math.max(0, child.top - headerView.height).toFloat())
        } else {
            c.translate(0f, (child.top - headerView.height).toFloat())
        }

        headerView.draw(c)
        c.restore()
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_section_header, parent, false)
    }


    /**
     * Measures and lays out the header view to the width of the parent.
     *
     * @param header the inflated header view
     * @param rv     the parent recyclerview
     */
    private fun fixLayoutSize(header: View, rv: ViewGroup) {

        // The width is fixed to the parent, and the height is unspecified so the header takes its
        // natural height. The parent's padding is subtracted by getChildMeasureSpec.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.UNSPECIFIED)

        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, rv.paddingLeft + rv.paddingRight, header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, rv.paddingTop + rv.paddingBottom, header.layoutParams.height)

        header.measure(childWidth, childHeight)

        // The header is laid out at the origin, and drawHeader positions it through canvas
        // translation.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

}
