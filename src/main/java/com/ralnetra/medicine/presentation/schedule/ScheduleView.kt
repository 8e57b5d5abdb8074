/*
 * Commands the schedule presenter sends to its screen.
 */
package com.ralnetra.medicine.presentation.schedule

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.remote.schedule.ScheduleItem

interface ScheduleView : MvpView {

    fun backButtonPressed()
    fun bindData(list: List<ScheduleItem>, date: String)
    /**
     * Both defaults are false, so a bare call disables both buttons.
     */
    fun checkButtons(hasNextItem: Boolean = false, hasPreviousItem: Boolean = false)
}
