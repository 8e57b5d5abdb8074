/*
 * Drives the accreditation screen. It asks the repository to approve or delete an accreditation
 * for a barcode and id, runs the work on the io scheduler and handles results on the ui scheduler.
 * Each subscription is held until the presenter is destroyed. Results reach the view through
 * viewState, and navigation goes through the Cicerone Router.
 */
package com.ralnetra.medicine.presentation.accreditation

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.repository.accreditation.IAccreditationRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter

import ru.terrakok.cicerone.Router

@InjectViewState
class AccreditationPresenter(
        private val router: Router,
        private val repository: IAccreditationRepository,
        private val schedulers: SchedulersProvider,
        private val errorHandler: ErrorHandler
) : BasePresenter<AccreditationView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The loading state is on from the first attach; it is cleared only after checkBarcode
        // succeeds.
        viewState.isContentLoading(true)
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * On success the navigation stack is replaced by the CountryGames screen. Loading is switched
     * off only on error, because the success path leaves this screen.
     */
    fun onDeleteAccreditationClicked(barcode: String, id: String) {
        viewState.isContentLoading(true)
        repository.deleteAccreditation(barcode, id)
                .observeOn(schedulers.ui())
                .subscribeOn(schedulers.io())
                .subscribe(
                        { router.newRootScreen(Screens.CountryGames) },
                        {
                            viewState.isContentLoading(false)
                            errorHandler.proceed(it)
                        }
                )
                .untilDestroy()
    }

    /**
     * Approves the barcode for the id and shows the returned item. On failure the error is
     * reported and the screen is closed rather than left in its loading state.
     */
    fun checkBarcode(barcode: String, id: String) {
        viewState.isContentLoading(true)
        repository.approveAccreditation(barcode, id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                        {
                            viewState.onBarcodeApproved(it)
                            viewState.isContentLoading(false)
                        },
                        {
                            errorHandler.proceed(it)
                            // Exits only after the message has been handed to ErrorHandler, whose
                            // toast is posted to the UI scheduler.
                            router.exit()
                        }
                )
                .untilDestroy()
    }
}
