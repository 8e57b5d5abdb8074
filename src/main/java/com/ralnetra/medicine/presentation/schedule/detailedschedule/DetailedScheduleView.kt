/*
 * Moxy view contract for the detailed schedule screen, with a single back-press command.
 */
package com.ralnetra.medicine.presentation.schedule.detailedschedule

import com.arellomobile.mvp.MvpView

interface DetailedScheduleView :MvpView{
    fun backPressed()
}
