/*
 * Queues the media gallery's back-press command and passes it on. backPressed wraps the call in a
 * command, queues it, and calls each attached view.
 */
package com.ralnetra.medicine.presentation.mediagallery

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `MediaGalleryView$$State` : MvpViewState<MediaGalleryView>(), MediaGalleryView {
    override fun backPressed() {
        val command = BackPressedCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.backPressed()
            }
            // With no views, afterApply is skipped and the command stays queued.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * @see MediaGalleryView.backPressed
     */
    inner class BackPressedCommand :
        ViewCommand<MediaGalleryView>("backPressed", AddToEndStrategy::class.java) {
        /**
         * The queue calls this for each view that attaches after the command was stored, so the
         * back press is repeated on that view.
         */
        override fun apply(view: MediaGalleryView) {
            view.backPressed()
        }
    }
}
