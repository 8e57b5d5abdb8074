/*
 * Checks the event home: its description, the six menu items from the server and opening the
 * schedule from the first item. It also checks the confirmation dialog shown before an item's link
 * opens in the browser.
 */
package com.ralnetra.medicine

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.ralnetra.medicine.model.entity.remote.fragmentlauncher.MenuItem
import com.ralnetra.medicine.model.repository.Icons
import com.ralnetra.medicine.ui.schedule.ScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class EventHomeTest : AppTestBase() {

    @Test
    fun showsTheEventAndItsMenuAndOpensAnItem() {
        val (activity, home) = launchHome()
        assertEquals("Three days of lectures and workshops on child health.", home.text(R.id.event_description))
        assertEquals(
            listOf("Schedule", "Media gallery", "Documents", "Accreditation", "News", "Excursions"),
            home.recycler(R.id.menu_list_recycler).texts(R.id.menu_item_name)
        )
        // A tap during a refresh comes first, while the row has no adapter position, and the
        // ordinary click after it must still open the schedule.
        home.recycler(R.id.menu_list_recycler).tapWhileRefreshing(0)
        home.recycler(R.id.menu_list_recycler).clickItem(0)
        activity.waitForScreen<ScheduleFragment>()
    }

    @Test
    fun asksBeforeOpeningAnItemsLinkInTheBrowser() {
        val (_, home) = launchHome()
        // A menu item carrying a link, built here rather than taken from the server's menu.
        val item = MenuItem(Icons.AWARD.id, R.string.event_news, link = "https://pediatrics.example/live")

        home.presenter.onMenuItemSelected(item)
        waitUntil("alert") { ShadowAlertDialog.getLatestAlertDialog() != null }
        // Declining closes the dialog and starts no activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("dismissed") { !ShadowAlertDialog.getLatestAlertDialog().isShowing }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        home.presenter.onMenuItemSelected(item)
        // Waits on isShowing, because the dismissed first dialog stays the latest one until the
        // new one appears.
        waitUntil("second alert") { ShadowAlertDialog.getLatestAlertDialog().isShowing }
        // Confirming opens the link as a view intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val browser = startedActivity()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://pediatrics.example/live", browser.dataString)
    }
}
