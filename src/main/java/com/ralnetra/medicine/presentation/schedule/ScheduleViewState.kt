/*
 * Implements ScheduleView between the presenter and its attached views: every method wraps its
 * arguments in a command, records it, forwards it to each attached view, then marks it applied.
 * All three commands use AddToEndStrategy, so recorded commands accumulate in call order.
 */
package com.ralnetra.medicine.presentation.schedule

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.remote.schedule.ScheduleItem

class `ScheduleView$$State` : MvpViewState<ScheduleView>(), ScheduleView {

    /**
     * Replays a back press on a view and carries no data.
     */
    inner class BackButtonPressedCommand : ViewCommand<ScheduleView>("backButtonPressed", AddToEndStrategy::class.java) {
        override fun apply(view: ScheduleView) = view.backButtonPressed()
    }

    override fun backButtonPressed() {
        val cmd = BackButtonPressedCommand()
        // Recording comes first, so a call made while no view is attached is still kept for a view
        // that attaches later.
        mViewCommands.beforeApply(cmd)
        when {
            mViews.isNullOrEmpty() -> {}
            else -> {
                mViews.forEach { it.backButtonPressed() }
                mViewCommands.afterApply(cmd)
            }
        }
    }

    /**
     * Keeps the day's items and header text so that a replay shows the same day.
     */
    inner class BindDataCommand(val list: List<ScheduleItem>, val date: String) : ViewCommand<ScheduleView>("bindData", AddToEndStrategy::class.java) {
        override fun apply(view: ScheduleView) = view.bindData(list, date)
    }

    override fun bindData(list: List<ScheduleItem>, date: String) {
        val cmd = BindDataCommand(list, date)
        mViewCommands.beforeApply(cmd)
        when {
            mViews.isNullOrEmpty() -> {}
            else -> {
                mViews.forEach { it.bindData(list, date) }
                mViewCommands.afterApply(cmd)
            }
        }
    }

    /**
     * Both flags are stored as passed, so the caller has already resolved the defaults.
     */
    inner class CheckButtonsCommand(val hasNextItem: Boolean, val hasPreviousItem: Boolean) : ViewCommand<ScheduleView>("checkButtons", AddToEndStrategy::class.java) {
        override fun apply(view: ScheduleView) = view.checkButtons(hasNextItem, hasPreviousItem)
    }

    override fun checkButtons(hasNextItem: Boolean, hasPreviousItem: Boolean) {
        val cmd = CheckButtonsCommand(hasNextItem, hasPreviousItem)
        mViewCommands.beforeApply(cmd)
        when {
            mViews.isNullOrEmpty() -> {}
            else -> {
                mViews.forEach { it.checkButtons(hasNextItem, hasPreviousItem) }
                mViewCommands.afterApply(cmd)
            }
        }
    }
}
