/*
 * Gives Moxy a new DetailedScheduleViewState whenever one is requested, so presenter calls to the
 * view pass through that state's command queue.
 */
package com.ralnetra.medicine.presentation.schedule.detailedschedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DetailedSchedulePresenter$$ViewStateProvider`: ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return DetailedScheduleViewState()
    }
}
