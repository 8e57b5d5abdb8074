/*
 * Creates an ExcursionPresenter from five container-resolved dependencies. Implementing Function2
 * lets the object stand in for a definition lambda that takes a context and parameters.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.excursions.IExcursionsRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.excursion.ExcursionPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import ru.terrakok.cicerone.Router

internal object ExcursionPresenterDefinition : Function2<DefinitionContext, DefinitionParameters, ExcursionPresenter> {
    /**
     * Unlike the album, schedule and video presenters, SchedulersProvider comes last here, after
     * the error handler, matching this constructor's positional order.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) = ExcursionPresenter(
        context.get<Router>(),
        context.get<IExcursionsRepository>(),
        context.get<IEventIdHolder>(),
        context.get<ErrorHandler>(),
        context.get<SchedulersProvider>()
    )
}
