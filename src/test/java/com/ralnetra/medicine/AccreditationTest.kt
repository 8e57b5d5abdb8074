package com.ralnetra.medicine

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.AppCompatImageView
import android.view.View
import com.google.zxing.BarcodeFormat
import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDao
import com.ralnetra.medicine.model.entity.app.accreditation.AccessLevel
import com.ralnetra.medicine.model.entity.app.accreditation.Accreditation
import com.ralnetra.medicine.model.repository.accreditation.IAccreditationRepository
import com.ralnetra.medicine.ui.accreditation.AccreditationFragment
import com.ralnetra.medicine.ui.countrygames.CountryGamesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class AccreditationTest : AppTestBase() {

    /**
     * This is a getter, so the dao is looked up in the Koin context of the running test, and
     * stopAll stops Koin after each test.
     */
    private val dao get() = koin.get<AccreditationDao>()

    @Test
    fun approvesFromTheServerStoresWithAccessLevelsAndDeletes() {
        val (activity, _) = launchHome()
        router.navigateTo(Screens.Accreditation("PED-0001", BarcodeFormat.CODE_128))
        val screen = activity.waitForScreen<AccreditationFragment>()
        // The barcode text appears only once approval arrives, so it marks that the server's
        // answer has been shown.
        waitUntil("approved") { screen.text(R.id.barcode_text) == "PED-0001" }
        assertEquals("Petrova Anna Ivanovna", screen.text(R.id.acc_name))
        assertEquals(listOf("Hall A", "Press area"), screen.recycler(R.id.access_recycler).texts(R.id.access_level))
        assertNotNull(screen.view!!.findViewById<AppCompatImageView>(R.id.barcode_bitmap).drawable)
        assertEquals("Anna", onIo { dao.getAccreditationByBarcode("PED-0001").blockingGet() }.firstName)
        // Two stored access rows match the two levels listed on screen.
        assertEquals(2, onIo { dao.getAccesses("PED-0001").blockingGet() }.size)

        // Deleting returns to the event home with an empty back stack and clears the stored
        // accreditation.
        screen.view!!.findViewById<android.view.View>(R.id.delete_constraint).performClick()
        waitUntil("back to the event home") { activity.screen is CountryGamesFragment && activity.supportFragmentManager.backStackEntryCount == 0 }
        assertTrue(onIo { dao.observeAllAccreditations().blockingFirst() }.isEmpty())
        // Approving again directly through the repository fails. onErrorReturn turns the failure
        // into its message so the text can be compared.
        val again = onIo { koin.get<IAccreditationRepository>().approveAccreditation("PED-0001", "test-device").map { "approved" }.onErrorReturn { it.message }.blockingGet() }
        assertEquals("Accreditation PED-0001 not found", again)
    }

    @Test
    fun approvesAStoredCodeFromTheLocalStore() {
        onIo {
            // Stored before launchHome, so LOCAL-7 and its one access level are in the dao when
            // the screen asks.
            dao.addAccreditation(Accreditation("LOCAL-7", null, 3, "Ivan", "Local", null))
            dao.addAccess(listOf(AccessLevel(null, "Backstage", "All areas", "LOCAL-7")))
        }
        val (activity, _) = launchHome()
        router.navigateTo(Screens.Accreditation("LOCAL-7", BarcodeFormat.CODE_128))
        val screen = activity.waitForScreen<AccreditationFragment>()
        waitUntil("approved") { screen.text(R.id.barcode_text) == "LOCAL-7" }
        assertEquals(listOf("Backstage"), screen.recycler(R.id.access_recycler).texts(R.id.access_level))
    }

    @Test
    fun anUnknownCodeShowsTheServersMessageAndClosesTheScreen() {
        val (activity, _) = launchHome()
        // The screen may open and close within one wait, so its opening is recorded as it happens.
        val opened = mutableListOf<Fragment>()
        // The false flag registers only for this manager's own fragments, not for those in child
        // managers.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) { opened += f }
        }, false)
        router.navigateTo(Screens.Accreditation("NOPE-1", BarcodeFormat.CODE_128))
        waitUntil("opened") { opened.any { it is AccreditationFragment } }
        // The screen counts as closed once the event home is back in the content frame.
        waitUntil("closed") { activity.screen is CountryGamesFragment }
        waitUntil("message") { ShadowToast.getTextOfLatestToast() == "Accreditation NOPE-1 not found" }
    }
}
