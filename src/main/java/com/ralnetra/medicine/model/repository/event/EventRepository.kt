/*
 * Fetches events from the API and unwraps them with ApiResponse.fetchResult. Each successful fetch
 * also saves a converted Event copy through the DAO, while the caller still receives the remote
 * EventItem list. observeEvents reads from that DAO, so its subscribers can see what getEvents
 * stored.
 */
package com.ralnetra.medicine.model.repository.event

import com.ralnetra.medicine.model.data.app.event.EventDao
import com.ralnetra.medicine.model.data.remote.event.EventApi
import com.ralnetra.medicine.model.entity.app.event.Event
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.event.EventItem

import io.reactivex.Flowable
import io.reactivex.Single

class EventRepository(
    private val api: EventApi,
    private val eventDao: EventDao
) : IEventRepository {

    override fun getEvents(): Single<List<EventItem>> {
        return api.getEvents()
            .compose(ApiResponse.fetchResult())
            .doOnSuccess { addEvents(it.toEventList()) }
    }

    override fun observeEvents(): Flowable<List<Event>> {
        return eventDao.observeAllEvents()
    }

    private fun addEvents(events: List<Event>) {
        eventDao.updateEvents(events)
    }

    private fun List<EventItem>.toEventList(): List<Event> {
        // Copies the id, name and accreditation flag into each Event and passes null as its first
        // argument.
        return this.map { Event(null, it.id, it.name, it.isWithAccreditation) }
    }

}
