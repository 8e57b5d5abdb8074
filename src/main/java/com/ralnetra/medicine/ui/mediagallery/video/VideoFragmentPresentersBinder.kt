/*
 * Tells the MVP library how to fill VideoFragment's presenter field. The single field entry gets
 * an instance from the fragment's providePresenter, and bind casts it to VideoPresenter and stores
 * it in the lateinit field. The entry uses LOCAL scope and no tag.
 */
package com.ralnetra.medicine.ui.mediagallery.video

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.mediagallery.videos.VideoPresenter

class `VideoFragment$$PresentersBinder` : PresenterBinder<VideoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<VideoFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<VideoFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        VideoPresenter::class.java
    ) {
        override fun bind(viewInstance: VideoFragment, presenter: MvpPresenter<*>) {
            viewInstance.presenter = presenter as VideoPresenter
        }

        override fun providePresenter(delegated: VideoFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
