/*
 * Wires a PdfPresenter with the Router, the PDF repository, the schedulers and the event id
 * holder, all resolved from the container each time invoke runs.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.result.IPdfRepository
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.invite.PdfPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import ru.terrakok.cicerone.Router

internal object PdfPresenterDefinition : Function2<DefinitionContext, DefinitionParameters, PdfPresenter> {
    /**
     * No ErrorHandler is requested here, unlike the album, excursion, schedule and video
     * definitions; argument order follows the constructor.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) = PdfPresenter(
        context.get<Router>(),
        context.get<IPdfRepository>(),
        context.get<SchedulersProvider>(),
        context.get<IEventIdHolder>()
    )
}
