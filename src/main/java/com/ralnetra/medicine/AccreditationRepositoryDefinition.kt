/*
 * Supplies Koin with a new AccreditationRepository whose three constructor arguments are resolved
 * from the definition context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.accreditation.AccreditationRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object AccreditationRepositoryDefinition : Function2<DefinitionContext, DefinitionParameters, AccreditationRepository> {
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) =
        AccreditationRepository(context.get(), context.get(), context.get())
}
