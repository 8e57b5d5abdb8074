/*
 * Lets Moxy attach a PhotoGalleryPresenter to PhotoGalleryFragment. getPresenterFields returns a
 * single field descriptor. Moxy uses it to create the presenter through the fragment's
 * providePresenter and then hands the instance back through bind, which stores it in the
 * fragment's presenter property.
 */
package com.ralnetra.medicine.ui.mediagallery.photogallery

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.mediagallery.photogallery.PhotoGalleryPresenter

// Moxy finds this binder by its class name.
class `PhotoGalleryFragment$$PresentersBinder` : PresenterBinder<PhotoGalleryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PhotoGalleryFragment>> =
            mutableListOf<PresenterField<PhotoGalleryFragment>>()
                    .apply {
                        add(presenterBinder())
                    }

    /**
     * Describes the property named "presenter" as a LOCAL presenter with a null tag, of type
     * PhotoGalleryPresenter.
     */
    inner class presenterBinder : PresenterField<PhotoGalleryFragment>(
            "presenter", PresenterType.LOCAL, null, PhotoGalleryPresenter::class.java) {
        public override fun bind(target: PhotoGalleryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this descriptor declares PhotoGalleryPresenter as its
            // presenter class.
            target.presenter=presenter as PhotoGalleryPresenter
        }

        public override fun providePresenter(delegated: PhotoGalleryFragment): MvpPresenter<*> {
            return  delegated.providePresenter()
        }
    }
}
