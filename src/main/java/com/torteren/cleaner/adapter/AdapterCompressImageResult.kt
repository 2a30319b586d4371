/*
 * Shows a list of image files in a RecyclerView, one thumbnail per row, loaded by Glide from each
 * item's path. The adapter keeps the list it was given and refills that same list in place through
 * updateNotifyData, then redraws every row. Tapping a thumbnail reports that item's path and
 * checked flag to a listener. The listener is held in the companion object, so all instances share
 * it.
 */
package com.torteren.cleaner.adapter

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

/**
 * The caller's ArrayList is used directly, not copied, so updateNotifyData changes the caller's
 * list as well.
 */
class AdapterCompressImageResult(
    var listFileToCompress: ArrayList<HomeSubListDto>, onClickItemWifiListener: OnClickItemWifiListener
) : RecyclerView.Adapter<AdapterCompressImageResult.ViewHolder>() {

    /**
     * There is one static slot for all instances, and each new adapter overwrites it. Clicks in
     * any adapter of this class go to the listener passed to the most recently built one.
     */
    companion object {
        var mOnClickItemListener: OnClickItemWifiListener? = null
    }

    init {
        mOnClickItemListener = onClickItemWifiListener
    }

    var mContext: Context? = null

    /**
     * The context is captured here because binData reads mContext for Glide. RecyclerView creates
     * a holder before binding it, so the field is set by the time binData runs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_image_compress_result, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(listFileToCompress[position])
    }

    override fun getItemCount(): Int {
        return listFileToCompress.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * A null item is skipped completely: no image is loaded and no click listener is set, so a
         * recycled row keeps whatever it showed before.
         */
        fun binData(fileCompress: HomeSubListDto?) {
            if (fileCompress != null) {
                mContext?.let {
                    Glide.with(it)
                        .asDrawable()
                        .load(fileCompress.path)
                        .into(object :
                            DrawableImageViewTarget(itemView.findViewById<View>(R.id.item_imageCompressResult) as ImageView) {
                            override fun onResourceReady(
                                resource: Drawable, transition: Transition<in Drawable>?
                            ) {
                                if (resource is GifDrawable) {
                                    // Play the GIF only once.
                                    resource.setLoopCount(1)
                                }

                                // Call the superclass method after GIF setup.
                                super.onResourceReady(resource, transition)
                            }
                        })
                }
                // The lambda captures this bind's fileCompress. After the view is recycled and
                // bound again, the listener is replaced and then reports the new item.
                itemView.findViewById<ImageView>(R.id.item_imageCompressResult)?.setOnClickListener {
                    if (mOnClickItemListener != null) {
                        mOnClickItemListener?.itemFileCompress(
                            fileCompress.path, fileCompress.isChecked
                        )
                    }
                }

            }
        }

    }

    /**
     * arrImage must be a different list instance from listFileToCompress. If it is the same list,
     * clear() empties it before addAll copies anything, and the adapter ends up with no rows.
     */
    fun updateNotifyData(arrImage: ArrayList<HomeSubListDto>) {
        listFileToCompress.clear()
        listFileToCompress.addAll(arrImage)
        notifyDataSetChanged()
    }

    interface OnClickItemWifiListener {
        fun itemFileCompress(pathFile: String?, isCheckCompress: Boolean?)
    }


}
