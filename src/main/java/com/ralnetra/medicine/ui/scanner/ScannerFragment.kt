/*
 * Hosts a barcode camera that starts switched off behind a tutorial panel and reports CODE_128
 * codes to ScannerPresenter. Tapping the add button hides the tutorial and starts the camera.
 * Results arrive in handleResult: CODE_128 codes go through barcodeDecoded to the presenter, and
 * any other result shows a toast and resumes the preview. The camera is released in onPause and
 * restarted in onResume only once the tutorial is gone, so the tutorial's visibility is the state
 * that decides whether the camera may run.
 */
package com.ralnetra.medicine.ui.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ralnetra.medicine.R
import com.ralnetra.medicine.presentation.scanner.ScannerPresenter
import com.ralnetra.medicine.presentation.scanner.ScannerView
import com.ralnetra.medicine.util.IGlobalNavigation
import com.ralnetra.medicine.util.setGone
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

import kotlinx.android.synthetic.main.fragment_barcode_scanner.view.*

import me.dm7.barcodescanner.zxing.ZXingScannerView

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class ScannerFragment : MvpAppCompatFragment(), ScannerView, ZXingScannerView.ResultHandler {

    /**
     * Resolved lazily from Koin on first access; only the nav button's click uses it.
     */
    private val drawer: IGlobalNavigation by inject()

    @InjectPresenter
    lateinit var presenter: ScannerPresenter

    /**
     * Moxy calls this to build the presenter, and get() resolves ScannerPresenter from Koin.
     */
    @ProvidePresenter
    fun providePresenter(): ScannerPresenter = get()

    companion object {
        fun newInstance(): ScannerFragment = ScannerFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_barcode_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.mScannerview.setResultHandler(this) // Register ourselves as a handler for scan results.
        // Stopped right after registering, so nothing is scanned until the user dismisses the
        // tutorial.
        this.view!!.mScannerview.stopCamera()
        this.view!!.nav_btn.setOnClickListener {
            drawer.open()
        }
        this.view!!.add_accreditation.setOnClickListener {
            val tutorial = this.view!!.scanner_tutorial
            // Once the tutorial is GONE, onResume takes that as a sign that scanning was started
            // and restarts the camera.
            tutorial.setGone()

            this.view!!.mScannerview.setResultHandler(this)
            this.view!!.mScannerview.startCamera()
        }
    }

    /**
     * A null result or any other format, such as a QR code, is rejected. The success branch does
     * not call resumeCameraPreview itself.
     */
    override fun handleResult(rawResult: Result?) {
        if (rawResult != null && rawResult.barcodeFormat == BarcodeFormat.CODE_128) {
            barcodeDecoded(rawResult.text, rawResult.barcodeFormat)
        } else {
            Toast.makeText(activity, "Неверный формат кода", Toast.LENGTH_SHORT).show()
            view!!.mScannerview.resumeCameraPreview(this) // Разрешает продолжить сканирование
        }
    }

    override fun barcodeDecoded(text: String, format: BarcodeFormat) {
        // The decoded text and format are passed on unchanged.
        presenter.onBarcodeDecoded(text, format)
    }

    override fun onPause() {
        super.onPause()
        // Frees the camera whenever the fragment leaves the foreground.
        view!!.mScannerview.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        val tutorial = view!!.scanner_tutorial
        // While the tutorial is still visible, the camera stays off after a resume.
        if (tutorial.visibility == View.GONE)
            view!!.mScannerview.startCamera()
    }
}
