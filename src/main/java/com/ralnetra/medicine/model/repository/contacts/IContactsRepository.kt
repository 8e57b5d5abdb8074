/*
 * Declares the source of contact entries, returned as one list inside a Single.
 */
package com.ralnetra.medicine.model.repository.contacts

import com.ralnetra.medicine.model.entity.remote.contacts.ContactsItem

import io.reactivex.Single

interface IContactsRepository {

    fun getContacts(): Single<List<ContactsItem>>

}
