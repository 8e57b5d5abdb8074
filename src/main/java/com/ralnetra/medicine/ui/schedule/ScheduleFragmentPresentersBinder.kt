/*
 * Gives Moxy the binding for ScheduleFragment's single presenter field. getPresenterFields returns
 * one entry that names the field "presenter", uses LOCAL type, a null tag and class
 * SchedulePresenter. The inner class asks the fragment's providePresenter for an instance and
 * stores it in that field in bind.
 */
package com.ralnetra.medicine.ui.schedule

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.schedule.SchedulePresenter

import java.util.ArrayList

class `ScheduleFragment$$PresentersBinder` : PresenterBinder<ScheduleFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ScheduleFragment>> {
        val presenters = ArrayList<PresenterField<ScheduleFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The field name must match the lateinit property in ScheduleFragment.
     */
    inner class presenterBinder : PresenterField<ScheduleFragment>("presenter", PresenterType.LOCAL, null, SchedulePresenter::class.java) {

        override fun bind(target: ScheduleFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a SchedulePresenter.
            target.presenter = presenter as SchedulePresenter
        }

        override fun providePresenter(instance: ScheduleFragment) = instance.providePresenter()
    }
}
