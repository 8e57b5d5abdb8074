/*
 * Drives the photo gallery screen. loadPhotos fetches one album's photos and sends them to the
 * view state. Photo clicks and back presses become Router navigation.
 */
package com.ralnetra.medicine.presentation.mediagallery.photogallery

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem
import com.ralnetra.medicine.model.repository.mediagallery.photo.IPhotosRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import kotlin.Pair
import ru.terrakok.cicerone.Router

@InjectViewState
class PhotoGalleryPresenter(
    private val router: Router,
    private val repository: IPhotosRepository,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<PhotoGalleryView>() {

    fun loadPhotos(id: Int) {
        // The base first-attach setup runs here, once the album id is known
        super.onFirstViewAttach()
        // subscribeOn puts the repository work on the io scheduler wherever it sits in the chain,
        // and results reach bindData on the ui thread. Failures go to errorHandler and never reach
        // the view.
        repository.getAllPhotosForAlbum(id)
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe(
                { viewState.bindData(it) },
                { errorHandler.proceed(it) }
            )
            .untilDestroy()
    }

    fun onPhotoClicked(data: Pair<List<PhotoItem>, Int>) {
        // The list-and-Int pair goes unchanged to the PhotoViewer screen, which Router pushes on
        // top of the gallery.
        router.navigateTo(Screens.PhotoViewer(data))
    }

    fun onBackPressed() {
        // Closes the gallery screen through the Router.
        router.exit()
    }
}
