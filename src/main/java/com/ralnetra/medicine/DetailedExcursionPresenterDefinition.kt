/*
 * Supplies the container with a factory that creates a DetailedExcursionPresenter from the shared
 * Router, its only dependency.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.excursion.detailedexcursion.DetailedExcursionPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import ru.terrakok.cicerone.Router

internal object DetailedExcursionPresenterDefinition : Function2<DefinitionContext, DefinitionParameters, DetailedExcursionPresenter> {
    /**
     * The Router is looked up inside invoke, so each call makes a new presenter.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) = DetailedExcursionPresenter(
        context.get<Router>()
    )
}
