/*
 * Koin definition lambda that builds an AccreditationsListPresenter, resolving each of its four
 * constructor arguments by inferred type through get().
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.offlineaccreditation.AccreditationsListPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

val AccreditationsListPresenterDefinition: DefinitionContext.(DefinitionParameters) -> AccreditationsListPresenter = {
    AccreditationsListPresenter(get(), get(), get(), get())
}
