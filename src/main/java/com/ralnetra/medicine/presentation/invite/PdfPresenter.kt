/*
 * Decides which PDF the view should show and reports either its path or an error through the view
 * state. A direct path takes priority and is shown at once. Otherwise a known type is fetched from
 * the repository for the current event id, off the UI thread. Back presses exit through the
 * Cicerone router.
 */
package com.ralnetra.medicine.presentation.invite

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.model.entity.remote.ApiError
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.result.IPdfRepository
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import com.ralnetra.medicine.util.PdfTemporarySolution
import io.reactivex.Single
import ru.terrakok.cicerone.Router

@InjectViewState
class PdfPresenter(
        private val router: Router,
        private val repository: IPdfRepository,
        private val schedulers: SchedulersProvider,
        private val eventIdHolder: IEventIdHolder
) : BasePresenter<PdfView>() {

    fun onBackPressed() = router.exit()

    fun requestPdf(type: String? = null, path: String? = null) {
        if (path != null) {
            viewState.informationLoaded(path)
        } else if (type != null) {
            val pdfItem = when (type) {
                PdfTemporarySolution.INFORMATION.type -> repository.getInformation(eventIdHolder.id)
                else -> Single.error<PdfItem>(ApiError(null, ""))
            }

            pdfItem
                    .observeOn(schedulers.ui())
                    .subscribeOn(schedulers.io())
                    .subscribe(
                            { it.path?.let(viewState::informationLoaded) ?: viewState.onError() },
                            { viewState.onError() }
                    )
                    .apply { untilDestroy(this) }
        } else {
            viewState.onError()
        }
    }
}
