/*
 * Builds a DetailedCalendarPresenter for Koin, resolving its four constructor arguments by type
 * from the definition context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.calendar.detailedcalendar.DetailedCalendarPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object DetailedCalendarPresenterDefinition : Function2<DefinitionContext, DefinitionParameters, DetailedCalendarPresenter> {
    /**
     * Parameters are unused, so the presenter cannot receive per-call values.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) =
        DetailedCalendarPresenter(context.get(), context.get(), context.get(), context.get())
}
