/*
 * Builds an AlbumsPresenter by pulling each of its five collaborators from the dependency
 * container, so the presenter is created only when this definition is invoked.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.mediagallery.album.IAlbumsRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.mediagallery.albums.AlbumsPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import ru.terrakok.cicerone.Router

internal object AlbumsPresenterDefinition : Function2<DefinitionContext, DefinitionParameters, AlbumsPresenter> {
    /**
     * Arguments are positional, so this order (router, albums repository, schedulers, event id
     * holder, error handler) must match the constructor's parameters.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) = AlbumsPresenter(
        context.get<Router>(),
        context.get<IAlbumsRepository>(),
        context.get<SchedulersProvider>(),
        context.get<IEventIdHolder>(),
        context.get<ErrorHandler>()
    )
}
