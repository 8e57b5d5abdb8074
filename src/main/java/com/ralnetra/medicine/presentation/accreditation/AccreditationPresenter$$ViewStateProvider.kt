/*
 * Lets the Moxy framework create the AccreditationView$$State that AccreditationPresenter uses as
 * its view state, instead of finding it reflectively.
 */
package com.ralnetra.medicine.presentation.accreditation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AccreditationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AccreditationView$$State`()
    }
}
