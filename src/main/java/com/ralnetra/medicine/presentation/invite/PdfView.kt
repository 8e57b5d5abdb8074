/*
 * Calls the PDF screen accepts: show a location, show an error, go back.
 */
package com.ralnetra.medicine.presentation.invite

import com.arellomobile.mvp.MvpView

interface PdfView : MvpView {
    fun informationLoaded(url: String)
    fun onError()
    fun backPressed()
}
