/*
 * Presenter for a single calendar entry screen. It loads one calendar item from the repository by
 * id, pushes it to the view through initUi, routes back navigation, and opens a document's path in
 * the PDF screen. Nothing is loaded on attach; data arrives only after requestCalendarItem is
 * called with an id.
 */
package com.ralnetra.medicine.presentation.calendar.detailedcalendar

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem
import com.ralnetra.medicine.model.repository.calendar.ICalendarRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class DetailedCalendarPresenter(
    private val router: Router,
    private val repository: ICalendarRepository,
    private val schedulersProvider: SchedulersProvider,
    private val errorHandler: ErrorHandler
) :
    BasePresenter<DetailedCalendarView>() {
    fun onBackPressed() {
        router.exit()
    }

    /**
     * The fetch runs on the io scheduler and the result is delivered on the ui scheduler. Failures
     * go to errorHandler, and the view receives no call.
     */
    fun requestCalendarItem(id: Int) {
        repository.getCalendarById(id)
            .observeOn(schedulersProvider.ui())
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    viewState.initUi(it)
                },
                {
                    errorHandler.proceed(it)
                }
            )
            .untilDestroy()
    }

    fun onDocumentClicked(item: PdfItem) {
        // Only the item's path is passed on; the first argument of the Pdf screen is left null.
        router.navigateTo(Screens.Pdf(null, item.path))
    }
}
