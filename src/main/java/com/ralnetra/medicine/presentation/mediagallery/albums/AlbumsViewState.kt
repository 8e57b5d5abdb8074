/*
 * Queues albums screen commands and passes them on to the views. Each of the three methods wraps
 * its argument in a command and queues it before touching any view. It then calls every view, but
 * only if at least one is attached.
 */
package com.ralnetra.medicine.presentation.mediagallery.albums

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.ralnetra.medicine.model.entity.remote.mediagallery.AlbumItem

class `AlbumsView$$State` : MvpViewState<AlbumsView>(), AlbumsView {
    override fun bindData(list: List<AlbumItem>)
    {
        val command = BindDataCommand(list)
        // With AddToEndStrategy each bindData call is added, not replaced. Loading twice leaves
        // two commands, and both replay to a newly attached view in the order they were called.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.bindData(list)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun albumClicked(album: AlbumItem) {
        val command = AlbumClickedCommand(album)
        mViewCommands.beforeApply(command)
        // An album tap is queued like any other command, so a view that attaches later gets it
        // replayed as well.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.albumClicked(album)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun backPressed() {
        val command = BackPressedCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.backPressed()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * @see AlbumsView.bindData
     */
    inner class BindDataCommand(val list: List<AlbumItem>)
        : ViewCommand<AlbumsView>("bindData", AddToEndStrategy::class.java) {
        /**
         * This holds the same list that was passed to bindData, not a copy, so a replay shows that
         * list as it is when the replay happens.
         */
        override fun apply(view: AlbumsView) {
            view.bindData(list)
        }
    }

    /**
     * @see AlbumsView.albumClicked
     */
    inner class AlbumClickedCommand(val album: AlbumItem)
        : ViewCommand<AlbumsView>("albumClicked", AddToEndStrategy::class.java) {
        override fun apply(view: AlbumsView) {
            view.albumClicked(album)
        }
    }

    /**
     * @see AlbumsView.backPressed
     */
    inner class BackPressedCommand :
        ViewCommand<AlbumsView>("backPressed", AddToEndStrategy::class.java) {
        override fun apply(view: AlbumsView) {
            view.backPressed()
        }
    }
}
