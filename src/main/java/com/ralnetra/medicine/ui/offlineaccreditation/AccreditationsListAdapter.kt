/*
 * Shows event accreditations in a list, one row per item with its name, and reports row taps as
 * the tapped item through a subject. bindData replaces the whole list and redraws every row.
 */
package com.ralnetra.medicine.ui.offlineaccreditation

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.app.eventaccreditation.EventAccreditation

import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

class AccreditationsListAdapter : RecyclerView.Adapter<AccreditationsListAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and replaced wholesale by bindData; positions index straight into it.
     */
    private val items: MutableList<EventAccreditation> = ArrayList()
    private val subject = PublishSubject.create<EventAccreditation>()

    /**
     * Exposes the same subject that rows push to. A subscriber only gets taps made after it
     * subscribes.
     */
    val clickEvent: PublishSubject<EventAccreditation> = subject


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_accreditations_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val name: TextView = view.findViewById<AppCompatTextView>(R.id.event_name)

        init {
            // NO_POSITION shows up while a row is being removed or laid out; the item is read at
            // tap time, so it matches the current list.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition]) }
        }

        fun bind(item: EventAccreditation) {
            name.text = item.name
        }

    }

    fun bindData(list: List<EventAccreditation>) {
        items.clear()
        // Null entries are dropped, so getItemCount can be smaller than the input list's size.
        items.addAll(list.filterNotNull())
        // No diffing is done: every visible row is rebound.
        notifyDataSetChanged()

    }
}
