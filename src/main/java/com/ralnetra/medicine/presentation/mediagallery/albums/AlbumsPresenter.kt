/*
 * Loads the albums of the current event and handles back presses and album taps. On first attach
 * it reads the event id from the holder and loads the albums on the io scheduler. It binds the
 * list on the UI scheduler and passes any error to errorHandler. The subscription goes to
 * untilDestroy.
 */
package com.ralnetra.medicine.presentation.mediagallery.albums

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.remote.mediagallery.AlbumItem
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.mediagallery.album.IAlbumsRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class AlbumsPresenter(
    private val router: Router,
    private val repository: IAlbumsRepository,
    private val schedulers: SchedulersProvider,
    private val eventIdHolder: IEventIdHolder,
    private val errorHandler: ErrorHandler
) : BasePresenter<AlbumsView>()
{
    override fun onFirstViewAttach()
    {
        super.onFirstViewAttach()

        // subscribeOn affects the upstream wherever it sits in the chain, so the load still runs
        // on io even though it comes after observeOn.
        val albumsDisposable = repository.loadAllAlbums(eventIdHolder.id)
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe(
                { viewState.bindData(it) },
                { errorHandler.proceed(it) }
            )

        untilDestroy(albumsDisposable)
    }

    fun onBackPressed()
    {
        router.exit()
    }

    fun onAlbumClicked(album: AlbumItem)
    {
        // navigateTo pushes the photo gallery for the tapped album onto the stack, so pressing
        // back returns to this list.
        router.navigateTo(Screens.PhotoGallery(album))
    }
}
