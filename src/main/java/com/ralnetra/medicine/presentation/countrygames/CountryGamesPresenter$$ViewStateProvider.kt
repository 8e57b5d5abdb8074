/*
 * Gives Moxy the view state for CountryGamesPresenter, a new CountryGamesView$$State on each
 * getViewState call.
 */
package com.ralnetra.medicine.presentation.countrygames

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CountryGamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CountryGamesView$$State`()
}
