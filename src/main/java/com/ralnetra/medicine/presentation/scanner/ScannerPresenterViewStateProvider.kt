/*
 * Supplies the presenter's view state: each call returns a new ScannerView$$State, which records
 * and forwards commands to the ScannerView.
 */
package com.ralnetra.medicine.presentation.scanner

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ScannerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ScannerView$$State`()
}
