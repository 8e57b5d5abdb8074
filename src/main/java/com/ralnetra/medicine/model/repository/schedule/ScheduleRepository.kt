/*
 * Implements ISchedulesRepository by calling ScheduleApi for the event id. The reply goes through
 * the ApiResponse.fetchResult() transformer, so subscribers get the list of ScheduleItem directly.
 */
package com.ralnetra.medicine.model.repository.schedule

import com.ralnetra.medicine.model.data.remote.schedule.ScheduleApi
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.schedule.ScheduleItem

import io.reactivex.Single

class ScheduleRepository(private val api: ScheduleApi) : ISchedulesRepository {


    override fun getAllSchedules(eventId: Int): Single<List<ScheduleItem>> {
        return api.getSchedules(eventId).compose(ApiResponse.fetchResult())
    }

}
