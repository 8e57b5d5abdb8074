/*
 * Queues each backPressed call as a command under AddToEndStrategy and forwards it to every
 * attached detail view. When no view is attached, the command waits in mViewCommands and is
 * replayed when a view attaches.
 */
package com.ralnetra.medicine.presentation.excursion.detailedexcursion

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `DetailedExcursionView$$State` : MvpViewState<DetailedExcursionView>(), DetailedExcursionView {
    override fun backPressed() {
        val command = BackPressedCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.backPressed() }
            mViewCommands.afterApply(command)
        }
    }

    inner class BackPressedCommand : ViewCommand<DetailedExcursionView>("backPressed", AddToEndStrategy::class.java) {
        override fun apply(view: DetailedExcursionView) = view.backPressed()
    }
}
