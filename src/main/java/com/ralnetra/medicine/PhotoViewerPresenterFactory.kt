/*
 * Gives Koin a PhotoViewerPresenter built from a single dependency taken from the definition
 * context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.mediagallery.photoviewer.PhotoViewerPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object PhotoViewerPresenterFactory : Function2<DefinitionContext, DefinitionParameters, PhotoViewerPresenter> {
    /**
     * Runtime parameters are ignored, so callers cannot pass values through to this presenter.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters): PhotoViewerPresenter
            = PhotoViewerPresenter(context.get())
}
