/*
 * Acts as a factory function that the container can call to build a DetailedSchedulePresenter
 * wired to the Router it resolves.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.schedule.detailedschedule.DetailedSchedulePresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import ru.terrakok.cicerone.Router

internal object DetailedSchedulePresenterDefinition : Function2<DefinitionContext, DefinitionParameters, DetailedSchedulePresenter> {
    /**
     * The Router is resolved inside invoke, so every call returns a fresh presenter.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) = DetailedSchedulePresenter(
        context.get<Router>()
    )
}
