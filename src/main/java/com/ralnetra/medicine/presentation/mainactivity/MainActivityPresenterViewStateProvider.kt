/*
 * Gives Moxy the view state for MainActivityPresenter, and each getViewState call returns a new
 * MainActivityView$$State.
 */
package com.ralnetra.medicine.presentation.mainactivity

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MainActivityPresenter$$ViewStateProvider` : ViewStateProvider()
{
    override fun getViewState(): MvpViewState<out MvpView>
    {
        return `MainActivityView$$State`()
    }
}
