/*
 * Builds an AccreditationPresenter for Koin, filling its four constructor arguments from the
 * container.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.accreditation.AccreditationPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object AccreditationPresenterFactory : Function2<DefinitionContext, DefinitionParameters, AccreditationPresenter> {
    /**
     * Parameters go unused, and each get() resolves the type that its constructor position
     * expects.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters): AccreditationPresenter
            = AccreditationPresenter(context.get(), context.get(), context.get(), context.get())
}
