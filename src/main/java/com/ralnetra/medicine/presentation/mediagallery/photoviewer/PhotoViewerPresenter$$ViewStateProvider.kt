/*
 * Supplies PhotoViewerPresenter's view state by returning a new PhotoViewerView$$State, which
 * buffers commands for the viewer, on each getViewState call.
 */
package com.ralnetra.medicine.presentation.mediagallery.photoviewer

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PhotoViewerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PhotoViewerView$$State`()

}
