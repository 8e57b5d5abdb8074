/*
 * Contract for loading an event's PDF items from a given url.
 */
package com.ralnetra.medicine.model.repository.pdflist

import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem

import io.reactivex.Single

interface IPdfListRepository {

    fun getPdf(url: String, eventId: Int): Single<List<PdfItem>>
}
