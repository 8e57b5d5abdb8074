/*
 * Creates a ContactsPresenter for Koin by pulling its three dependencies from the definition
 * context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.presentation.contacts.ContactsPresenter
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object ContactsPresenterFactory : Function2<DefinitionContext, DefinitionParameters, ContactsPresenter> {
    /**
     * Parameters are ignored, and each argument's type comes from constructor inference.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters): ContactsPresenter =
            ContactsPresenter(context.get(), context.get(), context.get())
}
