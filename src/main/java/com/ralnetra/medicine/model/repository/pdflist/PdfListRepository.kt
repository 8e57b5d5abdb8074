/*
 * Asks the PDF API for an event's PDF list at the given url. The call is composed with
 * ApiResponse.fetchResult() so callers receive a Single of PDF items.
 */
package com.ralnetra.medicine.model.repository.pdflist

import com.ralnetra.medicine.model.data.remote.pdflist.PdfListApi
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem

import io.reactivex.Single

class PdfListRepository(private val api: PdfListApi) : IPdfListRepository {

    override fun getPdf(url: String, eventId: Int): Single<List<PdfItem>> {
        return api.getPdf(url, eventId)
                .compose(ApiResponse.fetchResult())
    }

}
