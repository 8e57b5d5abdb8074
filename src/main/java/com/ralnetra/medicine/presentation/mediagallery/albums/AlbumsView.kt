/*
 * Declares what the albums presenter can ask of its screen: show the album list, handle a back
 * press, and react to an album tap.
 */
package com.ralnetra.medicine.presentation.mediagallery.albums

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.remote.mediagallery.AlbumItem

interface AlbumsView : MvpView
{
    fun bindData(list: List<AlbumItem>)
    fun backPressed()
    fun albumClicked(album: AlbumItem)
}
