/*
 * Immutable contact entry with an icon Int, a name and a text color Int.
 */
package com.ralnetra.medicine.model.entity.remote.contacts

import java.io.Serializable

data class ContactsItem(
    val icon: Int,
    val name: String,
    val textColor: Int
) : Serializable
