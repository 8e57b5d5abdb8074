/*
 * Plain holder for a PDF entry with id, path and title, each nullable.
 */
package com.ralnetra.medicine.model.entity.remote.pdf

data class PdfItem(
    val id: Int?,
    val path: String?,
    val title: String?
)
