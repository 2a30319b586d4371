/*
 * Shows each NotifiModel's app icon, the notification's title and text from its extras, and how
 * long ago it was posted. Taps go to one optional listener with the row's model. The list is held
 * as given and is never changed here.
 */
package com.torteren.cleaner.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.databinding.ItemNotificationCleanBinding
import com.torteren.cleaner.model.NotifiModel

/**
 * The notifications the cleaner keeps: app icon, title, text and time; a tap reports the row.
 */
class AdapterNotificationClean(private val lstNotifi: List<NotifiModel>) :
    RecyclerView.Adapter<AdapterNotificationClean.ViewHolder>() {

    interface ItemClickListener {
        /**
         * The parameter type allows null, but this adapter always passes the bound model.
         */
        fun ItemClickSeleted(mNotifiModel: NotifiModel?)
    }

    /**
     * Null until setmItemClickListener is called; taps before that are ignored.
     */
    private var mItemClickListener: ItemClickListener? = null

    fun setmItemClickListener(listener: ItemClickListener?) {
        mItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemNotificationCleanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = lstNotifi.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = lstNotifi[position]
        // Title and text are read from the posted notification's extras bundle, where the posting
        // app may have left either out.
        val extras = model.barNotification.notification.extras
        holder.binding.apply {
            itemNotifyCleanImIconApp.setImageDrawable(model.iconApp)
            // Falls back to the app name when the notification has no title, for example a
            // text-only notification.
            itemNotifyCleanTvTitle.text = extras.getCharSequence(NotificationCompat.EXTRA_TITLE) ?: model.appName
            // A missing text leaves the field empty.
            itemNotifyCleanTvContent.text = extras.getCharSequence(NotificationCompat.EXTRA_TEXT)
            // Relative to the moment of binding, for example "5 minutes ago"; the text only
            // changes when the row is bound again.
            itemNotifyCleanTvTime.text = DateUtils.getRelativeTimeSpanString(model.barNotification.postTime)
            root.setOnClickListener { mItemClickListener?.ItemClickSeleted(model) }
        }
    }

    class ViewHolder(val binding: ItemNotificationCleanBinding) : RecyclerView.ViewHolder(binding.root)
}
