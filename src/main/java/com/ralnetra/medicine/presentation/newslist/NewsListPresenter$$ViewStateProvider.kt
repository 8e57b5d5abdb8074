/*
 * Supplies NewsListPresenter with a fresh NewsListView$$State, through which every list update
 * reaches the views.
 */
package com.ralnetra.medicine.presentation.newslist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NewsListPresenter$$ViewStateProvider` : ViewStateProvider () {
    override fun getViewState(): MvpViewState<out MvpView> = `NewsListView$$State`()
}
