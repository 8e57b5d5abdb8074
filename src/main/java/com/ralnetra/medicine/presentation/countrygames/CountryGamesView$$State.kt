/*
 * Moxy view state for the event screen: bindData, setUi and showAlert each become a command that
 * is recorded in the command queue and then forwarded to every attached view. bindData and setUi
 * use AddToEndStrategy, so every call is kept and replayed in order when a view attaches again.
 * showAlert uses SkipStrategy, so the alert reaches only views attached at that moment and is
 * never replayed.
 */
package com.ralnetra.medicine.presentation.countrygames

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.ralnetra.medicine.model.entity.remote.event.EventItem
import com.ralnetra.medicine.model.entity.remote.fragmentlauncher.MenuItem

open class `CountryGamesView$$State` : MvpViewState<CountryGamesView>(), CountryGamesView {
    override fun bindData(menuItems: List<MenuItem>) {
        val command = BindDataCommand(menuItems)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.bindData(menuItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the menu list so it can be reapplied to a view that attaches later.
     */
    inner class BindDataCommand(val menuItems: List<MenuItem>) : ViewCommand<CountryGamesView>("bindData", AddToEndStrategy::class.java) {
        override fun apply(view: CountryGamesView) {
            view.bindData(menuItems)
        }
    }

    override fun setUi(data: EventItem) {
        val command = SetUiCommand(data)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUi(data)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetUiCommand(val data: EventItem) : ViewCommand<CountryGamesView>("setUi", AddToEndStrategy::class.java) {
        override fun apply(view: CountryGamesView) {
            view.setUi(data)
        }
    }

    override fun showAlert(link: String) {
        val command = ShowAlertCommand(link)

        mViewCommands.beforeApply(command)

        // Under SkipStrategy the alert command is not stored, so returning here with no view
        // attached drops it entirely.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlert(link)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val link: String) : ViewCommand<CountryGamesView>("showAlert", SkipStrategy::class.java) {
        override fun apply(view: CountryGamesView) {
            view.showAlert(link)
        }
    }
}
