/*
 * Supplies Moxy with the view state for DetailedCalendarPresenter, a new
 * DetailedCalendarView$$State on each getViewState call.
 */
package com.ralnetra.medicine.presentation.calendar.detailedcalendar

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `DetailedCalendarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DetailedCalendarView$$State`()
}
