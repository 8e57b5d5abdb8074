/*
 * Builds a live list of accreditation items from two database streams, the accreditations and
 * their access levels. Whenever either stream emits, the whole list is rebuilt from the latest
 * values of both.
 */
package com.ralnetra.medicine.model.repository.offlineaccreditation

import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDao
import com.ralnetra.medicine.model.entity.app.accreditation.AccessLevel
import com.ralnetra.medicine.model.entity.app.accreditation.Accreditation
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationItem
import com.ralnetra.medicine.model.repository.accreditation.toAccreditationItem

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class AccreditationsListRepository(private val db: AccreditationDao)
    : IAccreditationsListRepository {

    override fun getAccreditations(): Flowable<List<AccreditationItem>> {
        // combineLatest emits nothing until both streams have emitted once, and then it emits
        // again on every later change to either table.
        return Flowable.combineLatest<List<Accreditation>, List<AccessLevel>, List<AccreditationItem>>(
                db.observeAllAccreditations(),
                db.observeAllAccessLevels(),
                BiFunction { accreditations, accessLevels ->
                    accreditations.map { accreditation ->
                        accreditation.toAccreditationItem(accessLevels.filter {
                            // For example, levels for accreditation ids 1, 1 and 2 give
                            // accreditation 1 two levels, and any accreditation without a match
                            // gets an empty list.
                            it.accreditationId == accreditation.id
                        })
                    }
                }
        )
    }
}
