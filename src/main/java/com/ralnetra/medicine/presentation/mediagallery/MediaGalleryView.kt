/*
 * Declares the one back-press command the media gallery presenter can send to its screen.
 */
package com.ralnetra.medicine.presentation.mediagallery

import com.arellomobile.mvp.MvpView

interface MediaGalleryView : MvpView
{
    fun backPressed()
}
