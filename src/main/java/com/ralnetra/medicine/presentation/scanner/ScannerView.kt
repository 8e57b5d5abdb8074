/*
 * Declares the single view command, which delivers a decoded barcode's text and format.
 */
package com.ralnetra.medicine.presentation.scanner

import com.arellomobile.mvp.MvpView
import com.google.zxing.BarcodeFormat

interface ScannerView : MvpView {

    fun barcodeDecoded(text: String, format: BarcodeFormat)
}
