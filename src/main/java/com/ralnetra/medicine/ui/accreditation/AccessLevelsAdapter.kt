/*
 * Lists access levels, one row each with its name and description; the whole list is replaced at
 * once from the caller's data.
 */
package com.ralnetra.medicine.ui.accreditation

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationAccess

class AccessLevelsAdapter : RecyclerView.Adapter<AccessLevelsAdapter.ViewHolder>() {
    private val items = mutableListOf<AccreditationAccess>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_accreditation_access, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not shown; an empty list gives zero rows, and notifyDataSetChanged redraws every row.
     */
    fun bindAdapter(list: List<AccreditationAccess>) {
        items.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Looks up both TextViews once, when the holder is created; bind only sets text, so holders
     * can be reused for any position.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val level = view.findViewById<TextView>(R.id.access_level)
        private val description = view.findViewById<TextView>(R.id.access_description)

        fun bind(item: AccreditationAccess) {
            level.text = item.name
            description.text = item.description
        }
    }
}
