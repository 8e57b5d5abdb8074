/*
 * Moxy view state for the calendar detail screen: each view method is wrapped in a command,
 * recorded in the command queue and forwarded to every attached view. Both commands use
 * AddToEndStrategy, so each call is appended and replayed in order to views that attach later,
 * such as after a configuration change.
 */
package com.ralnetra.medicine.presentation.calendar.detailedcalendar

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.remote.calendar.CalendarItem

open class `DetailedCalendarView$$State` : MvpViewState<DetailedCalendarView>(), DetailedCalendarView {
    override fun backPressed() {
        val command = BackPressedCommand()

        // Recording comes first, so the command is kept even when no view is attached to receive
        // it now.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.backPressed()
        }

        mViewCommands.afterApply(command)
    }

    inner class BackPressedCommand : ViewCommand<DetailedCalendarView>("backPressed", AddToEndStrategy::class.java) {
        override fun apply(view: DetailedCalendarView) {
            view.backPressed()
        }
    }

    override fun initUi(item: CalendarItem) {
        val command = InitUiCommand(item)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.initUi(item)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the item so the same value can be reapplied when a view attaches again.
     */
    inner class InitUiCommand(val item: CalendarItem) : ViewCommand<DetailedCalendarView>("initUi", AddToEndStrategy::class.java) {
        override fun apply(view: DetailedCalendarView) {
            view.initUi(item)
        }
    }
}
