/*
 * Binds definition lookups to one given scope instead of the root scope.
 */
package org.koin.core.definition

import org.koin.core.Koin
import org.koin.core.scope.Scope

internal class ScopedContext(
    koin: Koin,
    private val scope: Scope
) : DefinitionContext(koin) {

    override fun currentScope(): Scope = scope
}
