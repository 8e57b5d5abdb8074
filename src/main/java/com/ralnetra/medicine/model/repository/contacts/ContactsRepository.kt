/*
 * Supplies a fixed contact list wrapped in a Single, so callers consume it in the same reactive
 * form as the repositories that read from the network. The entries are written in the code rather
 * than loaded.
 */
package com.ralnetra.medicine.model.repository.contacts

import android.graphics.Color

import com.ralnetra.medicine.model.data.remote.contacts.ContactsApi
import com.ralnetra.medicine.model.entity.remote.contacts.ContactsItem
import com.ralnetra.medicine.model.repository.Icons

import io.reactivex.Single

class ContactsRepository(private val api: ContactsApi) : IContactsRepository {

    override fun getContacts(): Single<List<ContactsItem>> {
        // Single.just builds the list when getContacts is called, not when a subscriber arrives.
        // Each entry pairs an Icons id with display text and one shared colour.
        return Single.just(listOf(
            ContactsItem(Icons.PHONE.id, "Organizing Committee\nMobile: +7 900 000 00 01 (Jane Doe)", Color.parseColor("#135999")),
            ContactsItem(Icons.MESSAGE.id, "committee@mail.example", Color.parseColor("#135999")),
            ContactsItem(Icons.PHONE.id, "Accommodation, visa and air tickets\nJohn Roe\n+7 900 000 00 02", Color.parseColor("#135999")),
            ContactsItem(Icons.MESSAGE.id, "travel@agency.example", Color.parseColor("#135999"))
        ))
    }

}
