/*
 * Declares event access two ways: a one-time remote EventItem list and an ongoing Flowable of
 * stored Event lists.
 */
package com.ralnetra.medicine.model.repository.event

import com.ralnetra.medicine.model.entity.app.event.Event
import com.ralnetra.medicine.model.entity.remote.event.EventItem

import io.reactivex.Flowable
import io.reactivex.Single

interface IEventRepository {

    fun getEvents(): Single<List<EventItem>>

    fun observeEvents(): Flowable<List<Event>>

}
