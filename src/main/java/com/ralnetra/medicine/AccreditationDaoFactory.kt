/*
 * Builds the accreditation data-access object for Koin by creating a Room database with the
 * application context and returning only that database's DAO.
 */
package com.ralnetra.medicine

import android.arch.persistence.room.Room
import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDao
import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object AccreditationDaoFactory : (DefinitionContext, DefinitionParameters) -> AccreditationDao {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): AccreditationDao {
        // Every call builds a new database object for the file accreditation.db. How often that
        // happens depends on how this function is registered with Koin.
        val db = Room.databaseBuilder(context.androidContext(), AccreditationDatabase::class.java, "accreditation.db")
                .build()
        return db.accDao()
    }

}
