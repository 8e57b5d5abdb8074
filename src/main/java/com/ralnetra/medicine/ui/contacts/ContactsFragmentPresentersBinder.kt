/*
 * Tells Moxy how to fill ContactsFragment's presenter field. getPresenterFields returns one field
 * entry with local scope. Moxy gets the presenter from the fragment's providePresenter, then bind
 * casts it and assigns it to the fragment.
 */
package com.ralnetra.medicine.ui.contacts

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.contacts.ContactsPresenter

// Moxy finds the binder by this generated name
class `ContactsFragment$$PresentersBinder` : PresenterBinder<ContactsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ContactsFragment>> {
        val presenters = mutableListOf<PresenterField<ContactsFragment>>()
        presenters += presenterBinder()
        return presenters
    }

    /**
     * Passes the field name as the tag and no presenter id, with ContactsPresenter as the
     * presenter class.
     */
    inner class presenterBinder : PresenterField<ContactsFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ContactsPresenter::class.java
    ) {
        override fun bind(target: ContactsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a ContactsPresenter.
            target.presenter = presenter as ContactsPresenter
        }

        override fun providePresenter(delegateTarget: ContactsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
