/*
 * Declares calendar access: the full list as local Calendar entities, or a single remote
 * CalendarItem by id.
 */
package com.ralnetra.medicine.model.repository.calendar

import com.ralnetra.medicine.model.entity.app.calendar.Calendar
import com.ralnetra.medicine.model.entity.remote.calendar.CalendarItem

import io.reactivex.Single

interface ICalendarRepository {

    fun getAllCalendars(): Single<List<Calendar>>

    fun getCalendarById(id: Int): Single<CalendarItem>

}
