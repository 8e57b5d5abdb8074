/*
 * Gives Koin an EventDao taken from a Room EventDatabase built on the Android context.
 */
package com.ralnetra.medicine

import android.arch.persistence.room.Room
import com.ralnetra.medicine.model.data.app.event.EventDao
import com.ralnetra.medicine.model.data.app.event.EventDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object EventDaoDefinition : Function2<DefinitionContext, DefinitionParameters, EventDao> {
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters): EventDao {
        // androidContext() needs the Android context registered with Koin at startup.
        val application = context.androidContext()
        // Every invocation builds a new database object, though all of them use the same
        // "event.db" file.
        val eventDatabase = Room.databaseBuilder(application, EventDatabase::class.java, "event.db")
            .build()
        return eventDatabase.eventDao()
    }
}
