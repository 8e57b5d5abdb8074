/*
 * Tells the MVP library which presenter DetailedScheduleFragment holds and how to get and assign
 * it. getPresenterFields returns a single field entry. The library calls its providePresenter,
 * which delegates to the fragment, and then calls bind to store the result in fragment.presenter.
 */
package com.ralnetra.medicine.ui.schedule.detailedschedule

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.schedule.detailedschedule.DetailedSchedulePresenter

class `DetailedScheduleFragment$$PresentersBinder` :
    PresenterBinder<DetailedScheduleFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<DetailedScheduleFragment>> {
        val list = ArrayList<PresenterField<DetailedScheduleFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<DetailedScheduleFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        DetailedSchedulePresenter::class.java
    ) {
        override fun bind(fragment: DetailedScheduleFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds only if the fragment's providePresenter really returns a
            // DetailedSchedulePresenter; anything else throws ClassCastException here.
            fragment.presenter = presenter as DetailedSchedulePresenter
        }

        override fun providePresenter(fragment: DetailedScheduleFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
