/*
 * Relays bindData to every attached drawer view and records each call as a command under
 * AddToEndStrategy. A view that attaches later therefore gets every bind replayed in order, ending
 * with the latest list.
 */
package com.ralnetra.medicine.presentation.navigationdrawer

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.app.menu.Menu

class `NavigationDrawerView$$State` : MvpViewState<NavigationDrawerView>(), NavigationDrawerView {

    inner class BindDataCommand(val eventsList: List<Menu>) : ViewCommand<NavigationDrawerView>(
            "bindData",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: NavigationDrawerView) {
            view.bindData(eventsList)
        }
    }

    override fun bindData(eventsList: List<Menu>) {
        val command = BindDataCommand(eventsList)
        // The command is queued before the empty-view check, so binds made while no view is
        // attached are kept for replay.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.bindData(eventsList)
        mViewCommands.afterApply(command)
    }

}
