/*
 * Queues each loadData call for PdfListView so that views attaching later replay the lists in
 * order, and forwards the call at once to any attached views.
 */
package com.ralnetra.medicine.presentation.pdflist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem

class `PdfListView$$State` : MvpViewState<PdfListView>(), PdfListView {
    override fun loadData(list: List<PdfItem>) {
        val command = LoadDataCommand(list)
        mViewCommands.beforeApply(command)
        // With no view attached the command stays queued and afterApply is skipped.
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.loadData(list) }
            mViewCommands.afterApply(command)
        }
    }

    inner class LoadDataCommand(val list: List<PdfItem>) : ViewCommand<PdfListView>("loadData", AddToEndStrategy::class.java) {
        override fun apply(view: PdfListView) = view.loadData(list)
    }
}
