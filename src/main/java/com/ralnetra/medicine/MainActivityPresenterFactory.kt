/*
 * Constructs the MainActivityPresenter for Koin from two dependencies resolved out of the
 * definition context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.mainactivity.MainActivityPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object MainActivityPresenterFactory : Function2<DefinitionContext, DefinitionParameters, MainActivityPresenter> {
    /**
     * Each get() is typed by the constructor slot it fills, and parameters stay unused.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters): MainActivityPresenter =
            MainActivityPresenter(context.get(), context.get())
}
