/*
 * Lets Moxy fill MediaGalleryFragment's presenter field. getPresenterFields returns one
 * descriptor, which gets a presenter from the fragment's providePresenter and assigns it through
 * bind.
 */
package com.ralnetra.medicine.ui.mediagallery

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.mediagallery.MediaGalleryPresenter

class `MediaGalleryFragment$$PresentersBinder` : PresenterBinder<MediaGalleryFragment>() {


    override fun getPresenterFields(): MutableList<PresenterField<MediaGalleryFragment>> {
        // Capacity 1 matches the single annotated field.
        val presenters = ArrayList<PresenterField<MediaGalleryFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The name "presenter" matches the fragment's field. LOCAL scope ties the presenter to this
     * fragment instance.
     */
    inner class presenterBinder() : PresenterField<MediaGalleryFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MediaGalleryPresenter::class.java){
        override fun bind(target: MediaGalleryFragment, presenter: MvpPresenter<*>) {
            // This is an unchecked cast. Any other presenter type throws ClassCastException.
            target.presenter  = presenter as MediaGalleryPresenter
        }
        override fun providePresenter(delegateTarget: MediaGalleryFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }


}
