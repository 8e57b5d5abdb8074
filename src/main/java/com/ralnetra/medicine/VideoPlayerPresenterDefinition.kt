/*
 * Factory object that builds a VideoPlayerPresenter around the container's Router, its sole
 * constructor argument.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.mediagallery.videoplayer.VideoPlayerPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import ru.terrakok.cicerone.Router

internal object VideoPlayerPresenterDefinition : Function2<DefinitionContext, DefinitionParameters, VideoPlayerPresenter> {
    /**
     * A new presenter is returned on every invocation.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) = VideoPlayerPresenter(
        context.get<Router>()
    )
}
