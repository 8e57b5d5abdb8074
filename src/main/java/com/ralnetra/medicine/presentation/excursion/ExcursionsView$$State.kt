/*
 * Stands between ExcursionPresenter and its views: each ExcursionsView call is wrapped in a
 * command, queued in mViewCommands and forwarded to every attached view. All three commands use
 * AddToEndStrategy, so each call stays in the queue and is replayed in order to a view that
 * attaches later, including past clicks and back presses.
 */
package com.ralnetra.medicine.presentation.excursion

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.remote.excursion.ExcursionItem

class `ExcursionsView$$State` : MvpViewState<ExcursionsView>(), ExcursionsView {
    override fun bindData(list: List<ExcursionItem>) {
        val command = BindDataCommand(list)
        // The command is queued before the attach check, so a call made while no view is attached
        // still reaches the next view that attaches.
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.bindData(list) }
            mViewCommands.afterApply(command)
        }
    }

    override fun excursionClicked(item: ExcursionItem) {
        val command = ExcursionClickedCommand(item)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.excursionClicked(item) }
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

    /**
     * Holds the list it was created with, so replaying it rebinds that exact list rather than a
     * newer one.
     */
    inner class BindDataCommand(val list: List<ExcursionItem>) : ViewCommand<ExcursionsView>("bindData", AddToEndStrategy::class.java) {
        override fun apply(view: ExcursionsView) = view.bindData(list)
    }

    inner class ExcursionClickedCommand(val item: ExcursionItem) : ViewCommand<ExcursionsView>("excursionClicked", AddToEndStrategy::class.java) {
        override fun apply(view: ExcursionsView) = view.excursionClicked(item)
    }

    inner class BackPressedCommand : ViewCommand<ExcursionsView>("backPressed", AddToEndStrategy::class.java) {
        override fun apply(view: ExcursionsView) = view.backPressed()
    }
}
