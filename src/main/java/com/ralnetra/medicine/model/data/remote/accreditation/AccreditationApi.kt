/*
 * Retrofit endpoints acting on one accreditation, identified by barcode, mobile id and event id as
 * query parameters, each returning an ApiResponse-wrapped AccreditationItem as an RxJava Single.
 */
package com.ralnetra.medicine.model.data.remote.accreditation

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationItem
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

interface AccreditationApi {

    @GET("accreditation/show")
    fun approveAccreditation(@Query("bar_code") barcode: String,
                             @Query("mobile_id") id: String,
                             @Query("event_id") eventId: Int): Single<ApiResponse<AccreditationItem>>

    /**
     * This DELETE request carries all its parameters in the query string rather than a body.
     */
    @DELETE("accreditation/delete")
    fun deleteAccreditation(@Query("bar_code") barcode: String,
                             @Query("mobile_id") id: String,
                            @Query("event_id") eventId: Int): Single<ApiResponse<AccreditationItem>>
}
