/*
 * Creates an ExcursionsRepository for Koin. Its only constructor argument comes from the Koin
 * context, matched by type, and the parameters are ignored.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.excursions.ExcursionsRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object ExcursionsRepositoryFactory : (DefinitionContext, DefinitionParameters) -> ExcursionsRepository {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): ExcursionsRepository {
        return ExcursionsRepository(context.get())
    }
}
