/*
 * Contract for observing accreditation items as a stream that can emit many times as the data
 * changes.
 */
package com.ralnetra.medicine.model.repository.offlineaccreditation

import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationItem

import io.reactivex.Flowable

interface IAccreditationsListRepository {

    fun getAccreditations(): Flowable<List<AccreditationItem>>
}
