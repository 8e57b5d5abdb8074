/*
 * Gallery screen contract: bindData receives the photo list, photoClicked a list with an Int, and
 * backPressed takes nothing.
 */
package com.ralnetra.medicine.presentation.mediagallery.photogallery

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem
import kotlin.Pair

interface PhotoGalleryView : MvpView {
    fun bindData(list: List<PhotoItem>)

    fun photoClicked(data: Pair<List<PhotoItem>, Int>)

    fun backPressed()
}
