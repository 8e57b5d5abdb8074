/*
 * Produces a PhotoGalleryPresenter for Koin, resolving its four constructor arguments from the
 * definition context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.mediagallery.photogallery.PhotoGalleryPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object PhotoGalleryPresenterFactory : Function2<DefinitionContext, DefinitionParameters, PhotoGalleryPresenter> {
    /**
     * Resolution happens on each invocation, in argument order, and the parameters object is never
     * read.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters): PhotoGalleryPresenter
            = PhotoGalleryPresenter(context.get(), context.get(), context.get(), context.get())
}
