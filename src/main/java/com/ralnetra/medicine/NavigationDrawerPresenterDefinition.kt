/*
 * Koin definition for NavigationDrawerPresenter; each of its seven constructor arguments is
 * resolved by its inferred parameter type through get().
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.navigationdrawer.NavigationDrawerPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

val NavigationDrawerPresenterDefinition: DefinitionContext.(DefinitionParameters) -> NavigationDrawerPresenter = {
    NavigationDrawerPresenter(get(), get(), get(), get(), get(), get(), get())
}
