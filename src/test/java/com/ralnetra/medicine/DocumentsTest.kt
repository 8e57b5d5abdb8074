/*
 * Checks the documents list and the PDF viewer. The list shows the event's two documents, and the
 * globe opens the event's site in a browser. A tapped document loads in the WebView through the
 * Google Docs viewer. The viewer picks its document by type, or shows a placeholder when there is
 * none. The page property reads the viewer WebView's Robolectric shadow, which records the last
 * loaded URL.
 */
package com.ralnetra.medicine

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.ralnetra.medicine.ui.pdf.PdfFragment
import com.ralnetra.medicine.ui.pdflist.PdfListFragment
import com.ralnetra.medicine.util.PdfTemporarySolution
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DocumentsTest : AppTestBase() {

    private val PdfFragment.page get() = shadowOf(view!!.findViewById<WebView>(R.id.webView))

    @Test
    fun listsTheEventsDocumentsOpensOneAndTheGlobeOpensTheEventsSite() {
        val (activity, home) = launchHome()
        // Row 2 of the event menu is Documents.
        home.recycler(R.id.menu_list_recycler).clickItem(2)
        val list = activity.waitForScreen<PdfListFragment>()
        waitUntil("documents") { list.recycler(R.id.pdf_recycler).adapter!!.itemCount == 2 }
        assertEquals(listOf("Programme", "Venue map"), list.recycler(R.id.pdf_recycler).texts(R.id.pdf_item_name))

        list.view!!.findViewById<View>(R.id.globe_button).performClick()
        // The site comes from the event's link and opens as a plain view intent.
        val site = startedActivity()
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://pediatrics.example/", site.dataString)

        list.recycler(R.id.pdf_recycler).clickItem(0)
        val viewer = activity.waitForScreen<PdfFragment>()
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://127.0.0.1/docs/programme.pdf", viewer.page.lastLoadedUrl)

        // A sub-resource request: isForMainFrame is false, as for an image inside the viewer page.
        val image = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://docs.google.com/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The error callback gets a null error object, and the placeholder must stay hidden
        // afterwards.
        viewer.page.webViewClient.onReceivedError(viewer.view!!.findViewById(R.id.webView), image, null)
        assertEquals("a failed image leaves the page", View.GONE, viewer.view!!.findViewById<View>(R.id.document_placeholder).visibility)
    }

    @Test
    fun viewerLoadsEventInformationByTypeAndShowsItsPlaceholderOtherwise() {
        val (activity, _) = launchHome()
        // The information type makes the viewer load the event's participants.pdf without any
        // path.
        router.navigateTo(Screens.Pdf(PdfTemporarySolution.INFORMATION.type))
        val information = activity.waitForScreen<PdfFragment>()
        waitUntil("information") { information.page.lastLoadedUrl != null }
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://127.0.0.1/docs/participants.pdf", information.page.lastLoadedUrl)

        // With no type and no path, nothing is loaded and the placeholder shows.
        router.navigateTo(Screens.Pdf())
        // Waits for a new fragment instance, because the previous viewer stays in the frame until
        // navigation replaces it.
        waitUntil("the empty viewer") { activity.screen !== information && activity.screen?.view != null }
        val empty = activity.screen as PdfFragment
        waitUntil("placeholder") { empty.view!!.findViewById<View>(R.id.document_placeholder).visibility == View.VISIBLE }
        assertNull(empty.page.lastLoadedUrl)

        // NEWS has no information document, so the placeholder shows again.
        router.navigateTo(Screens.Pdf(PdfTemporarySolution.NEWS.type))
        waitUntil("a type without information") { activity.screen !== empty && activity.screen?.view != null }
        val unknown = activity.screen as PdfFragment
        waitUntil("its placeholder") { unknown.view!!.findViewById<View>(R.id.document_placeholder).visibility == View.VISIBLE }
    }
}
