/*
 * Covers the paged news list, a news item's photos and documents, and retrying a page that failed.
 * The list shows two news a page plus a trailing load-more row while pages remain. So the counts
 * are news plus one: three after page one, five after page two. The second test replaces the news
 * repository with a wrapper that fails page two once and otherwise delegates.
 */
package com.ralnetra.medicine

import android.support.v4.view.ViewPager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.ralnetra.medicine.model.repository.news.INewsRepository
import com.ralnetra.medicine.ui.mediagallery.photoviewer.PhotoViewerFragment
import com.ralnetra.medicine.ui.news.NewsFragment
import com.ralnetra.medicine.ui.newslist.NewsListFragment
import com.ralnetra.medicine.ui.pdf.PdfFragment
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class NewsTest : AppTestBase() {

    @Test
    fun loadsMoreUntilTheLastPageAndOpensNewsWithPhotosAndDocuments() {
        val (activity, home) = launchHome()
        home.recycler(R.id.menu_list_recycler).clickItem(4)
        val list = activity.waitForScreen<NewsListFragment>()
        val news = list.recycler(R.id.news_recycler)
        waitUntil("first page and the loader") { news.adapter!!.itemCount == 3 }
        assertEquals(listOf("Registration is open", "Speakers announced"), news.texts(R.id.header))

        news.itemView(2).findViewById<View>(R.id.button_load_more).performClick()
        waitUntil("second page") { news.adapter!!.itemCount == 5 }
        news.itemView(4).findViewById<View>(R.id.button_load_more).performClick()
        // Page three adds one news and drops the loader, so there are five rows again. Row 4 now
        // has a news row's view type (row 0's) instead of the loader's.
        waitUntil("last page, no loader") { news.adapter!!.run { itemCount == 5 && getItemViewType(4) == getItemViewType(0) } }
        assertEquals("Closing party", news.itemView(4).findViewById<TextView>(R.id.header).text.toString())

        news.clickItem(0)
        val item = activity.waitForScreen<NewsFragment>()
        waitUntil("the news") { item.text(R.id.news_name).isNotEmpty() }
        assertEquals("Registration is open", item.text(R.id.news_name))
        val photos = item.view!!.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, photos.adapter!!.count)
        waitUntil("photo pages") { photos.childCount > 0 }
        photos.getChildAt(0).performClick()
        val viewer = activity.waitForScreen<PhotoViewerFragment>()
        assertEquals(2, viewer.recycler(R.id.photo_viewer_recycler).adapter!!.itemCount)

        router.exit()
        val back = activity.waitForScreen<NewsFragment>()
        waitUntil("documents") { back.recycler(R.id.documents_recycler).adapter!!.itemCount == 1 }
        // The document row opens the PDF screen. That screen loads the file through the Google
        // Docs viewer URL with the document address appended unencoded.
        back.recycler(R.id.documents_recycler).clickItem(0)
        val document = activity.waitForScreen<PdfFragment>()
        assertEquals(
            "https://docs.google.com/gview?embedded=true&url=http://127.0.0.1/docs/registration.pdf",
            shadowOf(document.view!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        )
    }

    @Test
    fun asksForAPageAgainWhenLoadingItFailed() {
        val (activity, home) = launchHome()
        // The real repository is captured before the override so the wrapper can delegate to it.
        // Resolving it inside the factory would hit the new definition again.
        val server = koin.get<INewsRepository>()
        var failures = 0
        // override = true lets this definition replace the existing one. It is loaded before the
        // news list opens, so the screen created afterwards gets the wrapper.
        loadKoinModules(module(override = true) {
            factory<INewsRepository> {
                object : INewsRepository by server {
                    /**
                     * failures++ == 0 holds only on the first page-2 request: it compares the old
                     * value 0, then bumps it to 1. The retry therefore goes to the real
                     * repository.
                     */
                    override fun getNewsList(eventId: Int, page: Int) =
                        if (page == 2 && failures++ == 0) Single.error(IOException("offline")) else server.getNewsList(eventId, page)
                }
            }
        })
        home.recycler(R.id.menu_list_recycler).clickItem(4)
        val news = activity.waitForScreen<NewsListFragment>().recycler(R.id.news_recycler)
        waitUntil("first page and the loader") { news.adapter!!.itemCount == 3 }

        news.itemView(2).findViewById<View>(R.id.button_load_more).performClick()
        // The failure shows as a toast while the load-more row stays at position 2, so the same
        // button can be tapped again.
        waitUntil("the failure shown") { ShadowToast.getTextOfLatestToast() != null }
        news.itemView(2).findViewById<View>(R.id.button_load_more).performClick()
        waitUntil("second page") { news.adapter!!.itemCount == 5 }
        assertEquals(listOf("Registration is open", "Speakers announced", "Coffee breaks", "Bus schedule"), news.texts(R.id.header))
    }
}
