/*
 * Shows a grid of photo thumbnails and reports each tap as the full photo list paired with the
 * tapped index. bindAdapter swaps in a new list and refreshes every row. Each ViewHolder reads
 * that list both to load its image with Glide and to build the click event.
 */
package com.ralnetra.medicine.ui.mediagallery.photogallery

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlin.Pair

class PhotoGalleryAdapter : RecyclerView.Adapter<PhotoGalleryAdapter.ViewHolder>() {

    private val items = mutableListOf<PhotoItem>()
    /**
     * Each event carries the list together with a zero-based position, so tapping the third photo
     * sends (items, 2).
     */
    private val subject = PublishSubject.create<Pair<List<PhotoItem>, Int>>()

    val clickEvent: Observable<Pair<List<PhotoItem>, Int>> = subject

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photogallery_photo, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces all items and rebinds every row, because no diff is computed.
     */
    fun bindAdapter(list: List<PhotoItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val photo: ImageView = view.findViewById<AppCompatImageView>(R.id.image)

        init {
            view.setOnClickListener {
                // The pair carries the adapter's own mutable list, not a copy. NO_POSITION is
                // skipped while a refresh has not been laid out yet.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(Pair(items, adapterPosition))
            }
        }

        fun bind(photo: PhotoItem) {
            // Loads photoUrl into the row's ImageView. Glide is tied to itemView, so the request
            // follows the lifecycle of the view's host.
            Glide.with(itemView).load(photo.photoUrl).into(this.photo)
        }

    }

}
