/*
 * Retrofit call with no parameters that loads every event as an ApiResponse-wrapped list of
 * EventItem.
 */
package com.ralnetra.medicine.model.data.remote.event

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.event.EventItem
import io.reactivex.Single
import retrofit2.http.GET

interface EventApi {
    @GET("events")
    fun getEvents(): Single<ApiResponse<List<EventItem>>>
}
