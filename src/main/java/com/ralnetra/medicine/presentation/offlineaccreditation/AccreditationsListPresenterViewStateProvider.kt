/*
 * Gives Moxy the view state for AccreditationsListPresenter: each call builds a new
 * AccreditationsListView$$State, which queues commands for the view.
 */
package com.ralnetra.medicine.presentation.offlineaccreditation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AccreditationsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AccreditationsListView$$State`()
}
