/*
 * Binds ItemList entries to linear rows that show a thumbnail, the title and a size label, with
 * the row checkbox always hidden. Glide decodes the thumbnail from the file path, and the file's
 * extension only picks the icon shown when that load fails. updateFileAlbum swaps the whole
 * backing list and redraws every row.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium
import com.torteren.cleaner.utils.getfile.ItemList
import org.apache.commons.io.FilenameUtils

/**
 * The constructor context is the one used for Glide loads; mContext is only set when a view is
 * created.
 */
class FileHoriItemPrivateAdapter(var lstApp: ArrayList<ItemList>, var context: Context) : RecyclerView.Adapter<FileHoriItemPrivateAdapter.ViewHolder>() {


    private var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_custom_row_dupicate_linear, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lstApp.size
    }

    /**
     * Stores the given list by reference rather than copying it, and notifyDataSetChanged rebinds
     * every visible row.
     */
    fun updateFileAlbum(itemFIle: ArrayList<ItemList>) {
        this.lstApp = itemFIle
        notifyDataSetChanged()
    }

    interface OnClickItemListener {
        /**
         * Callers that leave out the second argument pass false.
         */
        fun clickItem(itemFIle: ItemList, isCheckBoxImg: Boolean? = false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(lstApp.get(position))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * A null item leaves the row untouched.
         */
        fun binData(itemFIle: ItemList?) {
            if (itemFIle != null) {
                //hình ảnh
                val path = FilenameUtils.getExtension(itemFIle.path)
                // The extension match is case-sensitive and only picks the error drawable. For
                // example, "report.pdf" gives "pdf" and falls back to ic_pdf if Glide cannot
                // decode it. "notes.docx" or "REPORT.PDF" reach the else branch and fall back to
                // ic_excels.
                try {
                    when (path) {
                        "txt", "doc" -> {

                            itemView.findViewById<ImageView>(R.id.image_linear)?.let {
                                Glide.with(context).load(itemFIle.path).error(R.drawable.ic_docs).into(it)
                            }
                        }

                        "pdf" -> {
                            itemView.findViewById<ImageView>(R.id.image_linear)?.let {
                                Glide.with(context).load(itemFIle.path).error(R.drawable.ic_pdf).into(it)
                            }
                        }

                        "xls" -> {
                            itemView.findViewById<ImageView>(R.id.image_linear)?.let {
                                Glide.with(context).load(itemFIle.path).error(R.drawable.ic_excels).into(it)
                            }

                        }

                        else -> {
                            itemView.findViewById<ImageView>(R.id.image_linear)?.let {
                                Glide.with(context).load(itemFIle.path).error(R.drawable.ic_excels).into(it)
                            }
                        }
                    }

                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    itemView.findViewById<ImageView>(R.id.itemIcon_imIconAlbum)?.let { it.setImageResource(R.drawable.ic_error) }
                }
                // Hidden on every bind, so no row of this adapter ever shows a checkbox.
                itemView.findViewById<AppCompatCheckBox>(R.id.checked)?.let {
                    it.visibility=View.GONE
                }
                // Title and size are written on every bind of a non-null item, so recycled rows
                // never keep the previous item's text.
                itemView.findViewById<TextViewCustomBold>(R.id.name)?.let {
                    it.text = itemFIle.title
                }
                itemView.findViewById<TextViewCustomMedium>(R.id.size)?.let {
                    it.text = UtilsLoadAllFile.getFolderSizeLabel(itemFIle.sizeFile)
                }

            }
        }
    }
}
