/*
 * Implements IPdfRepository on top of InformationApi. The request for the given id is passed
 * through the transformer from ApiResponse.fetchResult(), so subscribers receive a PdfItem rather
 * than the API's wrapped reply.
 */
package com.ralnetra.medicine.model.repository.result

import com.ralnetra.medicine.model.data.remote.information.InformationApi
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem

import io.reactivex.Single

class PdfRepository(private val informationApi: InformationApi) : IPdfRepository {

    override fun getInformation(currentId: Int): Single<PdfItem> {
        return informationApi.getInformation(currentId).compose(ApiResponse.fetchResult())
    }

}
