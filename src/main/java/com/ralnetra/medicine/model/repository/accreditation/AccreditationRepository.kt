/*
 * Looks up an accreditation by barcode in the local store first. If that lookup fails, it approves
 * the accreditation through the remote API and caches the returned record with its access levels.
 * Deletion goes to the remote API first and clears the local copy only afterwards. The top-level
 * mappers convert between the stored Accreditation and AccessLevel pair, which are linked by
 * barcode, and the remote AccreditationItem, which embeds its access list.
 */
package com.ralnetra.medicine.model.repository.accreditation

import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDao
import com.ralnetra.medicine.model.data.remote.accreditation.AccreditationApi
import com.ralnetra.medicine.model.entity.app.accreditation.AccessLevel
import com.ralnetra.medicine.model.entity.app.accreditation.Accreditation
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationAccess
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationItem
import com.ralnetra.medicine.model.holders.IEventIdHolder
import io.reactivex.Single

class AccreditationRepository(
    private val api: AccreditationApi,
    private val db: AccreditationDao,
    private val eventIdHolder: IEventIdHolder
): IAccreditationRepository {

    override fun approveAccreditation(
        barcode: String,
        id: String
    ): Single<AccreditationItem> {
        // Any error in the local chain, including one from loading accesses, falls through to the
        // remote branch. A remote error reaches the caller, and the approved item is emitted only
        // after it has been saved.
        return db.getAccreditationByBarcode(barcode = barcode)
            .flatMap {
                db.getAccesses(barcode)
                    .map { accesses -> it.toAccreditationItem(access = accesses) }
            }.onErrorResumeNext {
                // Not cached locally: approve remotely and store the result
                api.approveAccreditation(barcode = barcode, id = id, eventId = eventIdHolder.id)
                    .compose(ApiResponse.fetchResult())
                    .flatMap { accreditation ->
                        saveAccreditation(accreditation.toAccreditation(), accreditation.accreditationAccesses.toAccessLevel(barcode)).map { accreditation }
                    }
            }
    }

    override fun deleteAccreditation(
        barcode: String,
        id: String
    ): Single<ApiResponse<AccreditationItem>> {
        // The event id is read when this method is called. The local row is deleted only if the
        // request emits a result, so a failed request leaves the cache unchanged.
        return api.deleteAccreditation(barcode = barcode, id = id, eventId = eventIdHolder.id)
            .doOnSuccess { db.deleteAccreditation(barcode = barcode) }
    }

    override fun saveAccreditation(
        accreditation: Accreditation,
        accesses: List<AccessLevel>
    ): Single<Unit> {
        // Nothing is written until subscription. The accreditation is stored before its accesses,
        // and an exception from either write becomes the Single's error.
        return Single.fromCallable {
            db.addAccreditation(accreditation)
            db.addAccess(accesses)
        }
    }

    override fun getAccesses(barcode: String): Single<List<AccessLevel>> {
        return db.getAccesses(barcode)
    }
}

/**
 * The stored id becomes the item's barcode, so rebuilt items carry the barcode they were cached
 * under.
 */
fun Accreditation.toAccreditationItem(access: List<AccessLevel>): AccreditationItem {
    return AccreditationItem(
        null,
        image = image,
        firstName = firstName,
        lastName = lastName,
        patronymicName = patronymicName,
        barcode = id,
        accreditationAccesses = access.toAccreditationAccess().toMutableList(),
        eventId = eventId
    )
}

fun List<AccessLevel>.toAccreditationAccess(): List<AccreditationAccess> {
    return map { AccreditationAccess(
            name = it.name,
            description = it.description
        )
    }
}

fun AccreditationItem.toAccreditation(): Accreditation {
    return Accreditation(
        id = barcode!!,
        image = image,
        eventId = eventId,
        firstName = firstName,
        lastName = lastName,
        patronymicName = patronymicName
    )
}

/**
 * Each access is tagged with the passed barcode. For example, two accesses with barcode B1 give
 * two rows with accreditationId B1.
 */
fun List<AccreditationAccess>.toAccessLevel(barcode: String): List<AccessLevel> {
    return map { AccessLevel(
            null,
            name = it.name,
            description = it.description,
            accreditationId = barcode
        )
    }
}
