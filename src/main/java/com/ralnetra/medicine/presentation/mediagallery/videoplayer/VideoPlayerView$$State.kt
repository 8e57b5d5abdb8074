/*
 * Queues and forwards backPressed calls for the video player. Each call becomes a
 * BackPressedCommand kept under AddToEndStrategy, then goes to every attached view in turn.
 */
package com.ralnetra.medicine.presentation.mediagallery.videoplayer

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `VideoPlayerView$$State` : MvpViewState<VideoPlayerView>(), VideoPlayerView {
    override fun backPressed() {
        val command = BackPressedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.backPressed()
        }

        // afterApply runs only once all attached views have handled the call. With none attached,
        // the command stays queued for replay.
        mViewCommands.afterApply(command)
    }

    inner class BackPressedCommand : ViewCommand<VideoPlayerView>("backPressed", AddToEndStrategy::class.java) {
        override fun apply(view: VideoPlayerView) {
            view.backPressed()
        }

    }

}
