/*
 * Loads the contact list once, when the first view attaches, and passes it to the view. The
 * request is subscribed on io and observed on the ui scheduler.
 */
package com.ralnetra.medicine.presentation.contacts

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.model.repository.contacts.IContactsRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter

@InjectViewState
class ContactsPresenter(
    private val repository: IContactsRepository,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<ContactsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        repository.getContacts()
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe(
                { viewState.loadContacts(it) },
                {
                    // On failure the error goes to the shared handler, then the view stops its
                    // loading indicator because no list will arrive.
                    errorHandler.proceed(it)
                    viewState.stopLoading()
                }
            )
            .untilDestroy()
    }
}
