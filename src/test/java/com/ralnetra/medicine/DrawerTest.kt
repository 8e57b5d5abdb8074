/*
 * Checks the navigation drawer. With the backend up, it lists the events in weight order, then
 * Contacts, and picking an event makes that event's home the root screen. When events cannot load,
 * it falls back to Contacts, plus Accreditations if any are stored.
 */
package com.ralnetra.medicine

import android.support.v7.widget.RecyclerView
import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDao
import com.ralnetra.medicine.model.entity.app.accreditation.Accreditation
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.ui.contacts.ContactsFragment
import com.ralnetra.medicine.ui.countrygames.CountryGamesFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class DrawerTest : AppTestBase() {

    @Test
    fun listsEventsByWeightThenContactsAndOpensAPickedEventAsRoot() {
        val (activity, _) = launchHome()
        // menu_list is the drawer's list, separate from the home's menu_list_recycler.
        val menu = activity.findViewById<RecyclerView>(R.id.menu_list)
        waitUntil("events") { menu.adapter!!.itemCount == 4 }
        assertEquals(listOf("Surgery Forum", "Pediatrics Congress", "Cardiology School", "Contacts"), menu.texts(R.id.title))

        // Pushing Schedule leaves one back stack entry, so the pick below must clear it.
        router.navigateTo(Screens.Schedule)
        waitUntil("schedule on top") { activity.supportFragmentManager.backStackEntryCount == 1 }
        menu.clickItem(0)
        waitUntil("Surgery Forum home") {
            (activity.screen as? CountryGamesFragment)?.view?.let { it.findViewById<android.widget.TextView>(R.id.event_name).text == "Surgery Forum" } == true
        }
        // The picked event becomes the current one: Surgery Forum has id 1, and its home shows
        // three menu items.
        assertEquals(1, koin.get<IEventIdHolder>().id)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertEquals(3, activity.screen!!.recycler(R.id.menu_list_recycler).adapter!!.itemCount)
    }

    @Test
    fun offersContactsAndStoredAccreditationsWhenEventsCannotLoad() {
        // Stored before the backend stops, so the fallback menu has an accreditation to offer.
        onIo { koin.get<AccreditationDao>().addAccreditation(Accreditation("PED-0001", null, 3, "Anna", "Petrova", null)) }
        backend.stop()
        val activity = launch().get()
        activity.waitForScreen<CountryGamesFragment>()
        val menu = activity.findViewById<RecyclerView>(R.id.menu_list)
        waitUntil("fallback entries") { menu.adapter!!.itemCount == 2 }
        assertEquals(listOf("Contacts", "Accreditations"), menu.texts(R.id.title))
    }

    @Test
    fun offersOnlyContactsWhenEventsCannotLoadAndNothingIsStored() {
        backend.stop()
        val activity = launch().get()
        val menu = activity.findViewById<RecyclerView>(R.id.menu_list)
        // With nothing stored only Contacts remains, and it still opens its screen.
        waitUntil("contacts entry") { menu.adapter!!.itemCount == 1 }
        menu.clickItem(0)
        activity.waitForScreen<ContactsFragment>()
    }
}
