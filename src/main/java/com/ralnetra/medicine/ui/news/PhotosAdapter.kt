/*
 * Pages through a list of image paths. Each page is inflated from a layout, loaded with Glide, and
 * emits its position through a PublishSubject when tapped. bind replaces the list and notifies the
 * ViewPager, which then calls instantiateItem and destroyItem to build and remove pages.
 * isViewFromObject can compare by identity because the page view itself is returned as the page
 * key.
 */
package com.ralnetra.medicine.ui.news

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ralnetra.medicine.R
import io.reactivex.subjects.PublishSubject

class PhotosAdapter(context: Context) : PagerAdapter() {

    private val images = mutableListOf<String>()
    private val subject = PublishSubject.create<Int>()
    val clickEvent = subject
    private var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast expects the root of item_photo_pager to be a LinearLayout, and destroyItem
        // relies on the same cast.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.item_photo_pager, container, false)

        Glide
                .with(itemView)
                .load(images[position])
                .into(itemView.findViewById<AppCompatImageView>(R.id.image))

        container.addView(itemView)

        // The position is fixed when the page is built, so each tap reports the index that page
        // had at that moment.
        itemView.setOnClickListener { subject.onNext(position) }

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    fun bind(list: List<String>) {
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }
}
