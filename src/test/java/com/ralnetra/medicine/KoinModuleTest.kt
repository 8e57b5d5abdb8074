/*
 * Checks the dependency graph the app is built from. Each presenter class listed below must
 * resolve from the Koin container, and the event-id holder and IGlobalNavigation must each resolve
 * to one shared instance. Presenters are looked up by class rather than by reified type, so one
 * loop covers all 22 of them. A missing definition, or one whose construction throws, makes
 * koin.get throw and fails the test.
 */
package com.ralnetra.medicine

import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.presentation.accreditation.AccreditationPresenter
import com.ralnetra.medicine.presentation.calendar.detailedcalendar.DetailedCalendarPresenter
import com.ralnetra.medicine.presentation.contacts.ContactsPresenter
import com.ralnetra.medicine.presentation.countrygames.CountryGamesPresenter
import com.ralnetra.medicine.presentation.excursion.ExcursionPresenter
import com.ralnetra.medicine.presentation.excursion.detailedexcursion.DetailedExcursionPresenter
import com.ralnetra.medicine.presentation.invite.PdfPresenter
import com.ralnetra.medicine.presentation.mainactivity.MainActivityPresenter
import com.ralnetra.medicine.presentation.mediagallery.MediaGalleryPresenter
import com.ralnetra.medicine.presentation.mediagallery.albums.AlbumsPresenter
import com.ralnetra.medicine.presentation.mediagallery.photogallery.PhotoGalleryPresenter
import com.ralnetra.medicine.presentation.mediagallery.photoviewer.PhotoViewerPresenter
import com.ralnetra.medicine.presentation.mediagallery.videoplayer.VideoPlayerPresenter
import com.ralnetra.medicine.presentation.mediagallery.videos.VideoPresenter
import com.ralnetra.medicine.presentation.navigationdrawer.NavigationDrawerPresenter
import com.ralnetra.medicine.presentation.news.NewsPresenter
import com.ralnetra.medicine.presentation.newslist.NewsListPresenter
import com.ralnetra.medicine.presentation.offlineaccreditation.AccreditationsListPresenter
import com.ralnetra.medicine.presentation.pdflist.PdfListPresenter
import com.ralnetra.medicine.presentation.scanner.ScannerPresenter
import com.ralnetra.medicine.presentation.schedule.SchedulePresenter
import com.ralnetra.medicine.presentation.schedule.detailedschedule.DetailedSchedulePresenter
import com.ralnetra.medicine.util.IGlobalNavigation
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class KoinModuleTest : AppTestBase() {

    @Test
    fun resolvesEveryPresenterAndSharesTheEventIdAndDrawerRelay() {
        // isInstance catches a definition registered under this class that produces some other
        // type. The null qualifier and null parameters mean each presenter has to be creatable
        // with no injected arguments.
        listOf(
            MainActivityPresenter::class, NavigationDrawerPresenter::class, CountryGamesPresenter::class,
            SchedulePresenter::class, DetailedSchedulePresenter::class, ExcursionPresenter::class,
            DetailedExcursionPresenter::class, MediaGalleryPresenter::class, AlbumsPresenter::class,
            PhotoGalleryPresenter::class, PhotoViewerPresenter::class, VideoPresenter::class,
            VideoPlayerPresenter::class, PdfListPresenter::class, PdfPresenter::class, NewsListPresenter::class,
            NewsPresenter::class, ScannerPresenter::class, AccreditationPresenter::class,
            AccreditationsListPresenter::class, ContactsPresenter::class, DetailedCalendarPresenter::class
        ).forEach { type -> assertTrue(type.isInstance(koin.get<Any>(type, null, null))) }
        // Two lookups returning the identical object shows a single-instance definition.
        // ScheduleTest sets the id through one lookup and expects the schedule screen to see it,
        // and a factory definition would break that.
        assertSame(koin.get<IEventIdHolder>(), koin.get<IEventIdHolder>())
        // Same identity check for the navigation object, which must likewise be one instance
        // across lookups.
        assertSame(koin.get<IGlobalNavigation>(), koin.get<IGlobalNavigation>())
    }
}
