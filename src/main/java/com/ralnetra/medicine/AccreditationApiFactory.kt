/*
 * Builds the accreditation network service for Koin by asking Koin for the shared Retrofit
 * instance and generating an AccreditationApi implementation from it.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.data.remote.accreditation.AccreditationApi
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import retrofit2.Retrofit

internal object AccreditationApiFactory : (DefinitionContext, DefinitionParameters) -> AccreditationApi {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): AccreditationApi {
        // Koin must already have a Retrofit definition, and the definition parameters are ignored.
        return context.get<Retrofit>().create(AccreditationApi::class.java)
    }
}
