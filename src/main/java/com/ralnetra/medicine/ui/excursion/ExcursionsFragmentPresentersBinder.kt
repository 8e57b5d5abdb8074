/*
 * Connects ExcursionsFragment to the MVP library: it declares one presenter field, creates that
 * presenter through the fragment's providePresenter, and assigns it to the fragment's presenter
 * property.
 */
package com.ralnetra.medicine.ui.excursion

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.excursion.ExcursionPresenter

class `ExcursionsFragment$$PresentersBinder` : PresenterBinder<ExcursionsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ExcursionsFragment>> {
        val presenterFields = ArrayList<PresenterField<ExcursionsFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * LOCAL ties the presenter to this fragment rather than sharing it, and the name "presenter"
     * matches the property set in bind.
     */
    inner class presenterBinder :
        PresenterField<ExcursionsFragment>("presenter", PresenterType.LOCAL, null, ExcursionPresenter::class.java) {


        override fun bind(fragmentToBind: ExcursionsFragment?, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with ExcursionPresenter's class.
            fragmentToBind!!.presenter = presenter as ExcursionPresenter
        }

        override fun providePresenter(delegateToGetPresenter: ExcursionsFragment?): MvpPresenter<*> {
            return delegateToGetPresenter!!.providePresenter()
        }
    }
}
