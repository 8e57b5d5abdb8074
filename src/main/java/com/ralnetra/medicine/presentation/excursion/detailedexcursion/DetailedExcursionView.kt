/*
 * The one call the excursion detail screen accepts: a back press.
 */
package com.ralnetra.medicine.presentation.excursion.detailedexcursion

import com.arellomobile.mvp.MvpView

interface DetailedExcursionView : MvpView {
    fun backPressed()
}
