/*
 * Builds the information network service for Koin by asking Koin for the shared Retrofit instance
 * and generating an InformationApi implementation.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.data.remote.information.InformationApi
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import retrofit2.Retrofit

internal object InformationApiFactory : (DefinitionContext, DefinitionParameters) -> InformationApi {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): InformationApi {
        // The generated service uses whatever settings the registered Retrofit carries.
        return context.get<Retrofit>().create(InformationApi::class.java)
    }
}
