/*
 * Builds a ContactsRepository for Koin from one dependency resolved by type out of the definition
 * context.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.repository.contacts.ContactsRepository
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

object ContactsRepositoryDefinition : Function2<DefinitionContext, DefinitionParameters, ContactsRepository> {
    /**
     * The parameters argument is unused.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters) =
        ContactsRepository(context.get())
}
