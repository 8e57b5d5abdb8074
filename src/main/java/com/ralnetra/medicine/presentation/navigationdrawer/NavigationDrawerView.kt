/*
 * Declares what NavigationDrawerPresenter asks of the drawer screen: show a list of Menu entries.
 */
package com.ralnetra.medicine.presentation.navigationdrawer

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.app.menu.Menu

interface NavigationDrawerView : MvpView {

    fun bindData(eventsList: List<Menu>)

}
