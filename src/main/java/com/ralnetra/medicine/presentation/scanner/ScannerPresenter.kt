/*
 * Looks up the stored accreditation for the current event on first attach and, when one is
 * emitted, restarts navigation with the games screen as root and that accreditation above it,
 * passing CODE_128 as its format. A decoded barcode takes the same route with its own text and
 * format.
 */
package com.ralnetra.medicine.presentation.scanner

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.Screens
import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDao
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.presentation.BasePresenter
import com.google.zxing.BarcodeFormat
import ru.terrakok.cicerone.Router

@InjectViewState
class ScannerPresenter(
    private val router: Router,
    private val db: AccreditationDao,
    private val eventIdHolder: IEventIdHolder,
    private val schedulers: SchedulersProvider
) : BasePresenter<ScannerView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // An already stored accreditation skips the scanner
        untilDestroy(db.getActualAccreditation(eventIdHolder.id)
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe({ item ->
                router.newRootChain(Screens.CountryGames, Screens.Accreditation(item.id, BarcodeFormat.CODE_128))
            },{
                // A failed lookup is only printed, so the scanner stays on screen.
                it.printStackTrace()
            }))
    }

    fun onBarcodeDecoded(text: String, format: BarcodeFormat) = router.newRootChain(Screens.CountryGames, Screens.Accreditation(text, format))
    fun onBackPressed() = router.exit()
}
