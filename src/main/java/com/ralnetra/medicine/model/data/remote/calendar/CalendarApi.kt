/*
 * Retrofit calls for calendars that fetch the full list from calendar/index, or one item from
 * calendar/show by its id query parameter, both wrapped in ApiResponse.
 */
package com.ralnetra.medicine.model.data.remote.calendar

import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.calendar.CalendarItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CalendarApi {
    @GET("calendar/index")
    fun getCalendars(): Single<ApiResponse<List<CalendarItem>>>

    @GET("calendar/show")
    fun getCalendarById(@Query("id") id: Int): Single<ApiResponse<CalendarItem>>
}
