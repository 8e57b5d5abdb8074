/*
 * Gives DetailedExcursionPresenter a new DetailedExcursionView$$State, the queue that replays
 * back-press commands to attached detail views.
 */
package com.ralnetra.medicine.presentation.excursion.detailedexcursion

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DetailedExcursionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DetailedExcursionView$$State`()
}
