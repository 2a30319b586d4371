/*
 * Shows images picked for compression in a RecyclerView, loading each HomeSubListDto's path with
 * Glide into the row's image view and stopping animated GIFs after one loop. The listener given to
 * the constructor is stored in a companion field, so all instances share it and the most recently
 * constructed adapter's listener is the one called. Each bind also reports the bound item's path
 * and checked flag to that listener.
 */
package com.torteren.cleaner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.torteren.cleaner.R
import com.torteren.cleaner.base.HomeSubListDto

class AdapterCompressImage(
    var listFileToCompress: ArrayList<HomeSubListDto>,
    onClickItemWifiListener: OnClickItemWifiListener,
) : RecyclerView.Adapter<AdapterCompressImage.ViewHolder>() {
    companion object {
        /**
         * Shared by all instances; each constructor call overwrites it, and nothing here clears
         * it.
         */
        var mOnClickItemListener: OnClickItemWifiListener? = null
    }

    interface OnClickItemWifiListener {
        fun itemFileCompress(pathFile: String, isCheckCompress: Boolean?)
    }

    init {
        mOnClickItemListener = onClickItemWifiListener
    }

    /**
     * Set from the parent in onCreateViewHolder, which runs before any bind of that holder.
     */
    var mContext: Context? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A null item leaves the row untouched, including whatever image it showed before.
         */
        fun binData(fileCompress: HomeSubListDto?) {
            fileCompress?.let {
                mContext?.let { it1 ->
                    Glide.with(it1).asDrawable().load(fileCompress.path).into(object :
                        DrawableImageViewTarget(
                            itemView.findViewById<View?>(R.id.item_imageCompress) as ImageView
                        ) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?,
                        ) {

                            // Limits animated GIFs to a single playback; other drawables pass
                            // straight through.
                            if (resource is GifDrawable) {
                                resource.setLoopCount(1)
                            }
                            super.onResourceReady(resource, transition)
                        }
                    })
                }
                // Runs on every bind, including rebinds after scrolling or notifyDataSetChanged,
                // so the listener can receive the same path many times.
                mOnClickItemListener?.itemFileCompress(fileCompress.path, fileCompress.isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_compress, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(listFileToCompress[position])
    }

    override fun getItemCount(): Int {
        return listFileToCompress.size
    }

    /**
     * Copies into the existing list; passing the adapter's own listFileToCompress leaves it empty,
     * because clear runs before addAll.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateNotifyData(arrImage: ArrayList<HomeSubListDto>) {
        listFileToCompress.clear()
        listFileToCompress.addAll(arrImage)
        notifyDataSetChanged()

    }
}
