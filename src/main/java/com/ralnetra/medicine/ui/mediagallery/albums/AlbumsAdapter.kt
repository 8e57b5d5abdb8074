/*
 * Shows album cards in a RecyclerView and turns taps into a stream of AlbumItem values.
 * bindAdapter replaces the whole backing list, and each ViewHolder reads that list both when
 * binding and when clicked. Clicks go into a shared PublishSubject, which clickEvent exposes to
 * subscribers.
 */
package com.ralnetra.medicine.ui.mediagallery.albums

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.mediagallery.AlbumItem

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Locale

class AlbumsAdapter : RecyclerView.Adapter<AlbumsAdapter.ViewHolder>() {

    /**
     * Formats the day without a leading zero, then the full month name and a four-digit year,
     * always in English whatever the device locale.
     */
    private val formatter = SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH)

    private val items = mutableListOf<AlbumItem>()
    /**
     * A PublishSubject passes on only the clicks that happen after a subscriber attaches, so
     * earlier taps are not replayed.
     */
    private val subject = PublishSubject.create<AlbumItem>()

    val clickEvent: Observable<AlbumItem> = subject

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_album, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears and refills instead of diffing, so every visible row is rebound. An empty list leaves
     * the adapter with zero items.
     */
    fun bindAdapter(list: List<AlbumItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val thumbnail: ImageView = view.findViewById<AppCompatImageView>(R.id.photo_thumbnail)
        private val name: TextView = view.findViewById<AppCompatTextView>(R.id.album_name)
        private val date: TextView = view.findViewById<AppCompatTextView>(R.id.album_date)

        init {
            view.setOnClickListener {
                // adapterPosition is NO_POSITION while a bindAdapter refresh has not been laid out
                // yet or while the row is being removed. Skipping that case avoids indexing items
                // with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition])
            }
        }

        fun bind(item: AlbumItem) {
            Glide.with(itemView)
                .load(item.previewUrl)
                .into(thumbnail)

            date.text = formatter.format(item.createdAt)
            name.text = item.name
        }

    }

}
