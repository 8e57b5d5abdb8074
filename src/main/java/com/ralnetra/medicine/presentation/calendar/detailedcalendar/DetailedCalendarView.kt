/*
 * Contract for the calendar detail screen: a back-press callback, and initUi, which fills the
 * screen from one CalendarItem.
 */
package com.ralnetra.medicine.presentation.calendar.detailedcalendar

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.remote.calendar.CalendarItem

interface DetailedCalendarView : MvpView {
    fun backPressed()

    fun initUi(item: CalendarItem)
}
