/*
 * Connects NavigationDrawerFragment's presenter field to the Moxy MVP machinery.
 * getPresenterFields declares a single field, whose binder asks the fragment to create the
 * presenter and then writes that instance back into the fragment.
 */
package com.ralnetra.medicine.ui.navigationdrawer

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.navigationdrawer.NavigationDrawerPresenter

import java.util.ArrayList

class `NavigationDrawerFragment$$PresentersBinder` : PresenterBinder<NavigationDrawerFragment>() {
    override fun getPresenterFields(): List<PresenterField<NavigationDrawerFragment>> {
        val presenterBinders = ArrayList<PresenterField<NavigationDrawerFragment>>(1)
        presenterBinders.add(presenterBinder())
        return presenterBinders
    }

    /**
     * Declares the field named presenter with LOCAL type and class NavigationDrawerPresenter.
     */
    inner class presenterBinder :
        PresenterField<NavigationDrawerFragment>("presenter", PresenterType.LOCAL, null, NavigationDrawerPresenter::class.java) {

        override fun bind(
            target:
            NavigationDrawerFragment, presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if a presenter of another type is supplied.
            target.presenter = presenter as NavigationDrawerPresenter
        }

        override fun providePresenter(delegateTarget: NavigationDrawerFragment): MvpPresenter<*> {
            // Creation is delegated to the fragment's @ProvidePresenter method, which resolves the
            // instance from Koin.
            return delegateTarget.providePresenter()
        }
    }
}
