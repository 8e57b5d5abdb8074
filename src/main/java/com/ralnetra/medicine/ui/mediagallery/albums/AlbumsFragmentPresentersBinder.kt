/*
 * Tells Moxy how to obtain and assign the single presenter field of AlbumsFragment.
 */
package com.ralnetra.medicine.ui.mediagallery.albums

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.mediagallery.albums.AlbumsPresenter

// Binds the @InjectPresenter field of AlbumsFragment for Moxy.
class `AlbumsFragment$$PresentersBinder` : PresenterBinder<AlbumsFragment>() {
    /**
     * Declares the field named "presenter" as LOCAL, with no tag and with type AlbumsPresenter.
     */
    inner class presenterBinder : PresenterField<AlbumsFragment>("presenter", PresenterType.LOCAL, null, AlbumsPresenter::class.java) {

        override fun bind(fragment: AlbumsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes any other presenter type.
            fragment.presenter = presenter as AlbumsPresenter
        }

        override fun providePresenter(fragment: AlbumsFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<AlbumsFragment>> {
        val list = ArrayList<PresenterField<AlbumsFragment>>(1)
        list.add(presenterBinder())
        return list
    }
}
