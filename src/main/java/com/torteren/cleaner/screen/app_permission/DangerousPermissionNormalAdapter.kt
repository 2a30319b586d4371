/*
 * Shows permission groups in a RecyclerView, one row for each pair of a permission code and the
 * apps tied to it. A caller hands a full list to updateData, which replaces the backing list and
 * redraws every row. onBindViewHolder then passes each pair to ViewHolderNormal.binData. binData
 * fills the title from PermissionConstants, the app count, up to five icon cards through
 * setImageApp and a sixth overflow card. Taps go back through the DangerousPermissionListener
 * given to the constructor: icon taps pass the app's package name, and the view-more link passes
 * the permission code.
 */
package com.torteren.cleaner.screen.app_permission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.torteren.cleaner.R
import com.torteren.cleaner.model.AppManagerDto
import com.torteren.cleaner.utils.PermissionConstants
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

/**
 * arrList holds pairs of a permission code and a list of app pairs; only the AppManagerDto half of
 * each inner pair is read here.
 */
class DangerousPermissionNormalAdapter(
    private var arrList: List<Pair<Int, List<Pair<AppManagerDto, Int>>>>,
    val listener: DangerousPermissionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * There is only one row layout, so viewType is ignored and every row gets a ViewHolderNormal.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_permission_normal, parent, false)

        return ViewHolderNormal(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This check always passes because onCreateViewHolder only makes ViewHolderNormal; it just
        // narrows the type for the binData call.
        if (holder is ViewHolderNormal) {
            holder.binData(arrList[position])
        }

    }

    /**
     * Stores the new list and redraws every row, since no diff of old and new rows is computed; an
     * empty list leaves zero rows.
     */
    fun updateData(list: List<Pair<Int, List<Pair<AppManagerDto, Int>>>>) {
        arrList = list
        notifyDataSetChanged()
    }

    /**
     * Views are recycled between rows, so every branch of binData sets the visibility of all five
     * icon cards and of the overflow card, leaving no state from the row bound before.
     */
    inner class ViewHolderNormal(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(mTaskInfo: Pair<Int, List<Pair<AppManagerDto, Int>>>) {
            // If getPerDetail returns null or throws for a code, the title view is left untouched,
            // and the exception is swallowed so the rest of the row still binds.
            try {
                val permmission = PermissionConstants.getPerDetail(mTaskInfo.first)
                if(permmission != null) {
                    // The first value of the permission detail is used as a string resource id for
                    // the title.
                    itemView.findViewById<TextViewCustomBold?>(R.id.itemPermission_tv_title)?.text  = itemView.context?.getString(permmission.first)
                }
            } catch (_: Exception) {
            }
            // This is the count label; for example, a group of 3 apps shows "3 Apps".
            itemView.findViewById<TextViewCustomMedium?>(R.id.itemPermissionMoreApp)?.text = mTaskInfo.second.size.toString() + " Apps"

            // With more than five apps, the sixth card shows how many icons are not drawn, so 8
            // apps gives "+3"; with five or fewer apps the card is hidden.
            if (mTaskInfo.second.size > 5) {
                itemView.findViewById<TextViewCustomBold?>(R.id.itemPermission_tvAppMore)?.text = "+${(mTaskInfo.second.size - 5)}"
                itemView.findViewById<CardView?>(R.id.itemPermission_cardApp6)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<CardView?>(R.id.itemPermission_cardApp6)?.visibility = View.GONE
            }

            try {
                // The listener is set again on each bind, which replaces the one left by the
                // previous row on a recycled view, and it reports this row's permission code.
                itemView.findViewById<TextViewCustomBold?>(R.id.itemPermission_ViewMoreApp)?.setOnClickListener {
                    listener.onMoreClick(mTaskInfo.first)
                }
                // Sizes 1 to 5 fill exactly that many icon slots and hide the rest. The else
                // branch covers 0 and more than 5: setImageApp is tried for all five slots, so 0
                // apps hides every card and 6 or more apps fill all five slots.
                when (mTaskInfo.second.size) {
                    2 -> {
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp1),
                            mTaskInfo,
                            0,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app1)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp2),
                            mTaskInfo,
                            1,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app2)
                        )
                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp3)?.visibility = View.GONE
                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp4)?.visibility = View.GONE
                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp5)?.visibility = View.GONE

                    }

                    3 -> {
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp1),
                            mTaskInfo,
                            0,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app1)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp2),
                            mTaskInfo,
                            1,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app2)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp3),
                            mTaskInfo,
                            2,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app3)
                        )
                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp4)?.visibility = View.GONE
                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp5)?.visibility = View.GONE

                    }

                    4 -> {
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp1),
                            mTaskInfo,
                            0,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app1)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp2),
                            mTaskInfo,
                            1,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app2)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp3),
                            mTaskInfo,
                            2,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app3)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp4),
                            mTaskInfo,
                            3,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app4)
                        )
                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp5)?.visibility = View.GONE
                    }

                    5 -> {
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp1),
                            mTaskInfo,
                            0,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app1)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp2),
                            mTaskInfo,
                            1,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app2)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp3),
                            mTaskInfo,
                            2,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app3)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp4),
                            mTaskInfo,
                            3,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app4)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp5),
                            mTaskInfo,
                            4,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app5)
                        )

                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp5)?.visibility = View.VISIBLE
                    }

                    1 -> {
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp1),
                            mTaskInfo,
                            0,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app1)
                        )
                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp2)?.visibility = View.GONE
                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp3)?.visibility = View.GONE
                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp4)?.visibility = View.GONE
                        itemView.findViewById<CardView>(R.id.itemPermission_cardApp5)?.visibility = View.GONE
                    }

                    else -> {
                        // All five slots are attempted here, and a slot whose index is past the
                        // end of the list gets null from getOrNull and hides its card.
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp1),
                            mTaskInfo,
                            0,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app1)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp2),
                            mTaskInfo,
                            1,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app2)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp3),
                            mTaskInfo,
                            2,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app3)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp4),
                            mTaskInfo,
                            3,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app4)
                        )
                        setImageApp(
                            itemView.findViewById<CardView>(R.id.itemPermission_cardApp5),
                            mTaskInfo,
                            4,
                            itemView.findViewById<ImageView>(R.id.itemPermission_app5)
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Fills one icon slot from the app at index. It hides the card when there is no app at
         * that index or the app has no icon. Otherwise it shows the card, sets the icon and makes
         * a tap report the app's package name. Both views are nullable, so a missing view is
         * skipped.
         */
        private fun setImageApp(
            cardApp: ViewGroup?,
            mTaskInfo: Pair<Int, List<Pair<AppManagerDto, Int>>>,
            index: Int,
            imgApp2: ImageView?
        ) {
            // getOrNull returns null instead of throwing when index is past the end, for example
            // index 3 of a 2-app list.
            val app = mTaskInfo.second.getOrNull(index)?.first
            val draw = app?.icon
            if (app == null || draw == null) {
                cardApp?.visibility = View.GONE
            } else {
                cardApp?.visibility = View.VISIBLE
                // The click listener captures this app, so a recycled card reports the app it was
                // last bound to.
                cardApp?.setOnClickListener {
                    listener.onClickItem(app.pkgName)
                }
                imgApp2?.setImageDrawable(
                    draw
                )
            }
        }
    }


    /**
     * There is one row for each permission group in arrList.
     */
    override fun getItemCount(): Int {
        return arrList.size
    }
}
