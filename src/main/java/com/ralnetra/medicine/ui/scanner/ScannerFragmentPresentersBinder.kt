/*
 * Tells Moxy that ScannerFragment has one presenter field and how to fill it. getPresenterFields
 * returns a one-entry list that describes the "presenter" field as LOCAL, with a null tag and type
 * ScannerPresenter. The inner class creates the presenter through the fragment's providePresenter
 * and assigns it in bind.
 */
package com.ralnetra.medicine.ui.scanner

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.scanner.ScannerPresenter

import java.util.ArrayList

class `ScannerFragment$$PresentersBinder` : PresenterBinder<ScannerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ScannerFragment>> {
        val presenters = ArrayList<PresenterField<ScannerFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The name "presenter" matches the lateinit property it fills in ScannerFragment.
     */
    inner class presenterBinder : PresenterField<ScannerFragment>("presenter", PresenterType.LOCAL, null, ScannerPresenter::class.java) {

        override fun bind(target: ScannerFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a ScannerPresenter.
            target.presenter = presenter as ScannerPresenter
        }

        override fun providePresenter(instance: ScannerFragment) = instance.providePresenter()
    }
}
