/*
 * Builds a MediaGalleryPresenter for Koin with its single dependency resolved by type from the
 * definition context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.mediagallery.MediaGalleryPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object MediaGalleryPresenterDefinition : Function2<DefinitionContext, DefinitionParameters, MediaGalleryPresenter> {
    /**
     * Parameters are unused here.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) =
        MediaGalleryPresenter(context.get())
}
