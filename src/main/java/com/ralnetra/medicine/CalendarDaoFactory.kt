/*
 * Supplies a CalendarDao by building a Room database named calendar.db on the Android context and
 * taking its DAO.
 */
package com.ralnetra.medicine

import android.arch.persistence.room.Room
import com.ralnetra.medicine.model.data.app.calendar.CalendarDao
import com.ralnetra.medicine.model.data.app.calendar.CalendarDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object CalendarDaoFactory : Function2<DefinitionContext, DefinitionParameters, CalendarDao> {
    /**
     * Every invocation calls build() again and returns a DAO from that new database instance;
     * parameters are unused.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters): CalendarDao = Room
            .databaseBuilder(context.androidContext(), CalendarDatabase::class.java, "calendar.db")
            .build().calendarDao()
}
