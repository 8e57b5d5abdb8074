/*
 * Tells the MVP library how to fill VideoPlayerFragment's presenter field. getPresenterFields
 * returns one entry, whose providePresenter delegates to the fragment's own providePresenter. Its
 * bind casts the resulting instance to VideoPlayerPresenter and assigns it to the fragment's
 * lateinit presenter. The entry uses LOCAL scope with a null tag.
 */
package com.ralnetra.medicine.ui.mediagallery.videoplayer

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.ralnetra.medicine.presentation.mediagallery.videoplayer.VideoPlayerPresenter

class `VideoPlayerFragment$$PresentersBinder` : PresenterBinder<VideoPlayerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<VideoPlayerFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<VideoPlayerFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        VideoPlayerPresenter::class.java
    ) {
        override fun bind(viewInstance: VideoPlayerFragment, presenter: MvpPresenter<*>) {
            viewInstance.presenter = presenter as VideoPlayerPresenter
        }

        override fun providePresenter(delegated: VideoPlayerFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
