/*
 * Declares how to load every ScheduleItem that belongs to one event, emitted as a single list.
 */
package com.ralnetra.medicine.model.repository.schedule

import com.ralnetra.medicine.model.entity.remote.schedule.ScheduleItem

import io.reactivex.Single

interface ISchedulesRepository {

    fun getAllSchedules(eventId: Int): Single<List<ScheduleItem>>
}
