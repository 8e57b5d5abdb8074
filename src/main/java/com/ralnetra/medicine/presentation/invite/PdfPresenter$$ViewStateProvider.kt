/*
 * Gives PdfPresenter a new PdfView$$State, which queues PDF view commands and replays them to
 * views.
 */
package com.ralnetra.medicine.presentation.invite

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PdfPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PdfView$$State`()
}
