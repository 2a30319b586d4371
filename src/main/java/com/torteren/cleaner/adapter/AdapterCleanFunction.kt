/*
 * Binds each entry of a fixed list to a horizontal item layout. Clicks go to one optional listener
 * that receives the tapped entry. The list is held as given, and there is no call here that
 * changes it or refreshes rows.
 */
package com.torteren.cleaner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.databinding.ItemFunctionHorizontalBinding
import com.torteren.cleaner.utils.Config

/**
 * A grid of features (icon and title) of the tools tab; a tap reports the feature.
 */
open class AdapterCleanFunction(
    private val lstFunction: List<Config.FUNCTION>,
    typeDisplay: Config.TYPE_DISPLAY_ADAPTER
) : RecyclerView.Adapter<AdapterCleanFunction.ViewHolder>() {

    /**
     * Receives the tapped entry itself, not its position.
     */
    interface ClickItemListener {
        fun itemSelected(mFunction: Config.FUNCTION)
    }

    private var mClickItemListener: ClickItemListener? = null

    /**
     * Can be called before or after binding, because taps read this field only when they happen.
     */
    fun setmClickItemListener(listener: ClickItemListener?) {
        mClickItemListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return ViewHolder(ItemFunctionHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = lstFunction.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val function = lstFunction[position]
        // icon is used as a drawable resource id.
        holder.binding.funcHorizonImIcon.setImageResource(function.icon)
        holder.binding.funcHorizonTvTitle.setText(function.title)
        // With no listener set, the tap does nothing.
        holder.binding.root.setOnClickListener { mClickItemListener?.itemSelected(function) }
    }

    class ViewHolder(val binding: ItemFunctionHorizontalBinding) : RecyclerView.ViewHolder(binding.root)
}
