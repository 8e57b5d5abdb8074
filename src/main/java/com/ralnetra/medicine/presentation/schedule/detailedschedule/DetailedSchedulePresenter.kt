/*
 * Moxy presenter for the detailed schedule screen; its one action leaves the screen through the
 * Cicerone router.
 */
package com.ralnetra.medicine.presentation.schedule.detailedschedule

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class DetailedSchedulePresenter(private val router: Router):BasePresenter<DetailedScheduleView>() {
    /**
     * Back handling only leaves the screen; nothing is sent to the view first.
     */
    fun onBackPressed() {
                router.exit()
    }
}
