/*
 * Connects the fragment's presenter field to the MVP library. getPresenterFields reports exactly
 * one field. Its bind stores the presenter into the fragment, and its providePresenter hands
 * creation to the fragment's own factory method.
 */
package com.ralnetra.medicine.ui.offlineaccreditation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.offlineaccreditation.AccreditationsListPresenter

import java.util.ArrayList

class `AccreditationsListFragment$$PresentersBinder`: PresenterBinder<AccreditationsListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AccreditationsListFragment>> {
        val presenters = ArrayList<PresenterField<in AccreditationsListFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Describes the field named "presenter" as a local presenter with a null tag, of type
     * AccreditationsListPresenter.
     */
    inner class presenterBinder: PresenterField<AccreditationsListFragment>("presenter", PresenterType.LOCAL, null, AccreditationsListPresenter::class.java){
        override fun bind(target: AccreditationsListFragment, presenter: MvpPresenter<*>) {
            // The cast holds as long as the library passes back the presenter this field's
            // providePresenter produced.
            target.presenter = presenter as AccreditationsListPresenter
        }

        override fun providePresenter(delegateTarget: AccreditationsListFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
