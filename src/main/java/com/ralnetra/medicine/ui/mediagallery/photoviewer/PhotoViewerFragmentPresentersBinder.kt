/*
 * Lets Moxy attach a PhotoViewerPresenter to PhotoViewerFragment. getPresenterFields returns a
 * single field descriptor. Moxy uses it to create the presenter through the fragment's
 * providePresenter and then passes it back to bind, which assigns it to the fragment's presenter
 * property.
 */
package com.ralnetra.medicine.ui.mediagallery.photoviewer

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.mediagallery.photoviewer.PhotoViewerPresenter

// Moxy finds this binder by its class name.
class `PhotoViewerFragment$$PresentersBinder` : PresenterBinder<PhotoViewerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PhotoViewerFragment>> =
            mutableListOf<PresenterField<PhotoViewerFragment>>()
                    .apply {
                        add(presenterBinder())
                    }

    /**
     * Describes the property named "presenter" as a LOCAL presenter with a null tag, of type
     * PhotoViewerPresenter.
     */
    inner class presenterBinder : PresenterField<PhotoViewerFragment>(
            "presenter", PresenterType.LOCAL, null, PhotoViewerPresenter::class.java) {
        public override fun bind(target: PhotoViewerFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this descriptor names PhotoViewerPresenter as its presenter
            // class.
            target.presenter=presenter as PhotoViewerPresenter
        }

        public override fun providePresenter(delegated: PhotoViewerFragment): MvpPresenter<*> {
            // Creation is delegated to the fragment, which resolves the presenter from Koin.
            return  delegated.providePresenter()
        }
    }
}
