/*
 * Declares what VideoPresenter can ask of its screen: show a list of VideoItem and react to a
 * chosen video URL.
 */
package com.ralnetra.medicine.presentation.mediagallery.videos

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.remote.mediagallery.VideoItem

interface VideoView : MvpView {

    fun bindData(list: List<VideoItem>)

    fun videoClicked(url: String)

}
