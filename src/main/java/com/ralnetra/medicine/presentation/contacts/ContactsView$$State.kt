/*
 * Moxy view state for the contacts screen: loadContacts and stopLoading are each wrapped in a
 * command, stored in the command queue and passed to every attached view. With AddToEndStrategy
 * each call is appended, so a view attaching later receives all stored contact lists and stop
 * calls in their original order.
 */
package com.ralnetra.medicine.presentation.contacts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.remote.contacts.ContactsItem

open class `ContactsView$$State` : MvpViewState<ContactsView>(), ContactsView {
    override fun loadContacts(contacts: List<ContactsItem>) {
        val command = LoadContactsCommand(contacts)

        mViewCommands.beforeApply(command)

        // With no view attached the method returns after queuing, so the command waits for the
        // next attach instead of being lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.loadContacts(contacts)
        }

        mViewCommands.afterApply(command)
    }

    inner class LoadContactsCommand(val contacts: List<ContactsItem>) : ViewCommand<ContactsView>("loadContacts", AddToEndStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.loadContacts(contacts)
        }
    }

    override fun stopLoading() {
        val command = StopLoadingCommand()

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.stopLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class StopLoadingCommand : ViewCommand<ContactsView>("stopLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.stopLoading()
        }
    }

}
