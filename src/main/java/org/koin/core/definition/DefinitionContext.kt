/*
 * Lets definition code look up dependencies and properties from a Koin container. Subclasses pick
 * the default scope through currentScope. The first get resolves from that scope, the second from
 * a scope the caller passes in, and getFromScope from a scope looked up by its id.
 */
package org.koin.core.definition

import org.koin.core.Koin
import org.koin.core.error.MissingPropertyException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

sealed class DefinitionContext(val koin: Koin) {

    /**
     * The reified T supplies the KClass at the call site, so callers write get<Foo>() without
     * passing a class.
     */
    inline fun <reified T : Any> get(qualifier: Qualifier? = null, noinline parameters: (() -> DefinitionParameters)? = null): T {
        val scope = currentScope()
        return scope.get(T::class, qualifier, parameters)
    }

    inline fun <reified T : Any> get(qualifier: Qualifier? = null, scope: Scope, noinline parameters: (() -> DefinitionParameters)? = null): T {
        return scope.get(T::class, qualifier, parameters)
    }

    inline fun <reified T : Any> getFromScope(scopeId: String, qualifier: Qualifier? = null, noinline parameters: (() -> DefinitionParameters)? = null): T {
        val scope = koin.getScope(scopeId)
        return scope.get(T::class, qualifier, parameters)
    }

    /**
     * Any null from koin.getProperty, including when no default is given, becomes a
     * MissingPropertyException naming the key.
     */
    fun <T> getProperty(key: String, defaultValue: T? = null): T {
        return koin.getProperty(key, defaultValue)
            ?: throw MissingPropertyException("Property '$key' is missing")
    }

    abstract fun currentScope(): Scope
}
