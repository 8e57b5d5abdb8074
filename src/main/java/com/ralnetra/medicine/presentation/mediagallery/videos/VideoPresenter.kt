/*
 * Once a view first attaches, loads the videos of the event whose id is in IEventIdHolder and
 * passes them to the view state. A tapped video URL turns into navigation to the video player
 * screen.
 */
package com.ralnetra.medicine.presentation.mediagallery.videos

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.mediagallery.video.IVideoRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class VideoPresenter(
        private val router: Router,
        private val repository: IVideoRepository,
        private val schedulers: SchedulersProvider,
        private val eventIdHolder: IEventIdHolder,
        private val errorHandler: ErrorHandler
) : BasePresenter<VideoView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The event id is read only once, on first attach, so a later change to the holder does
        // not reload the list. The work subscribes on the io scheduler and results arrive on the
        // ui one, so bindData and errorHandler.proceed run on the UI thread.
        val disposable = repository
                .loadAllVideos(
                        eventIdHolder.id
                )
                .observeOn(schedulers.ui())
                .subscribeOn(schedulers.io())
                .subscribe(
                        { videos ->
                            viewState.bindData(videos)
                        },
                        { error ->
                            errorHandler.proceed(error)
                        }
                )
        untilDestroy(disposable)
    }

    /**
     * navigateTo pushes the player onto the router's stack, so going back returns to this list.
     */
    fun onVideoClicked(url: String) {
        router.navigateTo(Screens.VideoPlayer(url))
    }

}
