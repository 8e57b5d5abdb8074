/*
 * Renders a private copy of MenuItem objects as icon-and-name rows. bindAdapter replaces the whole
 * list and redraws every row. Row taps are pushed into a PublishSubject exposed as clickEvent, and
 * a PublishSubject replays nothing, so only observers subscribed at the moment of a tap receive
 * it.
 */
package com.ralnetra.medicine.ui.countrygames

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.fragmentlauncher.MenuItem
import io.reactivex.subjects.PublishSubject

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    val menuItems = mutableListOf<MenuItem>()

    private val subject = PublishSubject.create<MenuItem>()
    val clickEvent = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.country_menu_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(menuItems[position])

    /**
     * Copying into menuItems keeps later changes to the caller's list from affecting what the
     * adapter shows.
     */
    fun bindAdapter(menus: List<MenuItem>) {

        menuItems.clear()
        menuItems.addAll(menus)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val icon = view.findViewById<ImageView>(R.id.menu_item_icon)
        private val name = view.findViewById<TextView>(R.id.menu_item_name)

        init {
            // The position is read at click time rather than captured in bind, so a recycled
            // holder reports its current item. NO_POSITION occurs while a row is being removed or
            // before layout, and the check keeps menuItems from being indexed with it.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(menuItems[adapterPosition]) }
        }

        fun bind(item: MenuItem) {

            icon.setImageResource(item.icon)
            name.setText(item.name)
        }

    }
}
