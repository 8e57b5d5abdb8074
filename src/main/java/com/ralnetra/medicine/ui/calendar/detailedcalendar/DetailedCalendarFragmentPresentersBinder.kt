/*
 * Lets Moxy create and inject the fragment's presenter. getPresenterFields lists one field. That
 * field's providePresenter calls the fragment's Koin-backed factory, and its bind assigns the
 * result to the fragment's presenter property.
 */
package com.ralnetra.medicine.ui.calendar.detailedcalendar

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.calendar.detailedcalendar.DetailedCalendarPresenter

class `DetailedCalendarFragment$$PresentersBinder`:
    PresenterBinder<DetailedCalendarFragment>() {

    override fun getPresenterFields(): List<PresenterField<DetailedCalendarFragment>> {
        val list = ArrayList<PresenterField<DetailedCalendarFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    /**
     * The name string matches the fragment's presenter property. LOCAL with a null tag keeps the
     * presenter attached to this fragment rather than shared.
     */
    inner class presenterBinder: PresenterField<DetailedCalendarFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            DetailedCalendarPresenter::class.java) {

        override fun bind(fragment: DetailedCalendarFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as DetailedCalendarPresenter
        }

        override fun providePresenter(fragment: DetailedCalendarFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
