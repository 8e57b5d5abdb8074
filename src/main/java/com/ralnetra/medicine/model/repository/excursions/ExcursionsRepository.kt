/*
 * Gets an event's excursions from the remote API. The call goes through the shared
 * ApiResponse.fetchResult() transformer, so callers receive a Single holding the plain excursion
 * list.
 */
package com.ralnetra.medicine.model.repository.excursions

import com.ralnetra.medicine.model.data.remote.excursion.ExcursionApi
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.excursion.ExcursionItem

import io.reactivex.Single

class ExcursionsRepository (val api: ExcursionApi)
    : IExcursionsRepository {

    override fun getAllExcursions(eventId: Int): Single<List<ExcursionItem>> =
            api.getAllExcursions(eventId)
                    .compose(ApiResponse.fetchResult())

}
