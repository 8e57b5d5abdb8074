/*
 * Builds a PdfRepository for Koin from one dependency resolved by type out of the definition
 * context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.result.PdfRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object PdfRepositoryDefinition : Function2<DefinitionContext, DefinitionParameters, PdfRepository> {
    /**
     * Parameters go unused.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) =
        PdfRepository(context.get())
}
