/*
 * Creates a PhotosRepository for Koin. Its single constructor dependency is resolved from the Koin
 * context by the parameter's declared type.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.mediagallery.photo.PhotosRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object PhotosRepositoryFactory : (DefinitionContext, DefinitionParameters) -> PhotosRepository {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): PhotosRepository {
        return PhotosRepository(context.get())
    }
}
