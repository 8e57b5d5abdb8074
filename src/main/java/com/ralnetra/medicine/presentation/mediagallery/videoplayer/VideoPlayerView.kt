/*
 * Video player contract: one backPressed callback, without arguments.
 */
package com.ralnetra.medicine.presentation.mediagallery.videoplayer

import com.arellomobile.mvp.MvpView

interface VideoPlayerView : MvpView {
    fun backPressed()
}
