/*
 * Builds a CountryGamesPresenter for Koin, resolving all six constructor arguments from the
 * definition context by type.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.countrygames.CountryGamesPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object CountryGamesPresenterDefinition : Function2<DefinitionContext, DefinitionParameters, CountryGamesPresenter> {
    /**
     * Parameters are unused, so nothing here can be supplied per call.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) =
        CountryGamesPresenter(context.get(), context.get(), context.get(), context.get(), context.get(), context.get())
}
