/*
 * Handles back presses in the media gallery by telling the router to leave the current screen.
 */
package com.ralnetra.medicine.presentation.mediagallery

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class MediaGalleryPresenter(
    private val router: Router
) : BasePresenter<MediaGalleryView>(){
    fun onBackPressed(){
        router.exit()
    }
}
