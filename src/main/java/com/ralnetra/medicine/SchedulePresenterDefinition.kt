/*
 * Resolves the Router, the schedules repository, the schedulers, the event id holder and the error
 * handler from the container and passes them into a new SchedulePresenter.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.schedule.ISchedulesRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.schedule.SchedulePresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import ru.terrakok.cicerone.Router

internal object SchedulePresenterDefinition : Function2<DefinitionContext, DefinitionParameters, SchedulePresenter> {
    /**
     * Same argument order as the album and video definitions; each get call is typed, so swapping
     * arguments of different types fails to compile.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) = SchedulePresenter(
        context.get<Router>(),
        context.get<ISchedulesRepository>(),
        context.get<SchedulersProvider>(),
        context.get<IEventIdHolder>(),
        context.get<ErrorHandler>()
    )
}
