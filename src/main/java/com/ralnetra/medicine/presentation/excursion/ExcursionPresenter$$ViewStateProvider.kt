/*
 * Gives ExcursionPresenter a new ExcursionsView$$State on each call, which queues view commands
 * and replays them to attached views.
 */
package com.ralnetra.medicine.presentation.excursion

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ExcursionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ExcursionsView$$State`()
}
