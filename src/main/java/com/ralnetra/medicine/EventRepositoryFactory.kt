/*
 * Creates an EventRepository for Koin. Each of its two constructor arguments is resolved from the
 * Koin context by that parameter's declared type.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.event.EventRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object EventRepositoryFactory : (DefinitionContext, DefinitionParameters) -> EventRepository {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): EventRepository {
        return EventRepository(context.get(), context.get())
    }
}
