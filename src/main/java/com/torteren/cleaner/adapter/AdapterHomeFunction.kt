/*
 * Shows a list of Config.FUNCTION entries in a RecyclerView, using one of three row styles that is
 * fixed for the whole adapter by typeDisplay. onCreateViewHolder picks the layout and holder class
 * from that style. onBindViewHolder then sends each position to the matching holder's binData,
 * which fills icon and text from the entry's resource ids. Every row forwards taps to an optional
 * ClickItemListener that is set after construction.
 */
package com.torteren.cleaner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

/**
 * getItemViewType is not overridden, so every row has the same view type. All rows take the layout
 * that matches typeDisplay.
 */
class AdapterHomeFunction(
    private val lstFunction: ArrayList<Config.FUNCTION> ,
    private val typeDisplay : Config.TYPE_DISPLAY_ADAPTER
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * The listener may stay null, in which case taps do nothing. Setting it later also affects
     * rows already bound, because the click lambdas read this field when the tap happens.
     */
    private var mClickItemListener: ClickItemListener? = null

    fun setmClickItemListener(mClickItemListener: ClickItemListener?) {
        this.mClickItemListener = mClickItemListener
    }

    interface ClickItemListener {
        fun itemSelected(mFunction: Config.FUNCTION?)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // As an expression, this when has to cover every TYPE_DISPLAY_ADAPTER value. HORIZOLTAL
        // and VERTICAL inflate the same item_function_home layout and differ only in the holder
        // class they create.
        return  when (typeDisplay) {
            Config.TYPE_DISPLAY_ADAPTER.HORIZOLTAL -> {
                val  viewHorizon = inflater.inflate(R.layout.item_function_home, parent, false)
                ViewHolderHorizontal(viewHorizon)
            }
            Config.TYPE_DISPLAY_ADAPTER.VERTICAL -> {
                val viewHorizon = inflater.inflate(R.layout.item_function_home, parent, false)
                ViewHolderVertical(viewHorizon)
            }
            Config.TYPE_DISPLAY_ADAPTER.SUGGEST -> {
                val viewSuggest = inflater.inflate(R.layout.item_function_suggest, parent, false)
                ViewHolder(viewSuggest)
            }
        }

    }

    /**
     * Here ViewHolder means this adapter's inner ViewHolder, used for SUGGEST rows, not
     * RecyclerView.ViewHolder. None of the three holder classes extends another, so the order of
     * these checks doesn't change which branch runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderHorizontal) {
            holder.binData(lstFunction[position])
        }
        else if (holder is ViewHolderVertical ){
            holder.binData(lstFunction[position])
        }
        else if (holder is ViewHolder) {
            holder.binData(lstFunction[position])
        }
    }

    override fun getItemCount(): Int {
        return lstFunction.size
    }

    /**
     * title and descrition are string resource ids, resolved through the row's context. The ?.
     * calls skip any id that the inflated layout lacks; for example, funcVer_tv_description is set
     * only if item_function_home contains it.
     */
    inner class ViewHolderHorizontal(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(mFunction: Config.FUNCTION?) {
            if (mFunction != null) {
                itemView.findViewById<ImageView>(R.id.funcHorizon_im_icon)?.setImageResource(mFunction.icon)
                itemView.findViewById<TextViewCustomMedium?>(R.id.funcHorizon_tv_title)?.text = itemView.context?.let {mFunction.title.let { it1 -> it.getString(it1) }  }
                itemView.findViewById<TextView>(R.id.funcVer_tv_description)?.text = itemView.context?.let {mFunction.descrition.let { it1 -> it.getString(it1) }  }
            }
            // The click listener is attached even when mFunction is null, and in that case it
            // passes null to itemSelected.
            itemView.setOnClickListener {
                if (mClickItemListener != null) {
                    mClickItemListener?.itemSelected(mFunction)
                }
            }
        }
    }

    /**
     * Binds exactly like ViewHolderHorizontal, using the same view ids in the same layout.
     */
    inner class ViewHolderVertical(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(mFunction: Config.FUNCTION?) {
            if (mFunction != null) {
                itemView.findViewById<ImageView>(R.id.funcHorizon_im_icon)?.setImageResource(mFunction.icon)
                itemView.findViewById<TextViewCustomMedium?>(R.id.funcHorizon_tv_title)?.text = itemView.context?.let {mFunction.title.let { it1 -> it.getString(it1) }  }
                itemView.findViewById<TextView>(R.id.funcVer_tv_description)?.text = itemView.context?.let {mFunction.descrition.let { it1 -> it.getString(it1) }  }
            }
            itemView.setOnClickListener {
                if (mClickItemListener != null) {
                    mClickItemListener?.itemSelected(mFunction)
                }
            }
        }
    }

    /**
     * Fills the suggestion layout with icon, title, description and action label. The action
     * label's text colour comes from the entry's color resource.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(mFunction: Config.FUNCTION?) {
            if (mFunction != null) {
                itemView.findViewById<ImageView>(R.id.funcSuggest_im_icon)?.setImageResource(mFunction.icon)
                itemView.findViewById<TextView>(R.id.funcSuggest_tv_title)?.text = itemView.context?.let {mFunction.title.let { it1 -> it.getString(it1) }  }
                itemView.findViewById<TextView>(R.id.funcSuggest_tv_description)?.text = itemView.context?.let {mFunction.descrition.let { it1 -> it.getString(it1) }  }
                // mFunction.color is a colour resource id, resolved through Resources.getColor
                // into the ARGB value that setTextColor expects.
                itemView.context?.resources?.let { itemView.findViewById<TextView>(R.id.funcSuggest_tv_action)?.setTextColor(it.getColor(mFunction.color)) }
                itemView.findViewById<TextView>(R.id.funcSuggest_tv_action)?.text = itemView.context?.let {mFunction.action.let { it1 -> it.getString(it1) }  }
                // The icon image is set first and then the icon view is made GONE, so suggestion
                // rows show no icon.
                itemView.findViewById<ImageView>(R.id.funcSuggest_im_icon)?.visibility = View.GONE

            }
            itemView.setOnClickListener {
                if (mClickItemListener != null) {
                    mClickItemListener?.itemSelected(mFunction)
                }
            }
        }
    }

}
