/*
 * Creates a ScannerPresenter for Koin by resolving its four constructor dependencies from the
 * definition context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.scanner.ScannerPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object ScannerPresenterFactory : Function2<DefinitionContext, DefinitionParameters, ScannerPresenter> {
    /**
     * The parameters argument is unused, and every get() is typed by the constructor slot it
     * fills.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters): ScannerPresenter
            = ScannerPresenter(context.get(), context.get(), context.get(), context.get())
}
