package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.calendar.CalendarRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object CalendarRepositoryFactory : (DefinitionContext, DefinitionParameters) -> CalendarRepository {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): CalendarRepository {
        // Each argument is resolved from Koin by the constructor's parameter type: api, then dao.
        return CalendarRepository(context.get(), context.get())
    }
}
