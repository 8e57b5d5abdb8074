/*
 * Builds a NewsListPresenter by pulling its five constructor dependencies from the Koin container
 * by type.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.newslist.NewsListPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

val NewsListPresenterDefinition: DefinitionContext.(DefinitionParameters) -> NewsListPresenter = {
    NewsListPresenter(get(), get(), get(), get(), get())
}
