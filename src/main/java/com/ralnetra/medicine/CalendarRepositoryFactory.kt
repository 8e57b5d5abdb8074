package com.ralnetra.medicine

import com.ralnetra.medicine.model.data.app.calendar.CalendarDao
import com.ralnetra.medicine.model.data.remote.calendar.CalendarApi
import com.ralnetra.medicine.model.repository.calendar.CalendarRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object CalendarRepositoryFactory : (DefinitionContext, DefinitionParameters) -> CalendarRepository {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): CalendarRepository {
        // The declared types drive get() inference; without them Koin cannot pick definitions.
        val calApi: CalendarApi = context.get()
        val dao: CalendarDao = context.get()
        // Argument order follows the constructor: api first, then dao.
        return CalendarRepository(calApi, dao)
    }
}
