/*
 * Assembles a PdfListPresenter for Koin from seven dependencies looked up in the definition
 * context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.pdflist.PdfListPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object PdfListPresenterFactory : Function2<DefinitionContext, DefinitionParameters, PdfListPresenter> {
    /**
     * If any of the seven types has no definition, get() throws when the presenter is created.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters): PdfListPresenter
        = PdfListPresenter(context.get(), context.get(), context.get(), context.get(), context.get(), context.get(), context.get())
}
