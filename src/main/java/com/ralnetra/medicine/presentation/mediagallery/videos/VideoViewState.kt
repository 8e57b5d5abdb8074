/*
 * Acts as the VideoView inside the presenter. Each call becomes a command that Moxy's ViewCommands
 * records and that is forwarded at once to every attached view. Under AddToEndStrategy every
 * command is kept in order, so a view that attaches later gets the whole sequence replayed.
 */
package com.ralnetra.medicine.presentation.mediagallery.videos

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.remote.mediagallery.VideoItem

class `VideoView$$State` : MvpViewState<VideoView>(), VideoView {

    inner class VideoClickedCommand(val url: String) : ViewCommand<VideoView>(
            "videoClicked",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: VideoView) {
            view.videoClicked(url)
        }
    }

    /**
     * beforeApply runs first, so the command is queued even when no view is attached. In that case
     * the method returns before afterApply, and the command waits for the next attach.
     */
    override fun videoClicked(url: String) {
        val command = VideoClickedCommand(url)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.videoClicked(url)
        mViewCommands.afterApply(command)
    }

    inner class BindDataCommand(val list: List<VideoItem>) : ViewCommand<VideoView>(
            "bindData",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: VideoView) {
            view.bindData(list)
        }
    }

    override fun bindData(list: List<VideoItem>) {
        val command = BindDataCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.bindData(list)
        mViewCommands.afterApply(command)
    }

}
