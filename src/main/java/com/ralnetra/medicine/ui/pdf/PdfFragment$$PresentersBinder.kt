/*
 * Tells the MVP library which presenter PdfFragment holds. getPresenterFields returns one field,
 * tagged "presenter" with local scope. That field gets a new PdfPresenter from the fragment's
 * providePresenter and then writes the instance back into fragment.presenter.
 */
package com.ralnetra.medicine.ui.pdf

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.invite.PdfPresenter

class `PdfFragment$$PresentersBinder` : PresenterBinder<PdfFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PdfFragment>> {
        // The capacity of 1 matches the single presenter field that the fragment declares.
        val presenterField = ArrayList<PresenterField<PdfFragment>>(1)
        presenterField.add(presenterBinder())
        return presenterField
    }

    inner class presenterBinder :
            PresenterField<PdfFragment>("presenter", PresenterType.LOCAL, null, PdfPresenter::class.java) {
        override fun bind(fragment: PdfFragment, presenter: MvpPresenter<*>) {
            // The field declares PdfPresenter::class.java as its presenter class, which is what
            // this cast relies on.
            fragment.presenter = presenter as PdfPresenter
        }

        override fun providePresenter(fragment: PdfFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
