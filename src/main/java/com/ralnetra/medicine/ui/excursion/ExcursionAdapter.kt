/*
 * Lists excursions and turns row taps into a stream. bindAdapter fills the shared items list,
 * onBindViewHolder draws rows from it, and each row's click listener looks up its item in that
 * same list and pushes it into the subject exposed as clickEvent.
 */
package com.ralnetra.medicine.ui.excursion

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.excursion.ExcursionItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class ExcursionAdapter : RecyclerView.Adapter<ExcursionAdapter.ViewHolder>() {

    /**
     * A PublishSubject only reaches current subscribers, so taps made before anyone subscribes to
     * clickEvent are lost.
     */
    private val subject: PublishSubject<ExcursionItem> = PublishSubject.create()
    private val items: MutableList<ExcursionItem> = mutableListOf()

    val clickEvent: Observable<ExcursionItem> get() = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_excursion, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val time: TextView = view.findViewById(R.id.item_excursion_list_time)
        private val name: TextView = view.findViewById(R.id.item_excursion_list_content)
        private val place: TextView = view.findViewById(R.id.item_excursion_list_place)

        init {
            view.setOnClickListener {
                // adapterPosition is read at click time, so a recycled holder reports its current
                // item; NO_POSITION means the holder is detached or waiting for layout.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition])
            }
        }

        fun bind(item: ExcursionItem) {
            // Locale.ENGLISH keeps month and day names in English whatever the device language,
            // while the pattern itself comes from a string resource.
            time.text =
                SimpleDateFormat(time.context.getString(R.string.excursion_time_pattern), Locale.ENGLISH)
                    .format(item.startTime)
            this.name.text = item.name
            place.text = item.address
        }
    }

    fun bindAdapter(list: List<ExcursionItem>) {
        // Replaces the list wholesale; an empty list clears every row.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
