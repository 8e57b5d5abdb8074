/*
 * Retrofit call that fetches an event's information as a single PdfItem rather than a list,
 * selected by the event_id query parameter.
 */
package com.ralnetra.medicine.model.data.remote.information

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface InformationApi {
    @GET("event_informations")
    fun getInformation(@Query("event_id") eventId: Int): Single<ApiResponse<PdfItem>>
}
