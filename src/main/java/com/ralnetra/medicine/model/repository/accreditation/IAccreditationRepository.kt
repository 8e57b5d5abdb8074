/*
 * Abstracts accreditation lookup, approval, deletion and caching behind RxJava Singles keyed by
 * barcode.
 */
package com.ralnetra.medicine.model.repository.accreditation

import com.ralnetra.medicine.model.entity.app.accreditation.AccessLevel
import com.ralnetra.medicine.model.entity.app.accreditation.Accreditation
import com.ralnetra.medicine.model.entity.remote.ApiResponse
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationItem
import io.reactivex.Single

interface IAccreditationRepository {
    fun approveAccreditation(barcode: String, id: String): Single<AccreditationItem>
    /**
     * Returns the whole ApiResponse rather than the unwrapped item, so callers inspect the result
     * themselves.
     */
    fun deleteAccreditation(barcode: String, id: String): Single<ApiResponse<AccreditationItem>>
    fun saveAccreditation(accreditation: Accreditation, accesses: List<AccessLevel>): Single<Unit>
    /**
     * Reads locally stored access levels only.
     */
    fun getAccesses(barcode: String): Single<List<AccessLevel>>
}
