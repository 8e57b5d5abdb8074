/*
 * Supplies PhotoGalleryPresenter's view state: each getViewState call returns a new
 * PhotoGalleryView$$State, which buffers the commands sent to the gallery view.
 */
package com.ralnetra.medicine.presentation.mediagallery.photogallery

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PhotoGalleryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PhotoGalleryView$$State`()
}
