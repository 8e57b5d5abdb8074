/*
 * Sits between PhotoGalleryPresenter and its attached views. Each view method wraps its arguments
 * in a command, records it, then forwards the call to every attached view. Every command uses
 * AddToEndStrategy, so each call is kept in order and replayed to views that attach later. As a
 * result, repeated bindData calls are all replayed, not only the latest.
 */
package com.ralnetra.medicine.presentation.mediagallery.photogallery

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem
import kotlin.Pair

class `PhotoGalleryView$$State` : MvpViewState<PhotoGalleryView>(), PhotoGalleryView {
    override fun bindData(list: List<PhotoItem>) {
        val command = BindDataCommand(list)
        // The command is recorded before the view check, so it survives when no view is attached
        // and the method returns early; it is then replayed on attach.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.bindData(list)
        }

        // afterApply lets the strategy adjust the queue once the views have run the command. The
        // early return skips it.
        mViewCommands.afterApply(command)
    }

    override fun photoClicked(data: Pair<List<PhotoItem>, Int>) {
        val command = PhotoClickedCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.photoClicked(data)
        }

        mViewCommands.afterApply(command)
    }

    override fun backPressed() {
        val command = BackPressedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.backPressed()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds one bindData list so the same call can be replayed to a view that attaches later.
     */
    inner class BindDataCommand(val list: List<PhotoItem>) :
        ViewCommand<PhotoGalleryView>("bindData", AddToEndStrategy::class.java) {
        override fun apply(view: PhotoGalleryView) {
            view.bindData(list)
        }
    }

    /**
     * Keeps the clicked pair so the photoClicked call can be replayed in order on attach.
     */
    inner class PhotoClickedCommand(val data: Pair<List<PhotoItem>, Int>) :
        ViewCommand<PhotoGalleryView>("photoClicked", AddToEndStrategy::class.java) {
        override fun apply(view: PhotoGalleryView) {
            view.photoClicked(data)
        }
    }

    inner class BackPressedCommand :
        ViewCommand<PhotoGalleryView>("backPressed", AddToEndStrategy::class.java) {
        override fun apply(view: PhotoGalleryView) {
            view.backPressed()
        }

    }
}
