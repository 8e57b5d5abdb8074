/*
 * Implements ScannerView between the presenter and its attached views: each barcodeDecoded call is
 * wrapped in a command, recorded, then forwarded to every attached view.
 */
package com.ralnetra.medicine.presentation.scanner

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.google.zxing.BarcodeFormat

class `ScannerView$$State` : MvpViewState<ScannerView>(), ScannerView {

    inner class BarcodeDecodedCommand(val text: String, val format: BarcodeFormat) : ViewCommand<ScannerView>("barcodeDecoded", AddToEndStrategy::class.java) {
        override fun apply(view: ScannerView) = view.barcodeDecoded(text, format)
    }

    override fun barcodeDecoded(text: String, format: BarcodeFormat) {
        val cmd = BarcodeDecodedCommand(text, format)
        // Recording comes first, so with no view attached the command is still kept, appended by
        // AddToEndStrategy, for a view that attaches later.
        mViewCommands.beforeApply(cmd)
        when {
            mViews.isNullOrEmpty() -> {}
            else -> {
                mViews.forEach { it.barcodeDecoded(text, format) }
                mViewCommands.afterApply(cmd)
            }
        }
    }
}
