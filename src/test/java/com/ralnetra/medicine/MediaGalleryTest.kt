/*
 * Walks the media gallery end to end: from the home menu into the two-tab gallery, through an
 * album's photo grid to the full-size viewer, back out, and into a video. Each step waits on
 * adapter counts because the lists fill asynchronously from the backend. Asserting right after a
 * click would see empty lists.
 */
package com.ralnetra.medicine

import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import android.webkit.WebView
import com.github.piasy.biv.view.BigImageView
import com.ralnetra.medicine.ui.mediagallery.MediaGalleryFragment
import com.ralnetra.medicine.ui.mediagallery.albums.AlbumsFragment
import com.ralnetra.medicine.ui.mediagallery.photogallery.PhotoGalleryFragment
import com.ralnetra.medicine.ui.mediagallery.photoviewer.PhotoViewerFragment
import com.ralnetra.medicine.ui.mediagallery.video.VideoFragment
import com.ralnetra.medicine.ui.mediagallery.videoplayer.VideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MediaGalleryTest : AppTestBase() {

    @Test
    fun opensAnAlbumAPhotoAtFullSizeAndAVideo() {
        val (activity, home) = launchHome()
        // Menu position 1 of the home list is the media gallery entry.
        home.recycler(R.id.menu_list_recycler).clickItem(1)
        val gallery = activity.waitForScreen<MediaGalleryFragment>()
        // The gallery adds its albums and videos tabs as child fragments. Both must exist before
        // one is picked out, or single() below would throw.
        waitUntil("both tabs") { gallery.childFragmentManager.fragments.size == 2 }
        val albums = gallery.childFragmentManager.fragments.filterIsInstance<AlbumsFragment>().single()
        waitUntil("albums") { albums.recycler(R.id.albums_recycler).adapter!!.itemCount == 2 }
        assertEquals(listOf("Opening day", "Workshops"), albums.recycler(R.id.albums_recycler).texts(R.id.album_name))

        albums.recycler(R.id.albums_recycler).tapWhileRefreshing(0)
        albums.recycler(R.id.albums_recycler).clickItem(0)
        val photos = activity.waitForScreen<PhotoGalleryFragment>()
        assertEquals("Opening day", photos.text(R.id.album_name))
        waitUntil("photos") { photos.recycler(R.id.photo_grid).adapter!!.itemCount == 3 }
        // Tapping the second photo must open the viewer scrolled to that same index, not to the
        // start.
        photos.recycler(R.id.photo_grid).clickItem(1)

        val viewer = activity.waitForScreen<PhotoViewerFragment>()
        val pages = viewer.recycler(R.id.photo_viewer_recycler)
        waitUntil("the tapped photo") { (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 1 }
        val shown = pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<BigImageView>(R.id.image_view)
        // The expected URL has no port, so it comes from the served data as is rather than being
        // built from the backend address.
        assertEquals(Uri.parse("http://127.0.0.1/images/photo-11-2.png"), shown.uri)

        // Two exits pop first the viewer and then the photo grid, landing back on the gallery and
        // its video tab.
        router.exit()
        router.exit()
        activity.waitForScreen<MediaGalleryFragment>()
        val videos = activity.screen!!.childFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
        waitUntil("videos") { videos.recycler(R.id.videos_recycler).adapter!!.itemCount == 2 }
        videos.recycler(R.id.videos_recycler).tapWhileRefreshing(1)
        videos.recycler(R.id.videos_recycler).clickItem(1)
        val player = activity.waitForScreen<VideoPlayerFragment>()
        val page = player.view!!.findViewById<WebView>(R.id.webView)
        // Robolectric's WebView shadow records the last URL passed to loadUrl. This checks the
        // embed link chosen for the second video without loading any page.
        assertEquals("https://www.youtube.com/embed/ghiJKL67890", shadowOf(page).lastLoadedUrl)
    }
}
