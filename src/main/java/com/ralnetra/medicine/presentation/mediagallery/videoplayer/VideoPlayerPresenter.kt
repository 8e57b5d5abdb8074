/*
 * Presenter for the video player. Its only action, onBackPressed, calls Router exit to leave the
 * current screen.
 */
package com.ralnetra.medicine.presentation.mediagallery.videoplayer

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class VideoPlayerPresenter(
    private val router: Router
) : BasePresenter<VideoPlayerView>() {
    fun onBackPressed() {
        router.exit()
    }
}
