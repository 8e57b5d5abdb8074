/*
 * Drives the event's document list. It loads the documents for a URL and the current event id,
 * opens a tapped document in the viewer, leaves on back and opens the event's web site. Each
 * request runs on io, is delivered on the ui scheduler, sends failures to the error handler and is
 * passed to untilDestroy.
 */
package com.ralnetra.medicine.presentation.pdflist

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.event.IEventRepository
import com.ralnetra.medicine.model.repository.pdflist.IPdfListRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.model.system.linkhandler.ILinkRouter
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class PdfListPresenter(
    private val router: Router,
    private val repository: IPdfListRepository,
    private val schedulers: SchedulersProvider,
    private val eventIdHolder: IEventIdHolder,
    private val errorHandler: ErrorHandler,
    private val eventRepository: IEventRepository,
    private val linkRouter: ILinkRouter
) : BasePresenter<PdfListView>() {

    fun requestData(url: String?) {
        // A null URL makes no request, so the view keeps whatever it already shows.
        url ?: return
        // The event id is read at call time, so the request follows whichever event the holder
        // names then.
        repository.getPdf(url, eventIdHolder.id)
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe({ viewState.loadData(it) }, { errorHandler.proceed(it) })
            .untilDestroy()
    }

    /**
     * Screens.Pdf takes the type before the path, the reverse of this method's parameters.
     */
    fun onPdfClicked(path: String?, type: String?) = router.navigateTo(Screens.Pdf(type, path))

    fun onBackPressed() = router.exit()

    /**
     * Opens the current event's site, as the server lists it.
     */
    fun onGlobeClicked() {
        // The event list is fetched again on every tap.
        eventRepository.getEvents()
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe(
                { events -> linkRouter.loadLink(events.firstOrNull { it.id == eventIdHolder.id }?.link?.let(Uri::parse)) },
                { errorHandler.proceed(it) }
            )
            .untilDestroy()
    }
}
