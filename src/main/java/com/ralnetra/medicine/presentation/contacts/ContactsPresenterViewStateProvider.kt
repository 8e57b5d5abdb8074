/*
 * Gives Moxy the view state for ContactsPresenter: each call builds a new ContactsView$$State for
 * its viewState.
 */
package com.ralnetra.medicine.presentation.contacts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ContactsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactsView$$State`()
}
