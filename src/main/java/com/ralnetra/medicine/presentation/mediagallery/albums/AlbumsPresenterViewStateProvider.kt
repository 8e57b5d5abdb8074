/*
 * Gives Moxy the view state for AlbumsPresenter, and each getViewState call returns a new
 * AlbumsView$$State.
 */
package com.ralnetra.medicine.presentation.mediagallery.albums

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AlbumsPresenter$$ViewStateProvider` : ViewStateProvider()
{
    override fun getViewState(): MvpViewState<out MvpView>
    {
        return `AlbumsView$$State`()
    }
}
