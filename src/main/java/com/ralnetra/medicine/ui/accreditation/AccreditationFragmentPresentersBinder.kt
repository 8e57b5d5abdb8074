/*
 * Tells Moxy how to fill AccreditationFragment.presenter. It declares one local-scope field of
 * type AccreditationPresenter, which the fragment's providePresenter creates and bind assigns
 * back.
 */
package com.ralnetra.medicine.ui.accreditation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.accreditation.AccreditationPresenter

class `AccreditationFragment$$PresentersBinder` : PresenterBinder<AccreditationFragment>() {

    override fun getPresenterFields(): List<PresenterField<AccreditationFragment>> {
        return arrayListOf<PresenterField<AccreditationFragment>>().apply { add(presenterBinder()) }
    }

    /**
     * Field name "presenter", local type and null tag: the instance belongs to this fragment and
     * is not shared under a tag.
     */
    inner class presenterBinder : PresenterField<AccreditationFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            AccreditationPresenter::class.java
    ) {
        override fun bind(target: AccreditationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AccreditationPresenter
        }

        override fun providePresenter(delegated: AccreditationFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
