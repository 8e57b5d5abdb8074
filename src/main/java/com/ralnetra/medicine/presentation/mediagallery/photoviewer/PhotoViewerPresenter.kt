/*
 * Presenter for the photo viewer with a single action: onBackPressed asks the Router to exit,
 * closing the current screen.
 */
package com.ralnetra.medicine.presentation.mediagallery.photoviewer

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class PhotoViewerPresenter(
    private val router: Router
) : BasePresenter<PhotoViewerView>() {

    fun onBackPressed() {
        router.exit()
    }
}
