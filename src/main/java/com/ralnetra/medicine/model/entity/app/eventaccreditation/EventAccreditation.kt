/*
 * Immutable value that pairs a display name with a barcode string.
 */
package com.ralnetra.medicine.model.entity.app.eventaccreditation

data class EventAccreditation(
    val name: String,
    val barcode: String
)
