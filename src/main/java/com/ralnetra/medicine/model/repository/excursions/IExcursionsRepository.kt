/*
 * Contract for loading every excursion of one event as a single asynchronous list.
 */
package com.ralnetra.medicine.model.repository.excursions

import com.ralnetra.medicine.model.entity.remote.excursion.ExcursionItem

import io.reactivex.Single

interface IExcursionsRepository {

    fun getAllExcursions(eventId: Int): Single<List<ExcursionItem>>

}
