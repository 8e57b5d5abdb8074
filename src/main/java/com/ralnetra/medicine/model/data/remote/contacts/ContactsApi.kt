/*
 * Retrofit call for contacts, parsed straight into ContactsItem with no ApiResponse wrapper.
 */
package com.ralnetra.medicine.model.data.remote.contacts

import com.ralnetra.medicine.model.entity.remote.contacts.ContactsItem
import io.reactivex.Single
import retrofit2.http.GET

interface ContactsApi {
    @GET("contacts")
    fun getContacts(): Single<ContactsItem>
}
