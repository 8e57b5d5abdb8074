/*
 * Photo viewer contract: one backPressed callback, without arguments.
 */
package com.ralnetra.medicine.presentation.mediagallery.photoviewer

import com.arellomobile.mvp.MvpView

interface PhotoViewerView : MvpView {
    fun backPressed()
}
