/*
 * Gives Moxy the view state for VideoPresenter: each getViewState call builds a new
 * VideoView$$State.
 */
package com.ralnetra.medicine.presentation.mediagallery.videos

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `VideoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `VideoView$$State`()

}
