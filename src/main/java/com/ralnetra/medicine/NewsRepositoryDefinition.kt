/*
 * Builds a NewsRepository for Koin, resolving its only constructor argument by type from the
 * definition context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.news.NewsRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object NewsRepositoryDefinition : Function2<DefinitionContext, DefinitionParameters, NewsRepository> {
    /**
     * Parameters go unused.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) =
        NewsRepository(context.get())
}
