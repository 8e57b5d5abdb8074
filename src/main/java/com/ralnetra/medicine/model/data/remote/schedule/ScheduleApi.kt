/*
 * Retrofit call listing the schedule entries of one event, selected by the event_id query
 * parameter and wrapped in ApiResponse.
 */
package com.ralnetra.medicine.model.data.remote.schedule

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.schedule.ScheduleItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ScheduleApi {
    @GET("schedules/index")
    fun getSchedules(@Query("event_id") id: Int): Single<ApiResponse<List<ScheduleItem>>>
}
