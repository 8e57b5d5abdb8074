/*
 * Drives the excursion detail screen, whose only action is a back press that exits through the
 * Cicerone router.
 */
package com.ralnetra.medicine.presentation.excursion.detailedexcursion

import com.arellomobile.mvp.InjectViewState
import com.ralnetra.medicine.presentation.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class DetailedExcursionPresenter(private val router: Router) : BasePresenter<DetailedExcursionView>() {

    fun onBackPressed() = router.exit()
}
