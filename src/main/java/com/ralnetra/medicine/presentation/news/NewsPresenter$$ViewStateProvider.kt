/*
 * Supplies NewsPresenter with a fresh NewsView$$State, the object that stands between the
 * presenter and its views.
 */
package com.ralnetra.medicine.presentation.news

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NewsPresenter$$ViewStateProvider` : ViewStateProvider () {
    override fun getViewState(): MvpViewState<out MvpView> = `NewsView$$State`()
}
