/*
 * Checks that calendars from the server are stored and still served after the backend stops. It
 * also checks that a calendar screen lists its documents and opens one through the Google Docs
 * viewer URL.
 */
package com.ralnetra.medicine

import android.webkit.WebView
import com.ralnetra.medicine.model.data.app.calendar.CalendarDao
import com.ralnetra.medicine.model.repository.calendar.ICalendarRepository
import com.ralnetra.medicine.ui.calendar.detailedcalendar.DetailedCalendarFragment
import com.ralnetra.medicine.ui.pdf.PdfFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CalendarTest : AppTestBase() {

    @Test
    fun storesTheServersCalendarsAndServesThemWhenTheServerFails() {
        val repository = koin.get<ICalendarRepository>()
        assertEquals(listOf("Board meeting", "Exam day"), onIo { repository.getAllCalendars().blockingGet() }.map { it.name })
        // The stored ids are those of the server's calendars, 7 and 8.
        assertEquals(listOf(7, 8), onIo { koin.get<CalendarDao>().getCalendars().blockingGet() }.map { it.id })

        // With the server gone, the same call must answer from what was stored above.
        backend.stop()
        assertEquals(listOf("Board meeting", "Exam day"), onIo { repository.getAllCalendars().blockingGet() }.map { it.name })
    }

    @Test
    fun showsACalendarWithItsFilesAndOpensOne() {
        val (activity, _) = launchHome()
        // Opens calendar 7, which the next lines show as Board meeting.
        router.navigateTo(Screens.DetailedCalendar(7))
        val calendar = activity.waitForScreen<DetailedCalendarFragment>()
        waitUntil("the calendar") { calendar.text(R.id.calendar_name).isNotEmpty() }
        assertEquals("Board meeting", calendar.text(R.id.calendar_name))
        assertEquals(listOf("Agenda", "Minutes"), calendar.recycler(R.id.documents_recycler).texts(R.id.pdf_item_name))

        // Row 1 is Minutes, so the viewer should load minutes.pdf.
        calendar.recycler(R.id.documents_recycler).clickItem(1)
        val viewer = activity.waitForScreen<PdfFragment>()
        // The document's own URL becomes the url parameter of the Google Docs viewer page that the
        // WebView loads.
        assertEquals(
            "https://docs.google.com/gview?embedded=true&url=http://127.0.0.1/docs/minutes.pdf",
            shadowOf(viewer.view!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        )
    }
}
