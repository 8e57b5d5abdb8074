/*
 * Koin definition that creates a GlobalNavigation with no dependencies; the definition parameters
 * are ignored.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.util.GlobalNavigation
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

val GlobalNavigationDefinition: DefinitionContext.(DefinitionParameters) -> GlobalNavigation = {
    GlobalNavigation()
}
