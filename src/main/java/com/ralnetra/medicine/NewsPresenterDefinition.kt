/*
 * Koin definition for NewsPresenter that fills its four constructor arguments with container
 * lookups; the parameters go unused.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.news.NewsPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

val NewsPresenterDefinition: DefinitionContext.(DefinitionParameters) -> NewsPresenter = {
    NewsPresenter(get(), get(), get(), get())
}
