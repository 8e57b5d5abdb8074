/*
 * Connects DetailedExcursionFragment to the MVP library: it declares the fragment's single
 * presenter field, obtains the presenter from the fragment's providePresenter, which takes it from
 * Koin, and assigns it to the fragment's lateinit presenter property.
 */
package com.ralnetra.medicine.ui.excursion.detailedexcursion

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.excursion.detailedexcursion.DetailedExcursionPresenter

class `DetailedExcursionFragment$$PresentersBinder` : PresenterBinder<DetailedExcursionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<DetailedExcursionFragment>> {
        val presenterFields = ArrayList<PresenterField<DetailedExcursionFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * LOCAL scopes the presenter to this fragment instead of sharing it across views; the name
     * "presenter" matches the property set in bind.
     */
    inner class presenterBinder :
        PresenterField<DetailedExcursionFragment>("presenter", PresenterType.LOCAL, null, DetailedExcursionPresenter::class.java) {


        override fun bind(fragmentToBind: DetailedExcursionFragment?, presenter: MvpPresenter<*>) {
            fragmentToBind!!.presenter = presenter as DetailedExcursionPresenter
        }

        override fun providePresenter(delegateToGetPresenter: DetailedExcursionFragment?): MvpPresenter<*> {
            return delegateToGetPresenter!!.providePresenter()
        }
    }
}
