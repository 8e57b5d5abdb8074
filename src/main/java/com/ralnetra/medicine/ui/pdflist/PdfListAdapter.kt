/*
 * Lists PdfItem titles in a RecyclerView and reports taps as a stream. bindAdapter replaces the
 * whole list, and each ViewHolder shows one title. A click pushes that row's item into a
 * PublishSubject, which callers read through clickEvent. Only subscribers that are present at the
 * moment of a click receive it.
 */
package com.ralnetra.medicine.ui.pdflist

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem

import io.reactivex.subjects.PublishSubject

class PdfListAdapter : RecyclerView.Adapter<PdfListAdapter.ViewHolder>() {

    private val pdfItems = mutableListOf<PdfItem>()

    private val subject = PublishSubject.create<PdfItem>()

    val clickEvent: PublishSubject<PdfItem> = subject


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pdf_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = pdfItems.size


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(pdfItems[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById<AppCompatTextView>(R.id.pdf_item_name)

        init {
            // The position is read at click time rather than at bind time, so the item matches the
            // row's current place. NO_POSITION sends nothing.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(pdfItems[adapterPosition]) }
        }

        fun bind(item: PdfItem) {
            name.text = item.title
        }
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list stay
     * hidden until the next call.
     */
    fun bindAdapter(list: List<PdfItem>) {
        pdfItems.clear()
        pdfItems.addAll(list)
        notifyDataSetChanged()
    }
}
