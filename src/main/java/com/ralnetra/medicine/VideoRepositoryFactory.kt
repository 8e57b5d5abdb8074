/*
 * Creates a VideoRepository for Koin. Its single constructor dependency is resolved from the Koin
 * context by the parameter's declared type.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.mediagallery.video.VideoRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object VideoRepositoryFactory : (DefinitionContext, DefinitionParameters) -> VideoRepository {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): VideoRepository {
        return VideoRepository(context.get())
    }
}
