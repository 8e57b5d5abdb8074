/*
 * Lists ScheduleItem rows in a RecyclerView and publishes row taps. bindAdapter replaces the whole
 * list. Each ViewHolder shows a time range, name and address, and emits its current item on a
 * PublishSubject that is exposed only as the read-only clickEvent stream. Because it is a
 * PublishSubject, subscribers see only the taps made after they subscribe.
 */
package com.ralnetra.medicine.ui.schedule

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.schedule.ScheduleItem

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.item_schedule.view.*

import java.text.SimpleDateFormat
import java.util.Locale

class ScheduleAdapter : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {
    /**
     * Owned by the adapter: bindAdapter copies the entries in, so later changes to the caller's
     * list are not seen.
     */
    private val items: MutableList<ScheduleItem> = mutableListOf()
    private val subject: PublishSubject<ScheduleItem> = PublishSubject.create()
    /**
     * Exposed as an Observable, so outside code can listen but cannot push events.
     */
    val clickEvent: Observable<ScheduleItem> = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_schedule, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * An empty list leaves no rows. notifyDataSetChanged is used because the whole list is
     * swapped.
     */
    fun bindAdapter(list: List<ScheduleItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val time: TextView = view.item_schedule_list_time
        private val content: TextView = view.item_schedule_list_content
        private val place: TextView = view.item_schedule_list_place
        /**
         * Locale.ENGLISH keeps the digits Latin whatever the device locale is.
         */
        private val formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)

        init {
            view.setOnClickListener {
                // Skips taps while the holder has no valid position, for example during removal,
                // so items is never read at -1.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition])
            }
        }

        fun bind(item: ScheduleItem) {
            // For example, start 9:00 and end 10:30 are shown as "09:00-10:30".
            time.text = "${formatter.format(item.startTime)}-${formatter.format(item.endTime)}"
            content.text = item.name
            place.text = item.address
        }
    }
}
