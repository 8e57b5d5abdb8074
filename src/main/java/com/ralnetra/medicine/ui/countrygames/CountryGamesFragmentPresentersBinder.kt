/*
 * Tells Moxy how to fill CountryGamesFragment.presenter. getPresenterFields returns a single
 * PresenterField that describes that field as LOCAL with no tag. That field asks the fragment's
 * providePresenter for the instance, and bind writes it back, cast to CountryGamesPresenter.
 */
package com.ralnetra.medicine.ui.countrygames

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.countrygames.CountryGamesPresenter

class `CountryGamesFragment$$PresentersBinder` : PresenterBinder<CountryGamesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CountryGamesFragment>> {
        val list = ArrayList<PresenterField<CountryGamesFragment>>(1)
        list.add(presenterBinder())

        return list
    }

    inner class presenterBinder :
        PresenterField<CountryGamesFragment>(
            "presenter", PresenterType.LOCAL, null, CountryGamesPresenter::class.java
        ) {

        override fun bind(fragment: CountryGamesFragment, presenter: MvpPresenter<*>) { fragment.presenter = presenter as CountryGamesPresenter }

        override fun providePresenter(fragment: CountryGamesFragment): MvpPresenter<*> = fragment.providePresenter()
    }
}
