/*
 * Lists PDF file titles and reports taps on them. bindAdapter replaces the whole list,
 * onBindViewHolder shows each title, and a row's click pushes its PdfItem into a PublishSubject
 * exposed as clickEvent. A PublishSubject delivers only taps that happen after a subscriber
 * attaches and does not replay earlier ones.
 */
package com.ralnetra.medicine.ui.calendar.detailedcalendar

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem

import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.item_pdf_list.view.*

class FilesAdapter: RecyclerView.Adapter<FilesAdapter.ViewHolder>() {
    private val pdfItems: MutableList<PdfItem> = mutableListOf()

    private val subject: PublishSubject<PdfItem> = PublishSubject.create()
    val clickEvent = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = pdfItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(pdfItems[position])
    }

    // A null list leaves the adapter empty. notifyDataSetChanged rebinds every row, since no
    // per-item difference is computed.
    fun bindAdapter(menus: List<PdfItem>?) {
        pdfItems.clear()

        if (menus != null) {
            pdfItems.addAll(menus)
        }

        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.pdf_item_name

        init {
            view.setOnClickListener {
                // The position is read at click time, so a recycled holder reports its current
                // item. NO_POSITION, seen during layout changes or after removal, drops the tap.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(pdfItems[adapterPosition])
            }
        }

        fun bind(
                item: PdfItem
        ) {
            name.text = item.title
        }
    }
}
