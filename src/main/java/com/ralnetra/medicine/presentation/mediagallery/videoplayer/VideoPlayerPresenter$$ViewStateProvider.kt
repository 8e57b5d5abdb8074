/*
 * Supplies VideoPlayerPresenter's view state: every getViewState call creates a new
 * VideoPlayerView$$State that queues commands for the player.
 */
package com.ralnetra.medicine.presentation.mediagallery.videoplayer

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `VideoPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `VideoPlayerView$$State`()
}
