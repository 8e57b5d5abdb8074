/*
 * Builds an ErrorHandler from one dependency resolved by type from the container, plus the
 * Application instance Koin was started with.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.system.ErrorHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

val ErrorHandlerDefinition: DefinitionContext.(DefinitionParameters) -> ErrorHandler = {
    ErrorHandler(get(), androidApplication())
}
