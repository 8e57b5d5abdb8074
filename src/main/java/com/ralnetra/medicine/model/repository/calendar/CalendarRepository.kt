/*
 * Loads calendars from the remote API, unwraps the response with ApiResponse.fetchResult, maps
 * items to local Calendar entities and saves them through the DAO. If any step fails, it reads the
 * DAO instead. A lookup by id always goes to the API and never to the DAO.
 */
package com.ralnetra.medicine.model.repository.calendar

import com.ralnetra.medicine.model.data.app.calendar.CalendarDao
import com.ralnetra.medicine.model.data.remote.calendar.CalendarApi
import com.ralnetra.medicine.model.entity.app.calendar.Calendar
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.calendar.CalendarItem

import io.reactivex.Single

class CalendarRepository(
    private val api: CalendarApi,
    private val db: CalendarDao
) : ICalendarRepository {

    override fun getAllCalendars(): Single<List<Calendar>> {
        return api.getCalendars()
            .compose(ApiResponse.fetchResult())
            .flatMap { Single.just(it.toCalendarList()) }
            .doOnSuccess { db.updateCalendars(it) }
            .onErrorResumeNext {
                // filter turns the cached result into a Maybe. With an empty cache, toSingle then
                // fails, so the caller gets an error and not an empty list.
                db.getCalendars()
                    .filter { !it.isEmpty() }
                    .toSingle()
            }
    }

    override fun getCalendarById(id: Int): Single<CalendarItem> =
        api.getCalendarById(id)
            .compose(ApiResponse.fetchResult())

    private fun updateCalendars(calendarsList: List<Calendar>): Single<Unit> {
        return Single.fromCallable { db.updateCalendars(calendarsList)}
    }

}

fun List<CalendarItem>.toCalendarList(): List<Calendar> {
    // The `!!` on id, startTime and endTime throws for any item missing them. Inside the flatMap
    // above, that exception makes the Single fail, which sends it to the cached list.
    return this.map { Calendar(it.id!!, it.name, it.startTime!!.time, it.endTime!!.time, it.description, it.eventId) }
}
