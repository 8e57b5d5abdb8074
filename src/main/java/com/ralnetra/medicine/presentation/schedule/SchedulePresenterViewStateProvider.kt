/*
 * Supplies the schedule presenter's view state: each call returns a new ScheduleView$$State, which
 * records and forwards commands to the ScheduleView.
 */
package com.ralnetra.medicine.presentation.schedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SchedulePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ScheduleView$$State`()
}
