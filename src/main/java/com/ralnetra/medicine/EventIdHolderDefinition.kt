/*
 * Koin definition that creates a new EventIdHolder with no dependencies; the passed definition
 * parameters go unused.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.holders.EventIdHolder
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

val EventIdHolderDefinition: DefinitionContext.(DefinitionParameters) -> EventIdHolder = {
    EventIdHolder()
}
