/*
 * Covers app start. With a network, the current event's home opens with six menu entries and the
 * drawer already open. Without one, Contacts opens instead. The last test checks the push topic
 * subscription and the messaging service declared for the package.
 */
package com.ralnetra.medicine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import com.ralnetra.medicine.ui.contacts.ContactsFragment
import com.ralnetra.medicine.ui.countrygames.CountryGamesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartTest : AppTestBase() {

    @Test
    fun opensTheCurrentEventsHomeAndTheDrawerEntriesCloseIt() {
        val activity = launch().get()
        val home = activity.waitForScreen<CountryGamesFragment>()
        waitUntil("event name") { home.text(R.id.event_name).isNotEmpty() }
        assertEquals("Pediatrics Congress", home.text(R.id.event_name))
        assertEquals(6, home.recycler(R.id.menu_list_recycler).adapter!!.itemCount)

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer is expected open right after launch. Picking drawer entry 3 opens Contacts
        // and must close it.
        waitUntil("drawer open at start") { drawer.isDrawerOpen(Gravity.START) }
        val menu = activity.findViewById<android.support.v7.widget.RecyclerView>(R.id.menu_list)
        waitUntil("events in the drawer") { menu.adapter!!.itemCount == 4 }
        menu.clickItem(3)
        activity.waitForScreen<ContactsFragment>()
        // The drawer slides while it is drawn, which Robolectric does only when asked.
        val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        // isDrawerVisible stays true until the slide has fully ended, so this waits for the drawer
        // to close completely, not just to start closing.
        waitUntil("drawer closed") { activity.window.decorView.draw(frame); !drawer.isDrawerVisible(Gravity.START) }

        activity.screen!!.view!!.findViewById<View>(R.id.nav_btn).performClick()
        waitUntil("drawer opened by nav_btn") { drawer.isDrawerOpen(Gravity.START) }
    }

    @Test
    fun opensContactsWithoutANetwork() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the start path must skip the event home.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = launch().get()
        activity.waitForScreen<ContactsFragment>()
        assertFalse(activity.screen is CountryGamesFragment)
    }

    @Test
    fun subscribesToAllTopicAndDeclaresThePushService() {
        launch()
        assertTrue("all" in FirebaseMessaging.getInstance().topics)
        val services = RuntimeEnvironment.getApplication().packageManager
            .queryIntentServices(android.content.Intent("com.google.firebase.MESSAGING_EVENT").setPackage("com.ralnetra.medicine"), 0)
        assertEquals("com.ralnetra.medicine.services.FirebasePushService", services.single().serviceInfo.name)
    }
}
