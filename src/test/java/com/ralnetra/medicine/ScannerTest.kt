/*
 * Drives the accreditation scanner without a camera by feeding it rendered barcodes as preview
 * frames. Camera permission is granted per test, so the first test takes the refusal path. The
 * others cover a wrong code format, a good Code 128 read, and skipping the scanner when the event
 * already has a stored accreditation.
 */
package com.ralnetra.medicine

import android.Manifest
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDao
import com.ralnetra.medicine.model.entity.app.accreditation.Accreditation
import com.ralnetra.medicine.ui.accreditation.AccreditationFragment
import com.ralnetra.medicine.ui.countrygames.CountryGamesFragment
import com.ralnetra.medicine.ui.scanner.ScannerFragment
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ScannerTest : AppTestBase() {

    /** A camera preview frame showing the code: one grey byte a pixel. */
    private fun frame(text: String, format: BarcodeFormat): Triple<ByteArray, Int, Int> {
        val matrix = MultiFormatWriter().encode(text, format, 400, 200)
        // The image is grey and row-major: index i maps to column i % width and row i / width.
        // With a width of 400, index 401 is pixel (1, 1). A set module becomes 0 (black) and an
        // unset one becomes -1, which is 0xFF (white) as an unsigned byte.
        val bytes = ByteArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) 0 else -1 }
        return Triple(bytes, matrix.width, matrix.height)
    }

    private fun ZXingScannerView.show(frame: Triple<ByteArray, Int, Int>) = onPreviewFrame(frame.first, frame.second, frame.third)

    @Test
    fun withoutTheCameraRefusesAndOpensNothing() {
        val (activity, home) = launchHome()
        home.recycler(R.id.menu_list_recycler).clickItem(3)
        waitUntil("refusal toast") { ShadowToast.getTextOfLatestToast() == "Для работы этой функции необходим доступ к камере" }
        assertTrue(activity.screen is CountryGamesFragment)
    }

    @Test
    fun opensADecodedCode128OverTheEventHomeAndRefusesOtherFormats() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (activity, home) = launchHome()
        home.recycler(R.id.menu_list_recycler).clickItem(3)
        val scanner = activity.waitForScreen<ScannerFragment>()
        val camera = scanner.view!!.findViewById<ZXingScannerView>(R.id.mScannerview)
        scanner.view!!.findViewById<View>(R.id.add_accreditation).performClick()

        camera.show(frame("PED-0001", BarcodeFormat.QR_CODE))
        waitUntil("format refused") { ShadowToast.getTextOfLatestToast() == "Неверный формат кода" }
        // The QR frame carries the same text as the accepted one below, so only the format decides
        // the refusal.
        assertTrue(activity.screen is ScannerFragment)

        camera.show(frame("PED-0001", BarcodeFormat.CODE_128))
        val accreditation = activity.waitForScreen<AccreditationFragment>()
        waitUntil("approved") { accreditation.text(R.id.barcode_text) == "PED-0001" }
        // One back-stack entry means the accreditation sits directly over the home screen with the
        // scanner gone. So exiting lands on the home, not the scanner.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        router.exit()
        activity.waitForScreen<CountryGamesFragment>()
    }

    @Test
    fun aStoredAccreditationForTheEventSkipsTheScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The accreditation is stored before launch, so it already exists when the menu entry is
        // tapped and the scanner is skipped.
        onIo { koin.get<AccreditationDao>().addAccreditation(Accreditation("PED-0002", null, 3, "Oleg", "Smirnov", null)) }
        val (activity, home) = launchHome()
        home.recycler(R.id.menu_list_recycler).clickItem(3)
        val accreditation = activity.waitForScreen<AccreditationFragment>()
        waitUntil("the stored one") { accreditation.text(R.id.barcode_text) == "PED-0002" }
    }
}
