/*
 * Makes Koin's root scope the scope that definition lookups resolve from.
 */
package org.koin.core.definition

import org.koin.core.Koin
import org.koin.core.scope.Scope

internal class DefaultContext(koin: Koin) : DefinitionContext(koin) {
    override fun currentScope(): Scope = koin.rootScope
}
