/*
 * Lets Moxy fill MainActivity's presenter field. getPresenterFields returns one descriptor. That
 * descriptor asks the activity for a presenter through providePresenter and writes the result back
 * into the lateinit field through bind.
 */
package com.ralnetra.medicine.ui.mainactivity

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.mainactivity.MainActivityPresenter

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {


    override fun getPresenterFields(): MutableList<PresenterField<MainActivity>> {
        // Capacity 1 matches the single annotated field.
        val presenters = ArrayList<PresenterField<MainActivity>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The name "presenter" matches the activity's field. LOCAL scope ties the presenter to this
     * activity instance.
     */
    inner class presenterBinder() : PresenterField<MainActivity>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MainActivityPresenter::class.java){
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            // This is an unchecked cast. Any presenter other than MainActivityPresenter throws
            // ClassCastException here.
            target.presenter  = presenter as MainActivityPresenter
        }
        override fun providePresenter(delegateTarget: MainActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }


}
