@file:JvmName("AccreditationRepositoryKt")

package com.ralnetra.medicine.model.repository.accreditation

import com.ralnetra.medicine.model.entity.app.accreditation.AccessLevel
import com.ralnetra.medicine.model.entity.app.accreditation.Accreditation
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationAccess
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationItem

fun Accreditation.toAccreditationItem(access: List<AccessLevel>): AccreditationItem {
    // The stored id becomes the barcode. The first argument is always null here.
    return AccreditationItem(
        null,
        image = image,
        firstName = firstName,
        lastName = lastName,
        patronymicName = patronymicName,
        barcode = id,
        accreditationAccesses = access.toAccreditationAccess().toMutableList(),
        eventId = eventId
    )
}

fun List<AccessLevel>.toAccreditationAccess(): List<AccreditationAccess> {
    return map { AccreditationAccess(
            name = it.name,
            description = it.description
        )
    }
}

fun AccreditationItem.toAccreditation(): Accreditation {
    return Accreditation(
        id = barcode!!,
        image = image,
        eventId = eventId,
        firstName = firstName,
        lastName = lastName,
        patronymicName = patronymicName
    )
}

fun List<AccreditationAccess>.toAccessLevel(barcode: String): List<AccessLevel> {
    // Every access is tied to the barcode passed in, not to a barcode on the item. An empty list
    // maps to an empty list.
    return map { AccessLevel(
            null,
            name = it.name,
            description = it.description,
            accreditationId = barcode
        )
    }
}
