/*
 * Presenter for an event screen. On first attach it loads all events, picks the one whose id
 * matches eventIdHolder, shows it and builds its menu. A menu selection either shows an alert with
 * the item's link or navigates to the item's screen. openBrowser hands a URL to the link router.
 * The event id is read from eventIdHolder when the list arrives, so it must be set before then.
 */
package com.ralnetra.medicine.presentation.countrygames

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.R
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.remote.fragmentlauncher.MenuItem
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.Icons
import com.ralnetra.medicine.model.repository.event.IEventRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.model.system.linkhandler.ILinkRouter
import com.ralnetra.medicine.presentation.BasePresenter
import com.ralnetra.medicine.util.ApiHelper
import com.ralnetra.medicine.util.PdfTemporarySolution
import ru.terrakok.cicerone.Router

@InjectViewState
class CountryGamesPresenter(
    private val router: Router,
    private val eventIdHolder: IEventIdHolder,
    private val repository: IEventRepository,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler,
    private val linkRouter: ILinkRouter
) : BasePresenter<CountryGamesView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls onFirstViewAttach once per presenter, so the list is fetched once and later
        // attaches rely on replayed view state. Errors go to errorHandler.
        repository.getEvents()
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe(
                { list ->
                    list
                        .firstOrNull { item ->
                            item.id?.let {
                                // An event with a null id never matches. If no event matches,
                                // neither setUi nor bindData is called and no error is reported.
                                it == eventIdHolder.id
                            } ?: false
                        }?.let {
                            viewState.setUi(it)
                            // Schedule, media gallery and documents are always present, and the
                            // optional entries follow in a fixed order. Example: an event with
                            // only isWithNews true yields four items: schedule, media gallery,
                            // documents, news.
                            val menuItemsList = mutableListOf(
                                MenuItem(Icons.SCHEDULE.id, R.string.event_schedule, Screens.Schedule),
                                MenuItem(Icons.PICTURE.id, R.string.event_mediagallery, Screens.MediaGallery),
                                MenuItem(Icons.INFORMATION.id, R.string.event_documents, Screens.PdfList(ApiHelper.PARTICIPANTS_URL, PdfTemporarySolution.INFORMATION.type))
                            )
                            if (it.isWithAccreditation) {
                                menuItemsList.add(MenuItem(Icons.ACCREDITATION.id, R.string.event_accreditations, Screens.Scanner))
                            }
                            if (it.isWithNews) {
                                menuItemsList.add(MenuItem(Icons.NEWS.id, R.string.event_news, Screens.NewsList))
                            }
                            if (it.isWithExcursions) {
                                menuItemsList.add(MenuItem(Icons.COMPASS.id, R.string.event_excursions, Screens.Excursion))
                            }
                            viewState.bindData(menuItemsList)
                        }


                },
                { errorHandler.proceed(it) }
            )
            .untilDestroy()
    }

    fun onMenuItemSelected(menuItem: MenuItem) {
        // A link counts only if it has a non-whitespace character. A link made of spaces falls
        // through to navigation, and an item with neither a link nor a screen does nothing.
        if (!menuItem.link.isNullOrBlank()) {
            viewState.showAlert(menuItem.link)
        } else {
            menuItem.screen?.let { router.navigateTo(it) }
        }
    }

    fun openBrowser(url: String) {
        linkRouter.loadLink(Uri.parse(url))
    }

}
