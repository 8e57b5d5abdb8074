/*
 * Shows a list of PdfItem titles in a RecyclerView and reports taps on them as a stream.
 * bindAdapter replaces the whole backing list and redraws it. Each ViewHolder reads that same list
 * at tap time, using its adapter position, and pushes the tapped item into a PublishSubject that
 * callers see as clickEvent.
 */
package com.ralnetra.medicine.ui.news

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DocumentsAdapter : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    private val items = mutableListOf<PdfItem>()

    /**
     * A PublishSubject delivers only to subscribers present when a tap is emitted, so taps made
     * before anyone subscribes to clickEvent are not replayed.
     */
    private val subject = PublishSubject.create<PdfItem>()

    val clickEvent: Observable<PdfItem> = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Replaces the contents rather than appending, so an empty list clears the screen;
     * notifyDataSetChanged rebinds every visible row because no per-item difference is computed.
     */
    fun bindAdapter(list: List<PdfItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById<AppCompatTextView>(R.id.pdf_item_name)
        fun bind(item: PdfItem) {
            title.text = item.title
        }

        init {
            // The position is read when the click happens rather than captured at bind time, so a
            // recycled row reports the item it shows now; NO_POSITION, seen while the row is
            // detached or the data is changing, is ignored.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition]) }
        }
    }

}
