/*
 * Retrofit call listing the excursions of one event, sending its id as a query parameter, as in
 * excursions/index?event_id=5.
 */
package com.ralnetra.medicine.model.data.remote.excursion

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.excursion.ExcursionItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ExcursionApi {
    @GET("excursions/index")
    fun getAllExcursions(@Query("event_id") id: Int): Single<ApiResponse<List<ExcursionItem>>>
}
