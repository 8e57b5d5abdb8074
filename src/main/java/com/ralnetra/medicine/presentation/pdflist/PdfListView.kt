/*
 * The one call PdfListPresenter makes on its screen: the documents to show.
 */
package com.ralnetra.medicine.presentation.pdflist

import com.arellomobile.mvp.MvpView
import com.ralnetra.medicine.model.entity.remote.pdf.PdfItem

interface PdfListView : MvpView {
    fun loadData(list: List<PdfItem>)
}
