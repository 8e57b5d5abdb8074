/*
 * Builds a PdfListRepository for Koin, resolving its only constructor argument by type from the
 * definition context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.pdflist.PdfListRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object PdfListRepositoryDefinition : Function2<DefinitionContext, DefinitionParameters, PdfListRepository> {
    /**
     * The parameters argument is ignored.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) =
        PdfListRepository(context.get())
}
