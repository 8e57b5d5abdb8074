/*
 * Navigation destinations for the Cicerone router, each a SupportAppScreen whose getFragment
 * builds the matching fragment through that fragment's newInstance factory. Screens that need no
 * input are objects, so one instance serves every navigation. Screens that need input are classes
 * whose constructor arguments are held privately until the router asks for the fragment and are
 * then passed straight to the factory. A caller gets to a detail view by building a new screen
 * instance with the selected item or id and handing it to the router.
 */
package com.ralnetra.medicine

import android.support.v4.app.Fragment
import com.ralnetra.medicine.model.entity.remote.excursion.ExcursionItem
import com.ralnetra.medicine.model.entity.remote.mediagallery.AlbumItem
import com.ralnetra.medicine.model.entity.remote.mediagallery.PhotoItem
import com.ralnetra.medicine.model.entity.remote.schedule.ScheduleItem
import com.ralnetra.medicine.ui.accreditation.AccreditationFragment
import com.ralnetra.medicine.ui.calendar.detailedcalendar.DetailedCalendarFragment
import com.ralnetra.medicine.ui.contacts.ContactsFragment
import com.ralnetra.medicine.ui.countrygames.CountryGamesFragment
import com.ralnetra.medicine.ui.excursion.ExcursionsFragment
import com.ralnetra.medicine.ui.excursion.detailedexcursion.DetailedExcursionFragment
import com.ralnetra.medicine.ui.mediagallery.MediaGalleryFragment
import com.ralnetra.medicine.ui.mediagallery.photogallery.PhotoGalleryFragment
import com.ralnetra.medicine.ui.mediagallery.photoviewer.PhotoViewerFragment
import com.ralnetra.medicine.ui.mediagallery.videoplayer.VideoPlayerFragment
import com.ralnetra.medicine.ui.news.NewsFragment
import com.ralnetra.medicine.ui.newslist.NewsListFragment
import com.ralnetra.medicine.ui.offlineaccreditation.AccreditationsListFragment
import com.ralnetra.medicine.ui.pdf.PdfFragment
import com.ralnetra.medicine.ui.pdflist.PdfListFragment
import com.ralnetra.medicine.ui.scanner.ScannerFragment
import com.ralnetra.medicine.ui.schedule.ScheduleFragment
import com.ralnetra.medicine.ui.schedule.detailedschedule.DetailedScheduleFragment
import com.google.zxing.BarcodeFormat
import kotlin.Pair
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {

    /**
     * One shared instance serves every navigation here, so each call to getFragment builds a new
     * fragment rather than reusing one.
     */
    object Excursion : SupportAppScreen() {
        override fun getFragment() = ExcursionsFragment.newInstance()
    }

    /**
     * The selected excursion is held until navigation and then passed to the detail fragment's
     * factory unchanged.
     */
    class DetailedExcursion(private val item: ExcursionItem) : SupportAppScreen() {
        override fun getFragment() = DetailedExcursionFragment.newInstance(item)
    }

    object Schedule : SupportAppScreen() {
        override fun getFragment() = ScheduleFragment.newInstance()
    }

    class DetailedSchedule(private val item: ScheduleItem) : SupportAppScreen() {
        override fun getFragment() = DetailedScheduleFragment.newInstance(item)
    }

    /**
     * The Int id is forwarded as is. This class checks no range and sees no matching calendar
     * entry.
     */
    class DetailedCalendar(private val id: Int) : SupportAppScreen() {
        override fun getFragment() = DetailedCalendarFragment.newInstance(id)
    }

    object MediaGallery : SupportAppScreen() {
        override fun getFragment() = MediaGalleryFragment.newInstance()
    }

    /**
     * Both arguments are optional and default to null, so Pdf() with no arguments is valid and
     * PdfFragment receives two nulls.
     */
    class Pdf(
            private val type: String? = null,
            private val path: String? = null) : SupportAppScreen() {

        override fun getFragment() = PdfFragment.newInstance(type, path)
    }

    class VideoPlayer(private val url: String) : SupportAppScreen() {
        override fun getFragment() = VideoPlayerFragment.newInstance(url)
    }

    class PhotoGallery(private val album: AlbumItem) : SupportAppScreen() {
        override fun getFragment() = PhotoGalleryFragment.newInstance(album)
    }

    /**
     * The photo list and the Int travel together as one kotlin.Pair, imported explicitly above,
     * and reach PhotoViewerFragment as a single argument.
     */
    class PhotoViewer(private val data: Pair<List<PhotoItem>, Int>) : SupportAppScreen() {
        override fun getFragment() = PhotoViewerFragment.newInstance(data)
    }

    object Scanner : SupportAppScreen() {
        override fun getFragment() = ScannerFragment.newInstance()
    }

    /**
     * The barcode text and its ZXing BarcodeFormat are kept together so the fragment gets both the
     * content and its encoding.
     */
    class Accreditation(
            private val text: String,
            private val format: BarcodeFormat) : SupportAppScreen() {

        override fun getFragment() = AccreditationFragment.newInstance(text, format)
    }

    object CountryGames : SupportAppScreen() {
        override fun getFragment() = CountryGamesFragment.newInstance()
    }

    object Contacts : SupportAppScreen() {
        override fun getFragment() = ContactsFragment.newInstance()
    }

    object AccreditationsList : SupportAppScreen() {
        override fun getFragment() = AccreditationsListFragment.newInstance()
    }

    /**
     * Unlike Pdf, both the url and the type are required and non-null here.
     */
    class PdfList(
            private val url: String,
            private val type: String) : SupportAppScreen() {

        override fun getFragment() = PdfListFragment.newInstance(url, type)
    }

    object NewsList : SupportAppScreen() {
        /**
         * This declares its Fragment return type explicitly, while most other screens let Kotlin
         * infer the concrete fragment type.
         */
        override fun getFragment(): Fragment = NewsListFragment.newInstance()
    }

    class News(private val newsId: Int) : SupportAppScreen() {
        override fun getFragment(): Fragment = NewsFragment.newInstance(newsId)
    }
}
