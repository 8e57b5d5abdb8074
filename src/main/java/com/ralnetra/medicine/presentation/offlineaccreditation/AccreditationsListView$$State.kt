/*
 * Records each command sent to AccreditationsListView so that views attached later can replay it.
 * Both methods build a command, register it through beforeApply and forward the call to every
 * attached view. afterApply runs only when at least one view received the call.
 */
package com.ralnetra.medicine.presentation.offlineaccreditation

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.app.eventaccreditation.EventAccreditation

class `AccreditationsListView$$State` : MvpViewState<AccreditationsListView>(), AccreditationsListView {
    override fun loadData(data: List<EventAccreditation>) {
        val command = LoadDataCommand(data)
        // AddToEndStrategy appends the command here, so with no view attached the call is kept and
        // replayed on attach.
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.loadData(data) }
            mViewCommands.afterApply(command)
        }
    }

    override fun onError() {
        val command = OnErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.onError() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Both commands use AddToEndStrategy, so repeated loadData calls pile up and a new view
     * replays every one of them in order.
     */
    inner class LoadDataCommand(val data: List<EventAccreditation>) : ViewCommand<AccreditationsListView>("loadData", AddToEndStrategy::class.java) {
        override fun apply(view: AccreditationsListView) = view.loadData(data)
    }

    inner class OnErrorCommand : ViewCommand<AccreditationsListView>("onError", AddToEndStrategy::class.java) {
        override fun apply(view: AccreditationsListView) = view.onError()
    }
}
