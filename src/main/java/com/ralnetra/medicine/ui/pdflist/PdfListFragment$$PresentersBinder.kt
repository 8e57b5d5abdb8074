/*
 * Tells the MVP library which presenter PdfListFragment holds. getPresenterFields returns one
 * field, tagged "presenter" with local scope. That field gets a new PdfListPresenter from the
 * fragment's providePresenter and then stores it into fragment.presenter.
 */
package com.ralnetra.medicine.ui.pdflist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.pdflist.PdfListPresenter

class `PdfListFragment$$PresentersBinder` : PresenterBinder<PdfListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PdfListFragment>> {
        // The capacity of 1 matches the single presenter field that the fragment declares.
        val presenterField = ArrayList<PresenterField<PdfListFragment>>(1)
        presenterField.add(presenterBinder())
        return presenterField
    }

    inner class presenterBinder :
        PresenterField<PdfListFragment>("presenter", PresenterType.LOCAL, null, PdfListPresenter::class.java) {
        override fun bind(fragment: PdfListFragment, presenter: MvpPresenter<*>) {
            // The field declares PdfListPresenter::class.java as its presenter class, which is
            // what this cast relies on.
            fragment.presenter = presenter as PdfListPresenter
        }

        override fun providePresenter(fragment: PdfListFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
