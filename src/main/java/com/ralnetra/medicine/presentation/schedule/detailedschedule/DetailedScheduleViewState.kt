/*
 * Stands between the presenter and its attached views: each call becomes a queued command that is
 * sent to the current views and replayed to views that attach later.
 */
package com.ralnetra.medicine.presentation.schedule.detailedschedule

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class DetailedScheduleViewState: MvpViewState<DetailedScheduleView>(),DetailedScheduleView{
    override fun backPressed() {
        val command = BackPressedCommand()
        // Recording before delivery means the command is already queued even when no view is
        // attached.
        mViewCommands.beforeApply(command)
        // With no views attached, nothing is delivered and afterApply is skipped.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.backPressed()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Append-to-end strategy: each back press adds another entry to the replay queue.
     */
    inner class BackPressedCommand
        :ViewCommand<DetailedScheduleView>("backPressed",AddToEndStrategy::class.java){
        override fun apply(view: DetailedScheduleView) {
            view.backPressed()
        }
    }
}
