/*
 * Contacts screen contract: show a list of contacts, and end the loading state.
 */
package com.ralnetra.medicine.presentation.contacts

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.remote.contacts.ContactsItem

interface ContactsView : MvpView {
    fun loadContacts(contacts: List<ContactsItem>)
    fun stopLoading()
}
