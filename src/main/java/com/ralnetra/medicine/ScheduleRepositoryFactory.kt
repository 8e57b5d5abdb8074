/*
 * Creates a ScheduleRepository for Koin. Its one constructor argument is resolved from the Koin
 * context by type, and the parameters are ignored.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.schedule.ScheduleRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object ScheduleRepositoryFactory : (DefinitionContext, DefinitionParameters) -> ScheduleRepository {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): ScheduleRepository {
        return ScheduleRepository(context.get())
    }
}
