/*
 * Event screen contract: show the event, show its menu entries, and present a menu item's link as
 * an alert.
 */
package com.ralnetra.medicine.presentation.countrygames

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.ralnetra.medicine.model.entity.remote.event.EventItem
import com.ralnetra.medicine.model.entity.remote.fragmentlauncher.MenuItem

interface CountryGamesView : MvpView {
    fun bindData(menuItems: List<MenuItem>)
    fun setUi(data: EventItem)
    /**
     * The alert is not kept for replay to views that attach later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(link: String)
}
