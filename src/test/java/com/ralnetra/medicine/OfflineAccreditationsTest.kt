/*
 * Checks the offline accreditations list using rows written straight into the local DAO, without
 * scanning. It first waits until the three events are stored, because each row is expected to show
 * its event's name.
 */
package com.ralnetra.medicine

import android.support.v7.widget.RecyclerView
import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDao
import com.ralnetra.medicine.model.data.app.event.EventDao
import com.ralnetra.medicine.model.entity.app.accreditation.Accreditation
import com.ralnetra.medicine.ui.accreditation.AccreditationFragment
import com.ralnetra.medicine.ui.offlineaccreditation.AccreditationsListFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class OfflineAccreditationsTest : AppTestBase() {

    @Test
    fun listsStoredAccreditationsUnderTheirEventAndOpensOne() {
        val (activity, _) = launchHome()
        waitUntil("events stored") { onIo { koin.get<EventDao>().observeAllEvents().blockingFirst() }.size == 3 }
        onIo {
            koin.get<AccreditationDao>().addAccreditation(Accreditation("PED-0002", null, 3, "Oleg", "Smirnov", null))
            koin.get<AccreditationDao>().addAccreditation(Accreditation("CAR-0001", null, 2, "Maria", "Orlova", null))
        }
        router.newRootScreen(Screens.AccreditationsList)
        val list = activity.waitForScreen<AccreditationsListFragment>()
        val rows = list.recycler(R.id.accreditations_recycler)
        waitUntil("stored accreditations") { rows.adapter!!.itemCount == 2 }
        // Rows are expected in the order they were added, each under the name of its event (3,
        // then 2).
        assertEquals(listOf("Pediatrics Congress", "Cardiology School"), rows.texts(R.id.event_name))

        rows.clickItem(1)
        val accreditation = activity.waitForScreen<AccreditationFragment>()
        waitUntil("its accreditation") { accreditation.text(R.id.barcode_text) == "CAR-0001" }
        // The surname comes before the given name, and the trailing space is part of the expected
        // text.
        assertEquals("Orlova Maria ", accreditation.text(R.id.acc_name))
    }
}
