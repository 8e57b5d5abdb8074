/*
 * Builds the news network service for Koin by asking Koin for the shared Retrofit and generating a
 * NewsApi implementation from it.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.data.remote.news.NewsApi
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters
import retrofit2.Retrofit

internal object NewsApiFactory : (DefinitionContext, DefinitionParameters) -> NewsApi {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): NewsApi {
        return context.get<Retrofit>().create(NewsApi::class.java)
    }
}
