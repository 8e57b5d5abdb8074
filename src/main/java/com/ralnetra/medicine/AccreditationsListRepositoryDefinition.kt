/*
 * Builds an AccreditationsListRepository for Koin, resolving its single constructor argument by
 * type from the definition context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.offlineaccreditation.AccreditationsListRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object AccreditationsListRepositoryDefinition : Function2<DefinitionContext, DefinitionParameters, AccreditationsListRepository> {
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) =
        AccreditationsListRepository(context.get())
}
