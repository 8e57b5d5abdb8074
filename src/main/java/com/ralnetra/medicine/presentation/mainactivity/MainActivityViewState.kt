/*
 * Queues main screen commands and passes them on to the views. Each method wraps its arguments in
 * a command, queues it, and then calls every attached view.
 */
package com.ralnetra.medicine.presentation.mainactivity

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `MainActivityView$$State` : MvpViewState<MainActivityView>(), MainActivityView {
    override fun checkNetwork() {
        val command = CheckNetworkCommand()
        // The command is queued before the view check, so a call made while no view is attached is
        // kept and replayed to the next view that attaches.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.checkNetwork()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun toggleDrawer(isOpen: Boolean) {
        // The command stores isOpen, so a replay gives the exact drawer state of each call. With
        // AddToEndStrategy, toggling true and then false queues both commands, and they replay in
        // that order.
        val command = ToggleDrawerCommand(isOpen)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.toggleDrawer(isOpen)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * @see MainActivityView.checkNetwork
     */
    inner class CheckNetworkCommand : ViewCommand<MainActivityView>("checkNetwork", AddToEndStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.checkNetwork()
        }
    }

    /**
     * @see MainActivityView.toggleDrawer
     */
    inner class ToggleDrawerCommand(val isOpen: Boolean)
        : ViewCommand<MainActivityView>("toggleDrawer", AddToEndStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.toggleDrawer(isOpen)
        }
    }
}
