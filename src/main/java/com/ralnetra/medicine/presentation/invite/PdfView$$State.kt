/*
 * Wraps each PdfView call in a command, queues it in mViewCommands, then forwards it to every
 * attached view. Under AddToEndStrategy each command stays queued, so a view that attaches later
 * receives all past calls in order, for example an onError followed by a later informationLoaded.
 */
package com.ralnetra.medicine.presentation.invite

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `PdfView$$State` : MvpViewState<PdfView>(), PdfView {
    override fun informationLoaded(url: String) {
        val command = InformationLoadedCommand(url)
        // The command is queued before the attach check, so a result that arrives while no view is
        // attached is kept and shown when one attaches. afterApply runs only after delivery.
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.informationLoaded(url) }
            mViewCommands.afterApply(command)
        }
    }

    override fun onError() {
        val command = OnErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.onError() }
            mViewCommands.afterApply(command)
        }
    }

    override fun backPressed() {
        val command = BackPressedCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.backPressed() }
            mViewCommands.afterApply(command)
        }
    }

    inner class OnErrorCommand : ViewCommand<PdfView>("onError", AddToEndStrategy::class.java) {
        override fun apply(view: PdfView) = view.onError()
    }

    inner class InformationLoadedCommand(val url: String) : ViewCommand<PdfView>("informationLoaded", AddToEndStrategy::class.java) {
        override fun apply(view: PdfView) = view.informationLoaded(url)
    }

    inner class BackPressedCommand : ViewCommand<PdfView>("backPressed", AddToEndStrategy::class.java) {
        override fun apply(view: PdfView) = view.backPressed()
    }
}
