/*
 * Room database for the two accreditation tables at schema version 3. Room generates the
 * implementation, and accDao gives access to its queries.
 */
package com.ralnetra.medicine.model.data.app.accreditation

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import com.ralnetra.medicine.model.entity.app.accreditation.AccessLevel
import com.ralnetra.medicine.model.entity.app.accreditation.Accreditation

@Database(entities = [Accreditation::class, AccessLevel::class], version = 3)
abstract class AccreditationDatabase : RoomDatabase() {

    abstract fun accDao(): AccreditationDao

}
