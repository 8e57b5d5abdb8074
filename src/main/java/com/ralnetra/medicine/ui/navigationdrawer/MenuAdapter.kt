/*
 * Shows menu entries in a list ordered by weight, highlights one focused row, and reports clicked
 * entries as an Rx stream. bindAdapter replaces the list contents. Each holder's click listener
 * moves focusedItem and emits the entry through the subject that clickEvent exposes.
 */
package com.ralnetra.medicine.ui.navigationdrawer

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.app.menu.Menu

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MenuAdapter(private val context: Context) :
    RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    /**
     * A PublishSubject emits only to subscribers present at the moment of the click, so clicks are
     * not replayed to later subscribers.
     */
    private val subject = PublishSubject.create<Menu>()

    private var items: MutableList<Menu> = ArrayList()
    /**
     * Holds the position of the selected row. It starts at 0, so the first row shows as selected
     * before any click, and bindAdapter does not reset it.
     */
    private var focusedItem = 0

    val clickEvent: Observable<Menu> = subject

    /**
     * Drops null entries and sorts the rest by weight, highest first: weights 1, 5, 3 become 5, 3,
     * 1. The whole list is replaced, so every row is refreshed.
     */
    fun bindAdapter(itemsList: List<Menu?>) {
        items.clear()
        Log.e("bindAdapter",itemsList.filterNotNull().sortedByDescending { it.weight }.toString())
        items.addAll(itemsList.filterNotNull().sortedByDescending { it.weight })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_menu,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set a colour because holders are recycled and would otherwise keep the
        // previous row's colour.
        if (items[position].isRemote) {
            holder.titleTextView.setTextColor(context.resources.getColor(R.color.menu_games_color))
        } else {
            holder.titleTextView.setTextColor(context.resources.getColor(android.R.color.white))
        }
        holder.bind(items[position])
        holder.view.setBackgroundResource(R.drawable.selector_menu_item)
        // Selection is recomputed on every bind so a recycled view does not keep a stale
        // highlight.
        holder.view.isSelected = focusedItem == position
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var titleTextView: TextView = view.findViewById(R.id.title)

        init {
            this.view.isSelected = focusedItem == adapterPosition
            this.view.setOnClickListener {
                // A click during removal or layout gives NO_POSITION (-1), which would be an
                // invalid index into items.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                subject.onNext(items[adapterPosition])
                // The old row is rebound so it loses its highlight, then the new row is rebound so
                // it gains one.
                notifyItemChanged(focusedItem)
                focusedItem = adapterPosition
                notifyItemChanged(focusedItem)

            }
        }

        fun bind(menu: Menu) {
            // A non-blank text title wins, and the string resource is the fallback. If both are
            // missing, the recycled view keeps its earlier text.
            if (!menu.title.isNullOrBlank()) {
                titleTextView.text = menu.title
            } else {
                menu.resourceTitle?.let { titleTextView.setText(it) }
            }
        }
    }
}
