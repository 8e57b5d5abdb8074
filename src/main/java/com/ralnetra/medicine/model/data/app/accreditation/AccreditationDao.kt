/*
 * Room data-access interface for stored accreditations and their access levels. The Single queries
 * emit a single result. The Flowable queries emit again whenever their table changes. The
 * accreditation id column is matched against a barcode, and access levels point to it through the
 * string accreditation_id.
 */
package com.ralnetra.medicine.model.data.app.accreditation

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.ralnetra.medicine.model.entity.app.accreditation.AccessLevel
import com.ralnetra.medicine.model.entity.app.accreditation.Accreditation
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface AccreditationDao {

    /**
     * With the default conflict strategy, inserting a row whose primary key already exists fails
     * instead of replacing that row.
     */
    @Insert
    fun addAccreditation(acc: Accreditation)

    @Insert
    fun addAccess(accesses: List<AccessLevel>)

    @Update
    fun updateAccreditation(acc: Accreditation)

    @Query("SELECT * FROM accreditation WHERE eventId = :id")
    fun getActualAccreditation(id: Int): Single<Accreditation>

    @Query("SELECT * FROM access_levels WHERE accreditation_id = :id")
    fun getAccesses(id: String): Single<List<AccessLevel>>

    @Query("SELECT * FROM accreditation")
    fun observeAllAccreditations(): Flowable<List<Accreditation>>

    @Query("SELECT * FROM accreditation WHERE id = :barcode")
    fun getAccreditationByBarcode(barcode: String): Single<Accreditation>

    /**
     * This deletes only the accreditation row. No access_levels rows are removed here.
     */
    @Query("DELETE FROM accreditation WHERE id = :barcode")
    fun deleteAccreditation(barcode: String)

    @Query("SELECT * FROM access_levels")
    fun observeAllAccessLevels(): Flowable<List<AccessLevel>>

}
