/*
 * Gives Moxy the view state for PdfListPresenter: each call builds a new PdfListView$$State for
 * its viewState.
 */
package com.ralnetra.medicine.presentation.pdflist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PdfListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PdfListView$$State`()
}
