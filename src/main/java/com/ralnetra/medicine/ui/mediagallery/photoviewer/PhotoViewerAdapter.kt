/*
 * Feeds a horizontal list of full-size photos, one BigImageView per item. Each holder loads its
 * photo from the item's URL when bound. The list is replaced as a whole through bindAdapter.
 */
package com.ralnetra.medicine.ui.mediagallery.photoviewer

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem
import com.github.piasy.biv.view.BigImageView

class PhotoViewerAdapter : RecyclerView.Adapter<PhotoViewerAdapter.ViewHolder>() {
    /**
     * Owned by the adapter; callers change it only through bindAdapter.
     */
    private val items = mutableListOf<PhotoItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_viewer, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Copies the list rather than keeping the caller's, so later changes to that list don't reach
     * the adapter; an empty list clears it.
     */
    fun bindAdapter(list: List<PhotoItem>){
        items.clear()
        items.addAll(list)
        // Every row is redrawn, since the whole list may have changed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val photo = view.findViewById<BigImageView>(R.id.image_view)

        fun bind(photo: PhotoItem) {
            // The URL string is parsed into a Uri, and BigImageView loads the image from it.
            this.photo.showImage(Uri.parse(photo.photoUrl))
        }
    }

}
