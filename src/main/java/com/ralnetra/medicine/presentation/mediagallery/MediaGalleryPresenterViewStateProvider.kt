/*
 * Gives Moxy the view state for MediaGalleryPresenter, and each getViewState call returns a new
 * MediaGalleryView$$State.
 */
package com.ralnetra.medicine.presentation.mediagallery

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MediaGalleryPresenter$$ViewStateProvider` : ViewStateProvider()
{
    override fun getViewState(): MvpViewState<out MvpView>
    {
        return `MediaGalleryView$$State`()
    }
}
