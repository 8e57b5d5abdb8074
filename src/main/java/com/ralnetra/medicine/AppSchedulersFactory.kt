/*
 * Creates a new AppSchedulers each time Koin invokes it. It needs nothing from the context and
 * ignores the definition parameters.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.system.AppSchedulers
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object AppSchedulersFactory : (DefinitionContext, DefinitionParameters) -> AppSchedulers {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): AppSchedulers {
        return AppSchedulers()
    }
}
