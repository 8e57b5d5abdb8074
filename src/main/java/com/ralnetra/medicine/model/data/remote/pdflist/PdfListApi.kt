/*
 * Retrofit call whose whole relative path comes from the caller, and a null eventId leaves the
 * event_id query parameter out of the request.
 */
package com.ralnetra.medicine.model.data.remote.pdflist

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PdfListApi {
    @GET("{url}")
    fun getPdf(@Path("url") url: String, @Query("event_id") eventId: Int?): Single<ApiResponse<List<PdfItem>>>
}
