/*
 * Creates an AlbumsRepository for Koin. Its single constructor argument is resolved from the Koin
 * context by the parameter's declared type.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.mediagallery.album.AlbumsRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object AlbumsRepositoryFactory : (DefinitionContext, DefinitionParameters) -> AlbumsRepository {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): AlbumsRepository {
        return AlbumsRepository(context.get())
    }
}
