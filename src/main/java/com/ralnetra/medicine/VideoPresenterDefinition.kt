/*
 * Builds a VideoPresenter from the Router, the video repository, the schedulers, the event id
 * holder and the error handler, each fetched from the container when invoke is called.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.mediagallery.video.IVideoRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.mediagallery.videos.VideoPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import ru.terrakok.cicerone.Router

internal object VideoPresenterDefinition : Function2<DefinitionContext, DefinitionParameters, VideoPresenter> {
    /**
     * The expression body infers the VideoPresenter return type, which must agree with the third
     * Function2 type argument.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) = VideoPresenter(
        context.get<Router>(),
        context.get<IVideoRepository>(),
        context.get<SchedulersProvider>(),
        context.get<IEventIdHolder>(),
        context.get<ErrorHandler>()
    )
}
