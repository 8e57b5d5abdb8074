/*
 * Creates a LinkRouter bound to the Android Context that Koin was started with; nothing else is
 * resolved from the container.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.system.linkhandler.LinkRouter
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

val LinkRouterDefinition: DefinitionContext.(DefinitionParameters) -> LinkRouter = {
    LinkRouter(androidContext())
}
