/*
 * Shows contacts as RecyclerView rows, each with the item's name, icon and text colour. Tapping a
 * row opens a mail chooser or the phone dialer, chosen by the row's icon. bindAdapter replaces the
 * whole backing list and redraws, so callers pass the full list each time, and onBindViewHolder
 * reads rows from that list by position. The same name field is used as the e-mail address or the
 * phone number.
 */
package com.ralnetra.medicine.ui.contacts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralnetra.medicine.R
import com.ralnetra.medicine.model.entity.remote.contacts.ContactsItem
import com.ralnetra.medicine.model.repository.Icons

class ContactsAdapter(private val mContext: Context) : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    /**
     * The adapter owns this list, apart from the caller's, so later changes to a list passed in
     * show only after bindAdapter is called again.
     */
    private val items: MutableList<ContactsItem> = mutableListOf()

    fun bindAdapter(infoList: List<ContactsItem>) {
        items.clear()
        items.addAll(infoList)
        // A full refresh fits because the whole list is replaced; an empty list leaves zero rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val image: ImageView = view.findViewById(R.id.info_image)
        private val title: TextView = view.findViewById(R.id.title)

        fun bind(contact: ContactsItem) {
            title.text = contact.name
            image.setImageResource(contact.icon)
            title.setTextColor(contact.textColor)
            // The icon decides whether the contact is an e-mail address or a phone number
            view.setOnClickListener {
                // An icon that matches neither id makes the tap do nothing.
                when (contact.icon) {
                    Icons.MESSAGE.id -> clickMail(contact)
                    Icons.PHONE.id -> callNumber(contact)
                }
            }
        }

        fun clickMail(contact: ContactsItem) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // EXTRA_EMAIL takes an array of addresses, so the single name is wrapped in one.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(contact.name))
            intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.contact_mail_subject))
            intent.putExtra(Intent.EXTRA_TEXT, "")
            mContext.startActivity(Intent.createChooser(intent, "Отправить Email"))
        }

        fun callNumber(contact: ContactsItem) {
            // A name of 123 gives the URI tel:123; ACTION_DIAL opens the dialer with that number
            // filled in but does not place the call.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.name))
            mContext.startActivity(callIntent)
        }
    }
}
