/*
 * Shows video items in a RecyclerView and turns row taps into a stream of the tapped item.
 * bindAdapter replaces the whole list. Each ViewHolder fills its row from the item at its
 * position. A click listener, set once per holder, pushes the current item into a subject that
 * callers observe as clickEvent.
 */
package com.ralnetra.medicine.ui.mediagallery.video

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.mediagallery.VideoItem

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Locale

class VideoAdapter : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    /**
     * Shared by all rows. It prints the day, the full English month name and a four-digit year,
     * whatever the device locale.
     */
    private val formatter = SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH)
    internal val items: MutableList<VideoItem> = mutableListOf()
    internal val subject = PublishSubject.create<VideoItem>()
    /**
     * Read-only view of subject, so subscribers can listen but cannot emit.
     */
    val clickEvent: Observable<VideoItem> = subject


    inner class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        private val thumbnail = view.findViewById<ImageView>(R.id.video_thumbnail)
        private val name = view.findViewById<TextView>(R.id.video_name)
        private val date = view.findViewById<TextView>(R.id.video_date)

        init {
            view.setOnClickListener {
                // The position is read at click time, so a recycled holder reports its current
                // item. NO_POSITION, which occurs during removal or a pending layout, is skipped
                // rather than used to index items with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition])
            }
        }

        fun bind(item: VideoItem) {
            Glide.with(itemView)
                .load(item.previewUrl)
                .into(thumbnail)
            name.text = item.name
            date.text = formatter.format(item.createdAt)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gallery_video, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun bindAdapter(list: List<VideoItem>) {
        items.clear()
        items.addAll(list)
        // Full refresh: the RecyclerView re-reads the count and rebinds every visible row.
        notifyDataSetChanged()
    }

}
