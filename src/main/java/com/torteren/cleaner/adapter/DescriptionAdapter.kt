/*
 * Builds ViewPager pages, one per DescriptionDTO, each inflated from the same layout and filled
 * with the entry's title and image resource. instantiateItem adds the page to the container and
 * returns the view itself as the page key. isViewFromObject matches pages by that key, and
 * destroyItem removes the view by it.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.torteren.cleaner.R
import com.tv.smart_cast.mirroring.super_remote.models.DescriptionDTO

class DescriptionAdapter(var mContext: Context? = null, var list: ArrayList<DescriptionDTO>) :
    PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater =
            mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView: View =
            inflater.inflate(R.layout.pager_description1, null)
        val imageView = itemView.findViewById<ImageView>(R.id.description1_image)
        val textView1: TextView = itemView.findViewById(R.id.description1_text1)!!
        val textView2: TextView = itemView.findViewById(R.id.description2_text2)!!
        // Only the first page shows the second text; on the others it is GONE, so it takes no
        // space.
        if (position == 0) {
            textView2.visibility = View.VISIBLE
        } else {
            textView2.visibility = View.GONE
        }
        textView1.text = list[position].title
        imageView?.setImageResource(list.get(position).image)
        container.addView(itemView)
        return itemView
    }

    override fun getCount(): Int {
        return list.size
    }


    override fun isViewFromObject(view: View, o: Any): Boolean {
        // The key returned by instantiateItem is the view itself, so a page matches only its own
        // view.
        return view == o
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
