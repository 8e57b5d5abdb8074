/*
 * Pairs each stored accreditation with its event's name from the local events, and opens the
 * barcode screen when a row is tapped. The two repository streams are combined, so the list is
 * rebuilt and sent to the view again whenever either source emits. The work runs on io and is
 * delivered on the ui scheduler, and any error reaches the view's onError and ends the stream.
 */
package com.ralnetra.medicine.presentation.offlineaccreditation

import com.arellomobile.mvp.InjectViewState
import com.google.zxing.BarcodeFormat
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.app.event.Event
import com.ralnetra.medicine.model.entity.app.eventaccreditation.EventAccreditation
import com.ralnetra.medicine.model.entity.remote.accreditation.AccreditationItem
import com.ralnetra.medicine.model.repository.event.IEventRepository
import com.ralnetra.medicine.model.repository.offlineaccreditation.IAccreditationsListRepository
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import ru.terrakok.cicerone.Router

/**
 * Lists the stored accreditations, each under the name of its event from the local events table.
 */
@InjectViewState
class AccreditationsListPresenter(
    private val router: Router,
    private val accreditationsRepository: IAccreditationsListRepository,
    private val eventRepository: IEventRepository,
    private val schedulers: SchedulersProvider
) : BasePresenter<AccreditationsListView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // combineLatest waits until both flowables have emitted once, then rebuilds from the
        // latest pair on each emission. For accreditations on events 3 and 9, with only event 3
        // stored, named "Pediatrics", the result is one row under "Pediatrics". An event without a
        // name also drops its accreditations.
        Flowable.combineLatest<List<AccreditationItem>, List<Event>, List<EventAccreditation>>(
            accreditationsRepository.getAccreditations(),
            eventRepository.observeEvents(),
            BiFunction { accreditations, events ->
                accreditations.mapNotNull { accreditation ->
                    events.firstOrNull { it.eventId == accreditation.eventId }?.name?.let {
                        // A null barcode throws inside the combiner, and that error ends the
                        // stream through the error callback.
                        EventAccreditation(it, accreditation.barcode!!)
                    }
                }
            }
        )
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe({ viewState.loadData(it) }, { viewState.onError() })
            .untilDestroy()
    }

    /**
     * The format is fixed to CODE_128 for every row.
     */
    fun onAccreditationClicked(barcode: String) {
        router.navigateTo(Screens.Accreditation(barcode, BarcodeFormat.CODE_128))
    }
}
