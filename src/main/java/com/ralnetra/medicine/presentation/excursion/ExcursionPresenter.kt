/*
 * Presents the excursion list. On the first view attach it loads every excursion for the current
 * event id from the repository off the UI thread and pushes the list to the view state. Load
 * errors go to the shared ErrorHandler. Clicks and back presses become Cicerone router commands,
 * opening a detail screen for the chosen item or leaving this one.
 */
package com.ralnetra.medicine.presentation.excursion

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.entity.remote.excursion.ExcursionItem
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.excursions.IExcursionsRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class ExcursionPresenter(private val router: Router,
                         private val repository: IExcursionsRepository,
                         private val eventIdHolder: IEventIdHolder,
                         private val errorHandler: ErrorHandler,
                         private val schedulers: SchedulersProvider) : BasePresenter<ExcursionsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The id is read once, at first attach, so a later change to the holder does not reload
        // the list.
        repository.getAllExcursions(eventIdHolder.id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                       { viewState.bindData(it) },
                       { errorHandler.proceed(it) }
                ).apply { untilDestroy(this) }
    }

    fun onExcursionClicked(item: ExcursionItem) = router.navigateTo(Screens.DetailedExcursion(item))

    fun onBackPressed() = router.exit()
}
