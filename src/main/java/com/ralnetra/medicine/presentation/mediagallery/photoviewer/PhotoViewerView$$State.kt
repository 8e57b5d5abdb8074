/*
 * Buffers and forwards backPressed calls for the photo viewer. Each call becomes a
 * BackPressedCommand, is queued under AddToEndStrategy, then reaches every attached view.
 */
package com.ralnetra.medicine.presentation.mediagallery.photoviewer

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `PhotoViewerView$$State` : MvpViewState<PhotoViewerView>(), PhotoViewerView {
    override fun backPressed() {
        val command = BackPressedCommand()
        // The command is queued before the attached-view check, so with no view attached it is
        // kept and replayed when one attaches.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.backPressed()
        }

        mViewCommands.afterApply(command)
    }

    inner class BackPressedCommand : ViewCommand<PhotoViewerView>("backPressed", AddToEndStrategy::class.java) {
        override fun apply(view: PhotoViewerView) {
            view.backPressed()
        }

    }
}
